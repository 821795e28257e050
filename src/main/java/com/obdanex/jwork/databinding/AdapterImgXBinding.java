/*
 * Abstract binding for the adapter_img_x layout. It gives callers typed access to its two
 * ImageViews, iv and ivX, and to the LocalPic item and ItemClickPresenter that drive them. Every
 * inflate and bind factory resolves R.layout.adapter_img_x and hands off to ViewDataBinding, and
 * the overloads without a component pass DataBindingUtil's default component. The setters are
 * abstract so the concrete subclass can record dirty state and schedule a rebind. The getters only
 * return the protected fields, so they report the last value set even before the views are
 * refreshed.
 */
package com.obdanex.jwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter;
import com.obdanex.jwork.model.data.LocalPic;

public abstract class AdapterImgXBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivX;

  /**
   * Property id 1 in setVariable; the subclass calls notifyPropertyChanged(1) each time it is set.
   */
  @Bindable
  protected LocalPic mItem;

  /**
   * The subclass reads this at click time instead of binding it into a view, so a new presenter
   * takes effect on the next click.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  protected AdapterImgXBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView ivX) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivX = ivX;
  }

  public abstract void setItem(@Nullable LocalPic item);

  @Nullable
  public LocalPic getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static AdapterImgXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterImgXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout params.
    return ViewDataBinding.<AdapterImgXBinding>inflateInternal(inflater, R.layout.adapter_img_x, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterImgXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterImgXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params declared on the row's root view are not applied.
    return ViewDataBinding.<AdapterImgXBinding>inflateInternal(inflater, R.layout.adapter_img_x, null, false, component);
  }

  @NonNull
  public static AdapterImgXBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterImgXBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated adapter_img_x layout.
    return (AdapterImgXBinding)bind(component, view, R.layout.adapter_img_x);
  }
}
