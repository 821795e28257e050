/*
 * Declares the binding type for the adapter_er_foot layout. It exposes the TextView jqSm along
 * with a bindable click presenter and a bindable ExRecord item. The concrete subclass implements
 * the setters and keeps the root view private. The static inflate and bind overloads hand the
 * adapter_er_foot layout id to the data binding library, and the overloads without a component
 * argument supply the default binding component.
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
import com.obdanex.jwork.model.data.ExRecord;

public abstract class AdapterErFootBinding extends ViewDataBinding {
  @NonNull
  public final TextView jqSm;

  @Bindable
  protected ItemClickPresenter mPresenter;

  @Bindable
  protected ExRecord mItem;

  /**
   * jqSm is the TextView the subclass found in the inflated layout. Here it is an inner view, not
   * the root.
   */
  protected AdapterErFootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView jqSm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jqSm = jqSm;
  }

  /**
   * The implementation stores the presenter and requests a rebind. getPresenter returns whatever
   * was last stored, which may be null.
   */
  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Same contract as setPresenter, but for the ExRecord item whose value fills jqSm.
   */
  public abstract void setItem(@Nullable ExRecord item);

  @Nullable
  public ExRecord getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterErFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterErFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot true adds the new view under it. With a null root the view
    // stays unattached.
    return ViewDataBinding.<AdapterErFootBinding>inflateInternal(inflater, R.layout.adapter_er_foot, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterErFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterErFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<AdapterErFootBinding>inflateInternal(inflater, R.layout.adapter_er_foot, null, false, component);
  }

  @NonNull
  public static AdapterErFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterErFootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from adapter_er_foot, whose layout id is passed
    // in alongside it.
    return (AdapterErFootBinding)bind(component, view, R.layout.adapter_er_foot);
  }
}
