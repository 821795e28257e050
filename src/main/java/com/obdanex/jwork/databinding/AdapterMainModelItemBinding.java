/*
 * Gives typed access to the adapter_main_model_item layout's image, text and RelativeLayout, and
 * holds the ItemModel and ItemClickPresenter meant for it. The static inflate and bind overloads
 * all resolve to ViewDataBinding with this layout id, using DataBindingUtil's default binding
 * component when none is passed. Storing the variables and any view updates or click routing
 * belong to a concrete subclass through the two abstract setters.
 */
package com.obdanex.jwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter;
import com.obdanex.jwork.model.data.ItemModel;

public abstract class AdapterMainModelItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tv1;

  /**
   * Layout container exposed by id, assigned once by the constructor like the other two views.
   */
  @NonNull
  public final RelativeLayout v1;

  /**
   * Filled by the subclass's setPresenter and only read back by getPresenter.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * The bound item, set through the abstract setItem and read back by getItem.
   */
  @Bindable
  protected ItemModel mItem;

  /**
   * Stores the three views the subclass located in the inflated layout; the local field count goes
   * straight to ViewDataBinding.
   */
  protected AdapterMainModelItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv1, TextView tv1, RelativeLayout v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.tv1 = tv1;
    this.v1 = v1;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable ItemModel item);

  @Nullable
  public ItemModel getItem() {
    return mItem;
  }

  /**
   * Parent supplies layout params while inflating; the root is added to parent only when
   * attachToParent is true.
   */
  @NonNull
  public static AdapterMainModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AdapterMainModelItemBinding>inflateInternal(inflater, R.layout.adapter_main_model_item, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root.
   */
  @NonNull
  public static AdapterMainModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMainModelItemBinding>inflateInternal(inflater, R.layout.adapter_main_model_item, null, false, component);
  }

  /**
   * Wraps an already inflated adapter_main_model_item view, reusing any binding already tied to
   * it.
   */
  public static AdapterMainModelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMainModelItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterMainModelItemBinding)bind(component, view, R.layout.adapter_main_model_item);
  }
}
