/*
 * Declares the two text views and two bindable variables, an OrgDept item and a click presenter,
 * for the department row layout R.layout.adapter_mail_org_dept, with static helpers to inflate it
 * or attach to an existing view. Overloads without a component pass DataBindingUtil's default
 * component on to the overload that takes one. The setters are abstract and implemented by
 * AdapterMailOrgDeptBindingImpl. The getters return the values those setters last stored.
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
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter;
import com.obdanex.jwork.model.data.OrgDept;

public abstract class AdapterMailOrgDeptBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  /**
   * The department the row shows. It stays null until setItem is called.
   */
  @Bindable
  protected OrgDept mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * name and num are the views the subclass resolved for the two text slots.
   */
  protected AdapterMailOrgDeptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView num) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.num = num;
  }

  public abstract void setItem(@Nullable OrgDept Item);

  @Nullable
  public OrgDept getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static AdapterMailOrgDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMailOrgDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMailOrgDeptBinding>inflateInternal(inflater, R.layout.adapter_mail_org_dept, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so no parent layout params are applied.
   */
  @NonNull
  public static AdapterMailOrgDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMailOrgDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMailOrgDeptBinding>inflateInternal(inflater, R.layout.adapter_mail_org_dept, null, false, component);
  }

  public static AdapterMailOrgDeptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from adapter_mail_org_dept.
   */
  @Deprecated
  public static AdapterMailOrgDeptBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterMailOrgDeptBinding)bind(component, view, R.layout.adapter_mail_org_dept);
  }
}
