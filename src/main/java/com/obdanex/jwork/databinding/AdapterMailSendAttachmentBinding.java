/*
 * Gives typed access to the adapter_mail_send_attachment layout's two images and its name text,
 * and holds the Attachment and ItemClickPresenter bound into it. Every inflate and bind overload
 * resolves to ViewDataBinding with this layout id, falling back to DataBindingUtil's default
 * binding component when none is passed. The concrete subclass applies the attachment to the views
 * and routes container clicks to the presenter.
 */
package com.obdanex.jwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter;
import com.obdanex.jwork.model.local.email.entity.Attachment;

public abstract class AdapterMailSendAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * The subclass finds this view only by its id and never writes to it during a bind, so any setup
   * on it is the caller's job.
   */
  @NonNull
  public final ImageView ivX;

  @NonNull
  public final TextView name;

  /**
   * Read when a click arrives, not when the views are bound.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * Bound attachment; its name, info text and icon resource fill the row when the subclass
   * rebinds.
   */
  @Bindable
  protected Attachment mItem;

  protected AdapterMailSendAttachmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, ImageView ivX, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivX = ivX;
    this.name = name;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable Attachment item);

  @Nullable
  public Attachment getItem() {
    return mItem;
  }

  /**
   * Parent supplies layout params during inflation; the root is attached to it only when
   * attachToParent is true.
   */
  @NonNull
  public static AdapterMailSendAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMailSendAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AdapterMailSendAttachmentBinding>inflateInternal(inflater, R.layout.adapter_mail_send_attachment, parent, attachToParent, component);
  }

  /**
   * Inflates detached with no parent, leaving the caller to add the root view.
   */
  @NonNull
  public static AdapterMailSendAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMailSendAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMailSendAttachmentBinding>inflateInternal(inflater, R.layout.adapter_mail_send_attachment, null, false, component);
  }

  /**
   * Wraps an already inflated adapter_mail_send_attachment view, returning the existing binding if
   * one is tied to it.
   */
  public static AdapterMailSendAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMailSendAttachmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterMailSendAttachmentBinding)bind(component, view, R.layout.adapter_mail_send_attachment);
  }
}
