/*
 * Declares the bindable item and presenter slots for the appointment tag layout, together with
 * static factories that inflate R.layout.adapter_appointment_tag or bind to a view already
 * inflated from it. A subclass supplies the setters; the getters only return the stored fields.
 * Each factory without a component argument calls its deprecated counterpart with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class AdapterAppointmentTagBinding extends ViewDataBinding {
  @Bindable
  protected com.obdanex.jwork.model.data.MeetingTag mItem;

  @Bindable
  protected com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * AdapterAppointmentTagBindingImpl passes 0.
   */
  protected AdapterAppointmentTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.obdanex.jwork.model.data.MeetingTag item);

  @Nullable
  public com.obdanex.jwork.model.data.MeetingTag getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter);

  @Nullable
  public com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static AdapterAppointmentTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static AdapterAppointmentTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<AdapterAppointmentTagBinding>inflateInternal(inflater, R.layout.adapter_appointment_tag, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAppointmentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAppointmentTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with false, so the inflated view stays unattached and gets no parent
    // layout parameters.
    return ViewDataBinding.<AdapterAppointmentTagBinding>inflateInternal(inflater, R.layout.adapter_appointment_tag, null, false, component);
  }

  public static AdapterAppointmentTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAppointmentTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from adapter_appointment_tag, so that the
    // binding returned has this type.
    return (AdapterAppointmentTagBinding)bind(component, view, R.layout.adapter_appointment_tag);
  }
}
