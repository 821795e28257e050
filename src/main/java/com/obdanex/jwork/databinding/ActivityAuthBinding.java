/*
 * Declares the view fields and variable slots for the activity_auth layout, plus the static
 * helpers that inflate or bind it. A generated subclass's constructor hands in the views with ids,
 * which are kept as final fields. The view model and presenter are @Bindable fields written
 * through abstract setters that the subclass implements. Every inflate and bind overload passes
 * R.layout.activity_auth to the base class and casts the result to this type.
 */
package com.obdanex.jwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.obdanex.jwork.R;
import com.obdanex.jwork.helper.presenter.Presenter;
import com.obdanex.jwork.view.auth.viewmodel.AuthViewModel;

public abstract class ActivityAuthBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lPwd;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText smscode;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvFindPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSecretAgree;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvUseAgree;

  @NonNull
  public final LinearLayout vLogo;

  /**
   * Protected so the subclass's setters can assign them; getVm and getPresenter return them
   * directly.
   */
  @Bindable
  protected AuthViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch; each
   * view argument comes from the already inflated layout.
   */
  protected ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lPwd, TextInputEditText phone, ConstraintLayout rootLayout,
      TextInputEditText smscode, TextView tv, TextView tvFindPwd, TextView tvLogin,
      TextView tvSecretAgree, TextView tvSms, TextView tvUseAgree, LinearLayout vLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lPwd = lPwd;
    this.phone = phone;
    this.rootLayout = rootLayout;
    this.smscode = smscode;
    this.tv = tv;
    this.tvFindPwd = tvFindPwd;
    this.tvLogin = tvLogin;
    this.tvSecretAgree = tvSecretAgree;
    this.tvSms = tvSms;
    this.tvUseAgree = tvUseAgree;
    this.vLogo = vLogo;
  }

  /**
   * The subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setVm(@Nullable AuthViewModel vm);

  @Nullable
  public AuthViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * With a root and attachToRoot false, the root supplies layout parameters but the view is not
   * added to it; the component is DataBindingUtil's default one.
   */
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAuthBinding)inflateInternal(inflater, R.layout.activity_auth, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAuthBinding)inflateInternal(inflater, R.layout.activity_auth, null, false, component);
  }

  /**
   * For a view already inflated from activity_auth; the layout id tells the base class which
   * binding to build for that view.
   */
  public static ActivityAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthBinding)bind(component, view, R.layout.activity_auth);
  }
}
