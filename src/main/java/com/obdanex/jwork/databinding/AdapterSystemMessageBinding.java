/*
 * Declares the binding for the adapter_system_message row: four text views and two bindable
 * values, a click presenter and a SystemMessage item. The inflate and bind factories all pass this
 * layout's id to the data binding library and return the concrete binding it creates. The two
 * setters are left abstract so that the implementing class can mark what changed and refresh the
 * text and visibility on its next binding pass.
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
import com.obdanex.jwork.model.data.SystemMessage;

public abstract class AdapterSystemMessageBinding extends ViewDataBinding {
  /**
   * Never read during a binding pass; the implementing class uses it only when the row is tapped.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * Supplies the title, time, content and consumer flag that the row displays.
   */
  @Bindable
  protected SystemMessage mItem;

  /**
   * Receives no text from the binding; only its visibility follows the item's consumer flag.
   */
  public final TextView tvMsg;

  /**
   * Filled with the item's content, not with a subtitle value.
   */
  public final TextView tvSubTitle;

  public final TextView tvTime;

  public final TextView tvTitle;

  /**
   * The four views arrive already found in the inflated layout, so these final fields never change
   * afterwards.
   */
  protected AdapterSystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMsg, TextView tvSubTitle, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Implementations store the item and mark it dirty; getItem returns only the stored field.
   */
  public abstract void setItem(@Nullable SystemMessage item);

  @Nullable
  public SystemMessage getItem() {
    return mItem;
  }

  /**
   * Uses the app-wide default binding component, which may be null, and lets the layout root
   * resolve its layout params against the given parent.
   */
  @NonNull
  public static AdapterSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSystemMessageBinding>inflateInternal(inflater, R.layout.adapter_system_message, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and no attaching, the root's layout_* attributes have no parent to resolve
   * against.
   */
  @NonNull
  @Deprecated
  public static AdapterSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSystemMessageBinding>inflateInternal(inflater, R.layout.adapter_system_message, null, false, component);
  }

  /**
   * Wraps a view already inflated from adapter_system_message instead of inflating a new one.
   */
  public static AdapterSystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the base bind method returns a general ViewDataBinding.
   */
  @Deprecated
  public static AdapterSystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSystemMessageBinding)bind(component, view, R.layout.adapter_system_message);
  }
}
