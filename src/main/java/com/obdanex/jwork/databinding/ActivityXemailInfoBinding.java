/*
 * Exposes the activity_xemail_info layout's up and down arrows, refresh layout and toolbar as
 * typed fields, and holds a Presenter and an EmailViewModel for a subclass to apply. The static
 * inflate methods build the hierarchy from that layout, and the bind methods wrap one that was
 * already inflated. The setters are abstract, so the implementing class decides whether assigning
 * a variable updates the screen.
 */
package com.obdanex.jwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public abstract class ActivityXemailInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final SmartRefreshLayout lvRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Returned by getPresenter; only the subclass's setPresenter assigns it, so it is null until
   * then.
   */
  @Bindable
  protected Presenter mPresenter;

  @Bindable
  protected EmailViewModel mVm;

  /**
   * The views arrive in the order ivDown, ivUp, refresh layout, toolbar, and they stay fixed for
   * the life of the binding.
   */
  protected ActivityXemailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDown, ImageView ivUp, SmartRefreshLayout lvRefreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDown = ivDown;
    this.ivUp = ivUp;
    this.lvRefreshLayout = lvRefreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setVm(@Nullable EmailViewModel vm);

  @Nullable
  public EmailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityXemailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXemailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_xemail_info under root for layout params and attaches the result only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityXemailInfoBinding>inflateInternal(inflater, R.layout.activity_xemail_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXemailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXemailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the root detached.
    return ViewDataBinding.<ActivityXemailInfoBinding>inflateInternal(inflater, R.layout.activity_xemail_info, null, false, component);
  }

  public static ActivityXemailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXemailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_xemail_info, whose layout id
    // picks the binding type.
    return (ActivityXemailInfoBinding)bind(component, view, R.layout.activity_xemail_info);
  }
}
