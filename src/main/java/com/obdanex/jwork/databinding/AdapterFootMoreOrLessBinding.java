/*
 * Declares the binding type for the adapter_foot_more_or_less layout. It exposes a FrameLayout
 * named moreOrLess and a TextView named tvToggle, plus a bindable click presenter and a bindable
 * Section item whose setters are left to a concrete subclass. The static inflate and bind
 * overloads pass the adapter_foot_more_or_less layout id to the data binding library. The
 * overloads that take no component fall back to the default binding component. The abstract
 * getters simply return the stored fields.
 */
package com.obdanex.jwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter;
import com.obdanex.jwork.model.data.Section;

public abstract class AdapterFootMoreOrLessBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout moreOrLess;

  @NonNull
  public final TextView tvToggle;

  @Bindable
  protected ItemClickPresenter mPresenter;

  @Bindable
  protected Section mItem;

  /**
   * Both views are located by the subclass in the inflated layout and stored here for direct
   * access by callers.
   */
  protected AdapterFootMoreOrLessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout moreOrLess, TextView tvToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreOrLess = moreOrLess;
    this.tvToggle = tvToggle;
  }

  /**
   * The implementing class decides what a presenter change does. getPresenter only returns the
   * last stored value, which is null before any set.
   */
  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Same pattern for the Section item. getItem returns null until setItem has been called.
   */
  public abstract void setItem(@Nullable Section item);

  @Nullable
  public Section getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterFootMoreOrLessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's root and attachToRoot choice. With a
    // null root nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFootMoreOrLessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFootMoreOrLessBinding>inflateInternal(inflater, R.layout.adapter_foot_more_or_less, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFootMoreOrLessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFootMoreOrLessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<AdapterFootMoreOrLessBinding>inflateInternal(inflater, R.layout.adapter_foot_more_or_less, null, false, component);
  }

  @NonNull
  public static AdapterFootMoreOrLessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFootMoreOrLessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_foot_more_or_less, whose layout id is
    // passed along with it.
    return (AdapterFootMoreOrLessBinding)bind(component, view, R.layout.adapter_foot_more_or_less);
  }
}
