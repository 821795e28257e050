/*
 * Declares the binding for the activity_dd_binding layout: it holds the tvGo text view and the
 * bindable presenter and vm, and leaves the two setters to a subclass that updates the views. Each
 * static inflate and bind factory ends in the library's inflateInternal or bind with that layout
 * id, and the shorter forms supply DataBindingUtil's default component.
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
import com.obdanex.jwork.helper.presenter.Presenter;
import com.obdanex.jwork.view.user.viewmodel.UserViewModel;

public abstract class ActivityDdBindingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGo;

  @Bindable
  protected Presenter mPresenter;

  @Bindable
  protected UserViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected ActivityDdBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGo = tvGo;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setVm(@Nullable UserViewModel Vm);

  @Nullable
  public UserViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDdBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDdBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityDdBindingBinding>inflateInternal(inflater, R.layout.activity_dd_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDdBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDdBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityDdBindingBinding>inflateInternal(inflater, R.layout.activity_dd_binding, null, false, component);
  }

  @NonNull
  public static ActivityDdBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDdBindingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDdBindingBinding)bind(component, view, R.layout.activity_dd_binding);
  }
}
