/*
 * Declares the binding for the adapter_tip_txt_bottom row. Its only bindable value is a String,
 * and it exposes no view fields. The inflate and bind factories pass this layout's id to the data
 * binding library, while the abstract setItem lets the implementing class store the text and mark
 * it for the next binding pass.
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

public abstract class AdapterTipTxtBottomBinding extends ViewDataBinding {
  /**
   * The row's only bound value; the implementing class writes it into the layout's text view.
   */
  @Bindable
  protected String mItem;

  /**
   * Takes no view parameters, so callers reach the layout's views only through getRoot.
   */
  protected AdapterTipTxtBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the string and mark it dirty; getItem returns only the stored field.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  /**
   * Uses the app-wide default binding component, which may be null, and lets the root's layout
   * params resolve against the given parent.
   */
  @NonNull
  public static AdapterTipTxtBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTipTxtBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTipTxtBottomBinding>inflateInternal(inflater, R.layout.adapter_tip_txt_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTipTxtBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and no attaching, the root's layout_* attributes have no parent to resolve
   * against.
   */
  @NonNull
  @Deprecated
  public static AdapterTipTxtBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterTipTxtBottomBinding>inflateInternal(inflater, R.layout.adapter_tip_txt_bottom, null, false, component);
  }

  /**
   * Wraps a view already inflated from adapter_tip_txt_bottom instead of inflating a new one.
   */
  public static AdapterTipTxtBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the base bind method returns a general ViewDataBinding.
   */
  @Deprecated
  public static AdapterTipTxtBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterTipTxtBottomBinding)bind(component, view, R.layout.adapter_tip_txt_bottom);
  }
}
