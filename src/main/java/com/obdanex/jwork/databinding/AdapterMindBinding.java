/*
 * Declares the typed binding for the adapter_mind layout, exposing one view field, line12, and a
 * bindable Mind item with no presenter. The static inflate and bind overloads resolve to
 * R.layout.adapter_mind through ViewDataBinding.inflateInternal or bind. The subclass they return
 * supplies setItem.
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
import com.obdanex.jwork.model.data.Mind;

public abstract class AdapterMindBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers must cast it to use any widget-specific methods.
   */
  @NonNull
  public final View line12;

  /**
   * Written by the subclass's setItem; getItem returns it unchanged, including null.
   */
  @Bindable
  protected Mind mItem;

  protected AdapterMindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line12 = line12;
  }

  public abstract void setItem(@Nullable Mind item);

  @Nullable
  public Mind getItem() {
    return mItem;
  }

  /**
   * As with LayoutInflater, when attachToRoot is false the root only supplies layout parameters.
   */
  @NonNull
  public static AdapterMindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMindBinding>inflateInternal(inflater, R.layout.adapter_mind, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static AdapterMindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMindBinding>inflateInternal(inflater, R.layout.adapter_mind, null, false, component);
  }

  /**
   * Expects a view inflated from adapter_mind; the result is cast to this type.
   */
  public static AdapterMindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMindBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterMindBinding)bind(component, view, R.layout.adapter_mind);
  }
}
