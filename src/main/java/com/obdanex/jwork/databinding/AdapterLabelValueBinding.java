/*
 * Abstract binding for the adapter_label_value layout. It holds a single LabelTxt item and exposes
 * no child views as fields. Its inflate and bind factories resolve R.layout.adapter_label_value
 * through ViewDataBinding, and the shorter overloads supply DataBindingUtil's default component.
 * setItem is left to the subclass so it can mark the row dirty.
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
import com.obdanex.jwork.model.data.LabelTxt;

public abstract class AdapterLabelValueBinding extends ViewDataBinding {
  /**
   * Property id 1 is the only variable this layout accepts; setVariable returns false for any
   * other id.
   */
  @Bindable
  protected LabelTxt mItem;

  protected AdapterLabelValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable LabelTxt item);

  @Nullable
  public LabelTxt getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterLabelValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLabelValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row joins root at once; with false, root only supplies layout
    // params.
    return ViewDataBinding.<AdapterLabelValueBinding>inflateInternal(inflater, R.layout.adapter_label_value, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterLabelValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLabelValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the row is returned unattached and its root layout params are not applied.
    return ViewDataBinding.<AdapterLabelValueBinding>inflateInternal(inflater, R.layout.adapter_label_value, null, false, component);
  }

  @NonNull
  public static AdapterLabelValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLabelValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated adapter_label_value layout.
    return (AdapterLabelValueBinding)bind(component, view, R.layout.adapter_label_value);
  }
}
