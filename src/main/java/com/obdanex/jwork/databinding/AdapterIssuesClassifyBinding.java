/*
 * Abstract binding for the adapter_issues_classify layout. It binds no named child views and holds
 * only a CenterModel item and an ItemClickPresenter. Its inflate and bind factories resolve
 * R.layout.adapter_issues_classify through ViewDataBinding, and the shorter overloads supply
 * DataBindingUtil's default component. The subclass implements both setters, so the getters just
 * return the last stored values.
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
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter;
import com.obdanex.jwork.model.data.CenterModel;

public abstract class AdapterIssuesClassifyBinding extends ViewDataBinding {
  /**
   * Property id 2; the subclass reads it only when the row is clicked, so changing it needs no
   * view refresh.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * Property id 1; its name fills the root TextView on the next bind.
   */
  @Bindable
  protected CenterModel mItem;

  protected AdapterIssuesClassifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable CenterModel item);

  @Nullable
  public CenterModel getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterIssuesClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterIssuesClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root immediately; with false, root only supplies
    // layout params.
    return ViewDataBinding.<AdapterIssuesClassifyBinding>inflateInternal(inflater, R.layout.adapter_issues_classify, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterIssuesClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterIssuesClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the row comes back unattached and its root layout params are not applied.
    return ViewDataBinding.<AdapterIssuesClassifyBinding>inflateInternal(inflater, R.layout.adapter_issues_classify, null, false, component);
  }

  @NonNull
  public static AdapterIssuesClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterIssuesClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated adapter_issues_classify layout.
    return (AdapterIssuesClassifyBinding)bind(component, view, R.layout.adapter_issues_classify);
  }
}
