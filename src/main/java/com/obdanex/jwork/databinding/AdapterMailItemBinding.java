/*
 * Abstract binding for the adapter_mail_item layout. It exposes the circular avatar and three
 * TextViews as fields and holds a Contact item and an ItemClickPresenter. Its inflate and bind
 * factories resolve R.layout.adapter_mail_item through ViewDataBinding, and the overloads without
 * a component pass DataBindingUtil's default. The subclass fills the view fields through this
 * constructor and implements both setters; the getters return the last values stored.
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
import com.obdanex.jwork.model.data.Contact;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AdapterMailItemBinding extends ViewDataBinding {
  /**
   * The subclass loads the contact's icon here, with the icon_user_default drawable also passed to
   * the image helper.
   */
  @NonNull
  public final CircleImageView iv;

  @NonNull
  public final TextView tvDept;

  /**
   * The subclass fills this view with the contact's org.
   */
  @NonNull
  public final TextView tvInfo;

  /**
   * The subclass fills this view with the contact's name.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Property id 1 in the subclass; all four view fields are read from it.
   */
  @Bindable
  protected Contact mItem;

  /**
   * Property id 2; it is read when the row is clicked rather than bound into a view.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  protected AdapterMailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView iv, TextView tvDept, TextView tvInfo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvDept = tvDept;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable Contact item);

  @Nullable
  public Contact getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static AdapterMailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout params.
    return ViewDataBinding.<AdapterMailItemBinding>inflateInternal(inflater, R.layout.adapter_mail_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the row comes back unattached and its root layout params are not applied.
    return ViewDataBinding.<AdapterMailItemBinding>inflateInternal(inflater, R.layout.adapter_mail_item, null, false, component);
  }

  @NonNull
  public static AdapterMailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated adapter_mail_item layout.
    return (AdapterMailItemBinding)bind(component, view, R.layout.adapter_mail_item);
  }
}
