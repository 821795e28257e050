/*
 * Exposes the login layout's username and password text fields and the tvLogin text view, plus two
 * bindable variables: a LoginViewModel and a Presenter. A subclass receives the views already
 * found in the layout and implements setVm and setPresenter, which store the variable and schedule
 * a rebind; the getters only return the stored field. The static inflate and bind overloads create
 * an instance from activity_login, filling in DataBindingUtil's default component when none is
 * given.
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

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText username;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText password;

  @NonNull
  public final android.widget.TextView tvLogin;

  @Bindable
  protected com.obdanex.jwork.view.auth.viewmodel.LoginViewModel mVm;

  @Bindable
  protected com.obdanex.jwork.helper.presenter.Presenter mPresenter;

  /**
   * The subclass hands in the views after mapping the layout, so each public field is final and
   * set once, in the order username, password, tvLogin.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputEditText username,
      com.google.android.material.textfield.TextInputEditText password,
      android.widget.TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.username = username;
    this.password = password;
    this.tvLogin = tvLogin;
  }

  public abstract void setVm(@Nullable com.obdanex.jwork.view.auth.viewmodel.LoginViewModel vm);

  @Nullable
  public com.obdanex.jwork.view.auth.viewmodel.LoginViewModel getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  public abstract void setPresenter(@Nullable com.obdanex.jwork.helper.presenter.Presenter presenter);

  @Nullable
  public com.obdanex.jwork.helper.presenter.Presenter getPresenter() {
    // Returns null until setPresenter has been called.
    return mPresenter;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the layout is inflated detached and without container layout
    // parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
