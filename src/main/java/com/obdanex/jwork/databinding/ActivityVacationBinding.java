/*
 * Gives typed access to the activity_vacation layout by exposing its refresh layout, and holds a
 * Presenter and an HrViewModel for a subclass to apply. The static inflate methods build that
 * layout's view hierarchy and return its binding, and the bind methods wrap a view already
 * inflated from it. Both variables are set through abstract setters, so what a change does to the
 * screen depends on the implementing class.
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
import com.obdanex.jwork.R;
import com.obdanex.jwork.helper.presenter.Presenter;
import com.obdanex.jwork.view.hr.viewmodel.HrViewModel;

public abstract class ActivityVacationBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout lvRefreshLayout;

  /**
   * Only the subclass's setPresenter writes this field, so getPresenter returns null until a
   * presenter is set.
   */
  @Bindable
  protected Presenter mPresenter;

  @Bindable
  protected HrViewModel mVm;

  /**
   * Only one view is public. _localFieldCount tells the base class how many observed fields the
   * subclass tracks, and this layout's subclass passes 0.
   */
  protected ActivityVacationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout lvRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvRefreshLayout = lvRefreshLayout;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setVm(@Nullable HrViewModel vm);

  @Nullable
  public HrViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVacationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVacationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_vacation under root for layout params and attaches the result only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityVacationBinding>inflateInternal(inflater, R.layout.activity_vacation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVacationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVacationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached for the caller to
    // place.
    return ViewDataBinding.<ActivityVacationBinding>inflateInternal(inflater, R.layout.activity_vacation, null, false, component);
  }

  public static ActivityVacationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVacationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind pick this layout's binding, and the cast relies on the view
    // having come from activity_vacation.
    return (ActivityVacationBinding)bind(component, view, R.layout.activity_vacation);
  }
}
