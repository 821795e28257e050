/*
 * Declares the binding type for the activity_email_item layout: it exposes the layout's views as
 * final fields and holds a vm and presenter that the concrete class sets through the abstract
 * setters. The static inflate and bind methods all resolve to that layout, and the ones without a
 * component argument pass DataBindingUtil's default component.
 */
package com.obdanex.jwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.framework.lib.refresh.layout.SmartRefreshLayout;
import com.obdanex.jwork.R;
import com.obdanex.jwork.helper.presenter.Presenter;
import com.obdanex.jwork.view.email.viewmodel.EmailViewModel;

public abstract class ActivityEmailItemBinding extends ViewDataBinding {

  @Bindable protected EmailViewModel mVm;
  @Bindable protected Presenter mPresenter;
  public final FrameLayout bottom;
  public final ImageView iv1;
  public final ImageView iv2;
  public final SmartRefreshLayout lvRefreshLayout;
  public final Toolbar toolbar;
  public final TextView tv1;
  public final TextView tv2;
  public final TextView tv3;
  public final TextView tv4;
  public final TextView tvEdit;
  public final TextView tvEmpty;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks; the views are
   * stored as given and never replaced.
   */
  protected ActivityEmailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottom, ImageView iv1, ImageView iv2, SmartRefreshLayout lvRefreshLayout,
      Toolbar toolbar, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tvEdit,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.lvRefreshLayout = lvRefreshLayout;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvEdit = tvEdit;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Left abstract so the concrete binding can mark itself dirty and schedule a rebind; getVm
   * returns whatever was last stored in mVm.
   */
  public abstract void setVm(@Nullable EmailViewModel vm);

  @Nullable
  public EmailViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned binding's root
   * is not added to it.
   */
  @NonNull
  public static ActivityEmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailItemBinding>inflateInternal(inflater, R.layout.activity_email_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityEmailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailItemBinding>inflateInternal(inflater, R.layout.activity_email_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it must be the root of an activity_email_item layout
   * for the binding to be created.
   */
  public static ActivityEmailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEmailItemBinding)bind(component, view, R.layout.activity_email_item);
  }
}
