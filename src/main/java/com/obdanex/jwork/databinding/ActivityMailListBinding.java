/*
 * Exposes the mail list layout's ivClear, tvTop, tvFeedback, the SmartRefreshLayout
 * lvRefreshLayout and tvClear, plus two bindable variables: a Presenter and a MailListViewModel. A
 * subclass maps the layout, passes the views to the constructor and implements the setters, which
 * store a variable and schedule a rebind, while the getters only return the stored field. The
 * static inflate and bind overloads build an instance from activity_mail_list, using
 * DataBindingUtil's default component when none is supplied.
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

public abstract class ActivityMailListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final android.widget.TextView tvTop;

  @NonNull
  public final android.widget.TextView tvFeedback;

  @NonNull
  public final com.framework.lib.refresh.layout.SmartRefreshLayout lvRefreshLayout;

  @NonNull
  public final android.widget.TextView tvClear;

  @Bindable
  protected com.obdanex.jwork.helper.presenter.Presenter mPresenter;

  @Bindable
  protected com.obdanex.jwork.view.erp.viewmodel.MailListViewModel mVm;

  /**
   * Each field is final and set once from the views the subclass looked up, in the order ivClear,
   * tvTop, tvFeedback, lvRefreshLayout, tvClear.
   */
  protected ActivityMailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClear,
      android.widget.TextView tvTop,
      android.widget.TextView tvFeedback,
      com.framework.lib.refresh.layout.SmartRefreshLayout lvRefreshLayout,
      android.widget.TextView tvClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = ivClear;
    this.tvTop = tvTop;
    this.tvFeedback = tvFeedback;
    this.lvRefreshLayout = lvRefreshLayout;
    this.tvClear = tvClear;
  }

  public abstract void setPresenter(@Nullable com.obdanex.jwork.helper.presenter.Presenter presenter);

  @Nullable
  public com.obdanex.jwork.helper.presenter.Presenter getPresenter() {
    // Returns null until setPresenter has run.
    return mPresenter;
  }

  public abstract void setVm(@Nullable com.obdanex.jwork.view.erp.viewmodel.MailListViewModel vm);

  @Nullable
  public com.obdanex.jwork.view.erp.viewmodel.MailListViewModel getVm() {
    // Returns null until setVm has run.
    return mVm;
  }

  @NonNull
  public static ActivityMailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityMailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the LayoutInflater rule: when true the inflated layout is added to
    // root, otherwise root only lends layout parameters.
    return ViewDataBinding.<ActivityMailListBinding>inflateInternal(inflater, R.layout.activity_mail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is detached and gets no container layout parameters.
    return ViewDataBinding.<ActivityMailListBinding>inflateInternal(inflater, R.layout.activity_mail_list, null, false, component);
  }

  public static ActivityMailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_mail_list layout.
    return (ActivityMailListBinding)bind(component, view, R.layout.activity_mail_list);
  }
}
