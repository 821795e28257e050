/*
 * Holds typed references to the refresh layout and TabLayout of the activity_mind layout, plus one
 * bindable AssetsViewModel. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated view. Overloads that take no
 * component use DataBindingUtil.getDefaultComponent(). setVm is abstract, so a subclass decides
 * what a new view model triggers, and getVm returns the stored field, which is null until it is
 * set.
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

import com.framework.lib.refresh.layout.SmartRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import com.obdanex.jwork.R;
import com.obdanex.jwork.view.assets.viewmodel.AssetsViewModel;

public abstract class ActivityMindBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout lvRefreshLayout;

  @NonNull
  public final TabLayout tabs;

  /**
   * Null until setVm runs; getVm returns whatever was last stored here.
   */
  @Bindable
  protected AssetsViewModel mVm;

  /**
   * Both views are assigned once and stay fixed for the life of the binding.
   */
  protected ActivityMindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout lvRefreshLayout, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvRefreshLayout = lvRefreshLayout;
    this.tabs = tabs;
  }

  public abstract void setVm(@Nullable AssetsViewModel vm);

  @Nullable
  public AssetsViewModel getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the root
   * view itself.
   */
  @NonNull
  public static ActivityMindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMindBinding>inflateInternal(inflater, R.layout.activity_mind, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root starts detached from any hierarchy.
   */
  @NonNull
  public static ActivityMindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMindBinding>inflateInternal(inflater, R.layout.activity_mind, null, false, component);
  }

  /**
   * For a view already inflated from activity_mind; the result is cast to this binding type.
   */
  public static ActivityMindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMindBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMindBinding)bind(component, view, R.layout.activity_mind);
  }
}
