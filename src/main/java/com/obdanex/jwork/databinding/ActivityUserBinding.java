/*
 * Declares the binding type for layout activity_user. It holds four final views, a LinearLayout
 * and three TextViews, plus two bindable variables, a Presenter and a UserViewModel. Their setters
 * are left abstract so the implementation can both store the value and mark the binding dirty. The
 * static inflate and bind overloads build or attach a binding for that layout, and the overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout vInfo;

  @NonNull
  public final android.widget.TextView tvHelp;

  @NonNull
  public final android.widget.TextView tvSettings;

  @NonNull
  public final android.widget.TextView tvLogout;

  @Bindable
  protected com.obdanex.jwork.helper.presenter.Presenter mPresenter;

  @Bindable
  protected com.obdanex.jwork.view.user.viewmodel.UserViewModel mVm;

  protected ActivityUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout vInfo,
      android.widget.TextView tvHelp,
      android.widget.TextView tvSettings,
      android.widget.TextView tvLogout) {
    // The views arrive already found by the subclass, taken from its mapped bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.vInfo = vInfo;
    this.tvHelp = tvHelp;
    this.tvSettings = tvSettings;
    this.tvLogout = tvLogout;
  }

  /**
   * Abstract so the implementation can flag the change and request a rebind when it stores the
   * value.
   */
  public abstract void setPresenter(@Nullable com.obdanex.jwork.helper.presenter.Presenter presenter);

  @Nullable
  public com.obdanex.jwork.helper.presenter.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setVm(@Nullable com.obdanex.jwork.view.user.viewmodel.UserViewModel vm);

  @Nullable
  public com.obdanex.jwork.view.user.viewmodel.UserViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_user into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds an unattached binding with no parent.
    return ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, null, false, component);
  }

  public static ActivityUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_user.
    return (ActivityUserBinding)bind(component, view, R.layout.activity_user);
  }
}
