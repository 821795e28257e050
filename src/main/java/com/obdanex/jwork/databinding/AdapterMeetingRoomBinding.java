/*
 * Declares the typed binding for the adapter_meeting_room row: five TextView references plus
 * bindable presenter and item variables. The static inflate and bind overloads all resolve to
 * R.layout.adapter_meeting_room through ViewDataBinding.inflateInternal or bind. The subclass they
 * return implements the abstract setters, which store the value and request a rebind.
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

import com.obdanex.jwork.R;
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter;
import com.obdanex.jwork.model.data.MeetingRoom;

public abstract class AdapterMeetingRoomBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so each field points at the same view for the binding's
   * life.
   */
  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass setters; the getter below only reads it and does not trigger a rebind.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  @Bindable
  protected MeetingRoom mItem;

  /**
   * The subclass passes the views it located in the inflated tree. _localFieldCount is the number
   * of observable fields the binding watches.
   */
  protected AdapterMeetingRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLocation, TextView tvNext, TextView tvNow, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocation = tvLocation;
    this.tvNext = tvNext;
    this.tvNow = tvNow;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  public abstract void setItem(@Nullable MeetingRoom item);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public MeetingRoom getItem() {
    return mItem;
  }

  /**
   * Uses the default DataBindingComponent. As with LayoutInflater, when attachToRoot is false the
   * root only supplies layout parameters.
   */
  @NonNull
  public static AdapterMeetingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMeetingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMeetingRoomBinding>inflateInternal(inflater, R.layout.adapter_meeting_room, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * a container.
   */
  @NonNull
  public static AdapterMeetingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMeetingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMeetingRoomBinding>inflateInternal(inflater, R.layout.adapter_meeting_room, null, false, component);
  }

  /**
   * Expects a view inflated from adapter_meeting_room; the result is cast to this type.
   */
  public static AdapterMeetingRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMeetingRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterMeetingRoomBinding)bind(component, view, R.layout.adapter_meeting_room);
  }
}
