/*
 * Gives typed access to the views of the adapter_mail_org_item layout, a round image and two text
 * views, and holds the Contact and ItemClickPresenter bound into them. Every static inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with that layout id, taking
 * DataBindingUtil's default binding component when none is passed. The concrete subclass does the
 * work when the item or presenter is set: it schedules a rebind that fills the views, and it
 * forwards row clicks to the presenter.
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

public abstract class AdapterMailOrgItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView iv;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound contact; the subclass setter stores it here and schedules a rebind, while getItem only
   * reads the field back.
   */
  @Bindable
  protected Contact mItem;

  /**
   * Read again on every click, so replacing it takes effect without reattaching any listener.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  protected AdapterMailOrgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView iv, TextView tvInfo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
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

  /**
   * Parent supplies layout params during inflation; the root is added to parent only when
   * attachToParent is true.
   */
  @NonNull
  public static AdapterMailOrgItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMailOrgItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AdapterMailOrgItemBinding>inflateInternal(inflater, R.layout.adapter_mail_org_item, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static AdapterMailOrgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMailOrgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMailOrgItemBinding>inflateInternal(inflater, R.layout.adapter_mail_org_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from adapter_mail_org_item, reusing the binding when one is
   * already tied to that view.
   */
  public static AdapterMailOrgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMailOrgItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterMailOrgItemBinding)bind(component, view, R.layout.adapter_mail_org_item);
  }
}
