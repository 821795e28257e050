/*
 * Declares the typed binding for the adapter_meeting_room_day layout, holding a Presenter and a
 * Day as bindable variables and exposing no view fields. The static inflate and bind overloads all
 * resolve to R.layout.adapter_meeting_room_day through ViewDataBinding.inflateInternal or bind.
 * The subclass they return supplies setPresenter and setItem.
 */
package com.obdanex.jwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;
import com.obdanex.jwork.helper.presenter.Presenter;
import com.obdanex.jwork.model.data.Day;

public abstract class AdapterMeetingRoomDayBinding extends ViewDataBinding {
  /**
   * Set by the subclass setters; the getters below return whatever was set last, including null.
   */
  @Bindable
  protected Presenter mPresenter;

  @Bindable
  protected Day mItem;

  /**
   * Only the root goes up to the parent; the subclass keeps private references to the views it
   * binds.
   */
  protected AdapterMeetingRoomDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  public abstract void setItem(@Nullable Day item);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public Day getItem() {
    return mItem;
  }

  /**
   * Uses the default component. When attachToRoot is false the root only supplies layout
   * parameters.
   */
  @NonNull
  public static AdapterMeetingRoomDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMeetingRoomDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMeetingRoomDayBinding>inflateInternal(inflater, R.layout.adapter_meeting_room_day, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view.
   */
  @NonNull
  public static AdapterMeetingRoomDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMeetingRoomDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMeetingRoomDayBinding>inflateInternal(inflater, R.layout.adapter_meeting_room_day, null, false, component);
  }

  /**
   * Expects a view inflated from adapter_meeting_room_day; the result is cast to this type.
   */
  public static AdapterMeetingRoomDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMeetingRoomDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterMeetingRoomDayBinding)bind(component, view, R.layout.adapter_meeting_room_day);
  }
}
