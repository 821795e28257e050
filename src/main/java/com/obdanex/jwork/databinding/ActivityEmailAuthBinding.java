/*
 * Declares the binding for the activity_email_auth layout. It holds six views, among them the
 * username and password TextInputEditText fields and the tvLogin text view, plus a bindable
 * Presenter and EmailViewModel whose setters a subclass supplies. The constructor stores the views
 * that subclass passes in. The static inflate and bind overloads load or attach the
 * activity_email_auth layout, and the shorter forms pass DataBindingUtil's default component.
 */
package com.obdanex.jwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.obdanex.jwork.view.email.viewmodel.EmailViewModel;

public abstract class ActivityEmailAuthBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout lPwd;

  @NonNull
  public final View line;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextInputEditText username;

  @Bindable
  protected Presenter mPresenter;

  @Bindable
  protected EmailViewModel mVm;

  /**
   * The subclass supplies the views in parameter order; swapping two of the same type, such as
   * password and username, would compile but bind the wrong fields.
   */
  protected ActivityEmailAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout lPwd, View line, TextInputEditText password, ConstraintLayout rootLayout,
      TextView tvLogin, TextInputEditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lPwd = lPwd;
    this.line = line;
    this.password = password;
    this.rootLayout = rootLayout;
    this.tvLogin = tvLogin;
    this.username = username;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Left abstract; getVm and getPresenter return whatever the subclass stored in mVm and
   * mPresenter, null until set.
   */
  public abstract void setVm(@Nullable EmailViewModel Vm);

  @Nullable
  public EmailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityEmailAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityEmailAuthBinding>inflateInternal(inflater, R.layout.activity_email_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityEmailAuthBinding>inflateInternal(inflater, R.layout.activity_email_auth, null, false, component);
  }

  @NonNull
  public static ActivityEmailAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEmailAuthBinding)bind(component, view, R.layout.activity_email_auth);
  }
}
