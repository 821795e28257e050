/*
 * Holds typed references to the refresh layout, appointment text view and view pager of the
 * activity_meeting_room layout, plus one bindable Presenter. The static inflate methods create the
 * layout through ViewDataBinding.inflateInternal, and bind wraps an already inflated view.
 * Overloads that take no component use DataBindingUtil.getDefaultComponent(). setPresenter is
 * abstract, so the subclass decides what a new presenter triggers, and getPresenter returns the
 * stored field, which is null until it is set.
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
import androidx.viewpager.widget.ViewPager;

import com.framework.lib.refresh.layout.SmartRefreshLayout;
import com.obdanex.jwork.R;
import com.obdanex.jwork.helper.presenter.Presenter;

public abstract class ActivityMeetingRoomBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout lvRefreshLayout;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass's click callback reads this field at click time rather than copying it into the
   * views.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * The three views arrive already cast; each is assigned once and never changes.
   */
  protected ActivityMeetingRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout lvRefreshLayout, TextView tvAppointment, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvRefreshLayout = lvRefreshLayout;
    this.tvAppointment = tvAppointment;
    this.viewPager = viewPager;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated root view.
   */
  @NonNull
  public static ActivityMeetingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMeetingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingRoomBinding>inflateInternal(inflater, R.layout.activity_meeting_room, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller must add getRoot() to a view hierarchy.
   */
  @NonNull
  public static ActivityMeetingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMeetingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingRoomBinding>inflateInternal(inflater, R.layout.activity_meeting_room, null, false, component);
  }

  /**
   * For a view already inflated from activity_meeting_room; the result is cast to this binding
   * type.
   */
  public static ActivityMeetingRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMeetingRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMeetingRoomBinding)bind(component, view, R.layout.activity_meeting_room);
  }
}
