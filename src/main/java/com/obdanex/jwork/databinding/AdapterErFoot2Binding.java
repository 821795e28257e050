/*
 * Declares the binding type for the adapter_er_foot2 layout. It holds the root FrameLayout as
 * jqSm, plus two bindable variables: a click presenter and a LabelTxt item. Their setters are
 * abstract, so the concrete subclass decides how a change marks the views for rebinding. Every
 * static inflate and bind overload ends in the data binding library, either inflating that layout
 * or attaching to an already inflated view. The shorter overloads fill in the default binding
 * component.
 */
package com.obdanex.jwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter;
import com.obdanex.jwork.model.data.LabelTxt;

public abstract class AdapterErFoot2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout jqSm;

  @Bindable
  protected ItemClickPresenter mPresenter;

  @Bindable
  protected LabelTxt mItem;

  /**
   * The subclass locates jqSm in the inflated hierarchy and passes it up. _localFieldCount goes
   * straight to the base class, which uses it to size its tracking of observed fields.
   */
  protected AdapterErFoot2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout jqSm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jqSm = jqSm;
  }

  /**
   * The implementation stores the presenter and requests a rebind. getPresenter just returns the
   * last stored value, so it is null until a presenter is set.
   */
  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Same contract as setPresenter, for the LabelTxt item. getItem returns null until an item is
   * set.
   */
  public abstract void setItem(@Nullable LabelTxt item);

  @Nullable
  public LabelTxt getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterErFoot2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. With a null root nothing is
    // attached, whatever the flag says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterErFoot2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterErFoot2Binding>inflateInternal(inflater, R.layout.adapter_er_foot2, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterErFoot2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterErFoot2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<AdapterErFoot2Binding>inflateInternal(inflater, R.layout.adapter_er_foot2, null, false, component);
  }

  @NonNull
  public static AdapterErFoot2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterErFoot2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_er_foot2, whose layout id is passed
    // along with it.
    return (AdapterErFoot2Binding)bind(component, view, R.layout.adapter_er_foot2);
  }
}
