/*
 * Declares the binding for the adapter_email_folder row. It exposes the icon, name, total and
 * unRead views and holds a Folder item with an ItemClickPresenter for taps. Subclasses implement
 * setItem and setPresenter and do the rendering, and the getters return the last values set,
 * possibly null. The static inflate overloads build the row from that layout and bind attaches to
 * an existing view, with the shorter overloads using DataBindingUtil's default component.
 */
package com.obdanex.jwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter;
import com.obdanex.jwork.model.local.email.entity.Folder;

public abstract class AdapterEmailFolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView unRead;

  @Bindable
  protected ItemClickPresenter mPresenter;

  @Bindable
  protected Folder mItem;

  protected AdapterEmailFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView name, TextView total, TextView unRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.total = total;
    this.unRead = unRead;
  }

  public abstract void setPresenter(ItemClickPresenter presenter);

  public abstract void setItem(Folder item);

  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  public Folder getItem() {
    return mItem;
  }

  public static AdapterEmailFolderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterEmailFolderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<AdapterEmailFolderBinding>inflateInternal(inflater, R.layout.adapter_email_folder, root, attachToRoot, component);
  }

  public static AdapterEmailFolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterEmailFolderBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<AdapterEmailFolderBinding>inflateInternal(inflater, R.layout.adapter_email_folder, null, false, component);
  }

  public static AdapterEmailFolderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterEmailFolderBinding bind(View view, Object component) {
    return (AdapterEmailFolderBinding)bind(component, view, R.layout.adapter_email_folder);
  }
}
