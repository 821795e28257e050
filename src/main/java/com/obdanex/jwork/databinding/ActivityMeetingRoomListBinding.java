/*
 * Holds typed references to the refresh layout and empty-state text view of the
 * activity_meeting_room_list layout, plus one bindable PagerViewModel. The static inflate methods
 * create the layout through ViewDataBinding.inflateInternal, and bind wraps an existing view.
 * Overloads that take no component fall back to DataBindingUtil.getDefaultComponent(). setPager is
 * abstract, leaving dirty tracking and rebinding to the subclass, and getPager returns the stored
 * field, which is null until it is set.
 */
package com.obdanex.jwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.framework.lib.refresh.layout.SmartRefreshLayout;
import com.obdanex.jwork.R;
import com.obdanex.jwork.viewmodel.PagerViewModel;

public abstract class ActivityMeetingRoomListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout lvRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Null until setPager is called.
   */
  @Bindable
  protected PagerViewModel mPager;

  /**
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityMeetingRoomListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout lvRefreshLayout, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvRefreshLayout = lvRefreshLayout;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setPager(@Nullable PagerViewModel pager);

  @Nullable
  public PagerViewModel getPager() {
    return mPager;
  }

  /**
   * attachToRoot false leaves the new root unattached; root then only supplies layout parameters.
   */
  @NonNull
  public static ActivityMeetingRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMeetingRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingRoomListBinding>inflateInternal(inflater, R.layout.activity_meeting_room_list, root, attachToRoot, component);
  }

  /**
   * Inflated with no parent, so the root gets no layout parameters from one and stays detached.
   */
  @NonNull
  public static ActivityMeetingRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMeetingRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingRoomListBinding>inflateInternal(inflater, R.layout.activity_meeting_room_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_meeting_room_list and casts the result to this
   * type.
   */
  public static ActivityMeetingRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMeetingRoomListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMeetingRoomListBinding)bind(component, view, R.layout.activity_meeting_room_list);
  }
}
