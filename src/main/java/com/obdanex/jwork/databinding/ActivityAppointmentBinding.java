/*
 * Typed binding for the activity_appointment layout: it exposes the subtract, add and tvOk text
 * views and holds the presenter and an ErpViewModel as vm. The static inflate and bind overloads
 * without a component fill in the default component and hand R.layout.activity_appointment to
 * ViewDataBinding. The abstract setters are filled in by the concrete subclass, which also records
 * what needs rebinding; the getters return the last value set.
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

public abstract class ActivityAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView subtract;

  @NonNull
  public final android.widget.TextView add;

  @NonNull
  public final android.widget.TextView tvOk;

  /**
   * Only read when a click arrives, so replacing it needs no view update.
   */
  @Bindable
  protected com.obdanex.jwork.helper.presenter.Presenter mPresenter;

  @Bindable
  protected com.obdanex.jwork.view.erp.viewmodel.ErpViewModel mVm;

  /**
   * _localFieldCount is the number of observable values the subclass registers, one here for the
   * num LiveData.
   */
  protected ActivityAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView subtract,
      android.widget.TextView add,
      android.widget.TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtract = subtract;
    this.add = add;
    this.tvOk = tvOk;
  }

  public abstract void setPresenter(@Nullable com.obdanex.jwork.helper.presenter.Presenter presenter);

  @Nullable
  public com.obdanex.jwork.helper.presenter.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setVm(@Nullable com.obdanex.jwork.view.erp.viewmodel.ErpViewModel vm);

  @Nullable
  public com.obdanex.jwork.view.erp.viewmodel.ErpViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointmentBinding>inflateInternal(inflater, R.layout.activity_appointment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root gets no parent-derived layout parameters and stays
   * unattached.
   */
  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointmentBinding>inflateInternal(inflater, R.layout.activity_appointment, null, false, component);
  }

  /**
   * For a view already inflated from activity_appointment.
   */
  public static ActivityAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppointmentBinding)bind(component, view, R.layout.activity_appointment);
  }
}
