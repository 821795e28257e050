/*
 * Declares the binding for the adapter_vacation_head layout: one bindable Holiday item and one
 * exposed TextView, vDetail. The inflate and bind factories pass this layout's id to the data
 * binding library and return the concrete binding it creates. setItem is left abstract so that the
 * implementing class decides how the item reaches the view.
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
import com.obdanex.jwork.model.data.Holiday;

public abstract class AdapterVacationHeadBinding extends ViewDataBinding {
  /**
   * Stored by the implementing class's setItem and returned unchanged by getItem.
   */
  @Bindable
  protected Holiday mItem;

  /**
   * The only view of the layout that this class exposes to callers.
   */
  public final TextView vDetail;

  /**
   * vDetail arrives already found in the inflated layout, so the final field is set once.
   */
  protected AdapterVacationHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vDetail = vDetail;
  }

  public abstract void setItem(@Nullable Holiday item);

  @Nullable
  public Holiday getItem() {
    return mItem;
  }

  /**
   * Uses the app-wide default binding component, which may be null, and lets the root's layout
   * params resolve against the given parent.
   */
  @NonNull
  public static AdapterVacationHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterVacationHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterVacationHeadBinding>inflateInternal(inflater, R.layout.adapter_vacation_head, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterVacationHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and no attaching, the root's layout_* attributes have no parent to resolve
   * against.
   */
  @NonNull
  @Deprecated
  public static AdapterVacationHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterVacationHeadBinding>inflateInternal(inflater, R.layout.adapter_vacation_head, null, false, component);
  }

  /**
   * Wraps a view already inflated from adapter_vacation_head instead of inflating a new one.
   */
  public static AdapterVacationHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the base bind method returns a general ViewDataBinding.
   */
  @Deprecated
  public static AdapterVacationHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterVacationHeadBinding)bind(component, view, R.layout.adapter_vacation_head);
  }
}
