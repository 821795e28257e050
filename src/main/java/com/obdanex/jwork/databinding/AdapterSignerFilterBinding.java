/*
 * Declares the binding for the adapter_signer_filter row. The row exposes a root frame, a close
 * image and a text view, and holds two bindable values: a click presenter and a Signature item.
 * Every inflate and bind factory hands this layout's id to the data binding library and returns
 * the concrete binding it creates. The two setters are abstract so that the implementing class can
 * record what changed and refresh the views.
 */
package com.obdanex.jwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter;
import com.obdanex.jwork.model.local.email.entity.Signature;

public abstract class AdapterSignerFilterBinding extends ViewDataBinding {
  /**
   * The implementing class reads this only when a view is tapped, so replacing it changes who
   * handles the next tap without redrawing the row.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * The implementing class reads only this Signature's name, which it writes into tv.
   */
  @Bindable
  protected Signature mItem;

  /**
   * Root frame of the row, which the implementing class makes clickable as a whole.
   */
  public final FrameLayout item;

  /**
   * Close icon, which gets a click listener of its own, separate from the row's.
   */
  public final ImageView ivX;

  public final TextView tv;

  /**
   * Views arrive already looked up from the inflated layout, so these final fields are set once
   * here and never reassigned.
   */
  protected AdapterSignerFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout item, ImageView ivX, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivX = ivX;
    this.tv = tv;
  }

  /**
   * Implementations must store the value and mark it for the next binding pass; getPresenter only
   * returns the stored field.
   */
  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable Signature item);

  @Nullable
  public Signature getItem() {
    return mItem;
  }

  /**
   * Uses the app-wide default binding component, which may be null; passing the parent lets the
   * layout root's layout params resolve against it.
   */
  @NonNull
  public static AdapterSignerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument form below, both naming
   * R.layout.adapter_signer_filter.
   */
  @NonNull
  @Deprecated
  public static AdapterSignerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSignerFilterBinding>inflateInternal(inflater, R.layout.adapter_signer_filter, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSignerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and no attaching, the root's layout_* attributes have no parent to resolve
   * against.
   */
  @NonNull
  @Deprecated
  public static AdapterSignerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSignerFilterBinding>inflateInternal(inflater, R.layout.adapter_signer_filter, null, false, component);
  }

  /**
   * Wraps a view already inflated from adapter_signer_filter instead of inflating a new one.
   */
  public static AdapterSignerFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the base bind method returns a general ViewDataBinding.
   */
  @Deprecated
  public static AdapterSignerFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSignerFilterBinding)bind(component, view, R.layout.adapter_signer_filter);
  }
}
