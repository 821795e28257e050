/*
 * Typed binding for the activity_about layout: it holds the three clickable text views and the
 * presenter and vm variables, and its static methods inflate or bind that layout. Each inflate and
 * bind overload without a component passes the default component to the deprecated overload that
 * takes one, which hands R.layout.activity_about to ViewDataBinding. Setting the variables is left
 * to the concrete subclass, which also marks what must be rebound; the getters only return the
 * last value set.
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

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView vCheckUpdate;

  @NonNull
  public final android.widget.TextView tvUseAgree;

  @NonNull
  public final android.widget.TextView tvSecretAgree;

  /**
   * Read only when a click arrives, so it can be set or replaced after inflation.
   */
  @Bindable
  protected com.obdanex.jwork.helper.presenter.Presenter mPresenter;

  @Bindable
  protected com.obdanex.jwork.view.setting.viewmodel.UpdateViewModel mVm;

  /**
   * The local field count tells ViewDataBinding how many observable values the subclass registers.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView vCheckUpdate,
      android.widget.TextView tvUseAgree,
      android.widget.TextView tvSecretAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCheckUpdate = vCheckUpdate;
    this.tvUseAgree = tvUseAgree;
    this.tvSecretAgree = tvSecretAgree;
  }

  public abstract void setPresenter(@Nullable com.obdanex.jwork.helper.presenter.Presenter presenter);

  @Nullable
  public com.obdanex.jwork.helper.presenter.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setVm(@Nullable com.obdanex.jwork.view.setting.viewmodel.UpdateViewModel vm);

  @Nullable
  public com.obdanex.jwork.view.setting.viewmodel.UpdateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  /**
   * With no parent the root's layout parameters are not resolved and the view is not attached.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_about, using the default component.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
