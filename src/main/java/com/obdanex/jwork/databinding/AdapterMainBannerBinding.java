/*
 * Gives typed access to the adapter_main_banner layout's ViewPager and DotsIndicator, and holds a
 * MainModel and ItemClickPresenter for it. Every inflate and bind overload resolves to
 * ViewDataBinding with this layout id, taking DataBindingUtil's default binding component when
 * none is passed. The subclass stores the item and presenter but does not push them into these
 * views, so the pager and indicator are reached through the public fields.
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
import androidx.viewpager.widget.ViewPager;

import com.obdanex.jwork.R;
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter;
import com.obdanex.jwork.lib.view.viewpager.DotsIndicator;
import com.obdanex.jwork.model.data.MainModel;

public abstract class AdapterMainBannerBinding extends ViewDataBinding {
  /**
   * Indicator view exposed for the holder of the binding; no bound value is written to it.
   */
  @NonNull
  public final DotsIndicator dots;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stored by setItem and returned by getItem; setting it does not change any view.
   */
  @Bindable
  protected MainModel mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  protected AdapterMainBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator dots, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dots = dots;
    this.viewPager = viewPager;
  }

  public abstract void setItem(@Nullable MainModel item);

  @Nullable
  public MainModel getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Parent supplies layout params during inflation; the root joins parent only when attachToParent
   * is true.
   */
  @NonNull
  public static AdapterMainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AdapterMainBannerBinding>inflateInternal(inflater, R.layout.adapter_main_banner, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the root.
   */
  @NonNull
  public static AdapterMainBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMainBannerBinding>inflateInternal(inflater, R.layout.adapter_main_banner, null, false, component);
  }

  /**
   * Wraps a view already inflated from adapter_main_banner, reusing any binding already tied to
   * it.
   */
  public static AdapterMainBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMainBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterMainBannerBinding)bind(component, view, R.layout.adapter_main_banner);
  }
}
