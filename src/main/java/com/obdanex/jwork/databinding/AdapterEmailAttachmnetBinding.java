/*
 * Declares the binding for the adapter_email_attachmnet row layout. It exposes the iv image and
 * name text views and holds an Attachment item plus an ItemClickPresenter for taps. Subclasses
 * implement the two setters and do the rendering, and the getters return whatever was last set,
 * possibly null. The static inflate and bind overloads create or attach the binding for that
 * layout, with the shorter forms passing DataBindingUtil's default component.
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
import com.obdanex.jwork.model.local.email.entity.Attachment;

public abstract class AdapterEmailAttachmnetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView name;

  @Bindable
  protected ItemClickPresenter mPresenter;

  @Bindable
  protected Attachment mItem;

  protected AdapterEmailAttachmnetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.name = name;
  }

  public abstract void setPresenter(ItemClickPresenter presenter);

  public abstract void setItem(Attachment item);

  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  public Attachment getItem() {
    return mItem;
  }

  public static AdapterEmailAttachmnetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterEmailAttachmnetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<AdapterEmailAttachmnetBinding>inflateInternal(inflater, R.layout.adapter_email_attachmnet, root, attachToRoot, component);
  }

  public static AdapterEmailAttachmnetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterEmailAttachmnetBinding inflate(LayoutInflater inflater, Object component) {
    // With a null root and attachToRoot false, the row is inflated detached and without parent
    // layout parameters.
    return ViewDataBinding.<AdapterEmailAttachmnetBinding>inflateInternal(inflater, R.layout.adapter_email_attachmnet, null, false, component);
  }

  public static AdapterEmailAttachmnetBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterEmailAttachmnetBinding bind(View view, Object component) {
    return (AdapterEmailAttachmnetBinding)bind(component, view, R.layout.adapter_email_attachmnet);
  }
}
