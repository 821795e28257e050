/*
 * Holds typed references to the views of the activity_meal_offer layout and to two bindable
 * variables, a Presenter and a MealOfferViewModel, that the layout's expressions read. The static
 * inflate methods create the layout through ViewDataBinding.inflateInternal, and bind wraps a view
 * that is already inflated. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). Setting the variables is abstract, so a subclass decides
 * which changes schedule a rebind, while the getters only return the protected fields that
 * subclass writes.
 */
package com.obdanex.jwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.obdanex.jwork.R;
import com.obdanex.jwork.helper.presenter.Presenter;
import com.obdanex.jwork.view.erp.viewmodel.MealOfferViewModel;

/**
 * The constructor fills each final view field once and never reassigns it, so callers can keep
 * these references for as long as the binding lives.
 */
public abstract class ActivityMealOfferBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final ConstraintLayout contentLayout2;

  @NonNull
  public final RecyclerView lvRecyclerView;

  @NonNull
  public final FrameLayout tab;

  @NonNull
  public final TabItem tabOne;

  @NonNull
  public final TabItem tabTwo;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the subclass's setPresenter; getPresenter returns null until a presenter has been
   * set.
   */
  @Bindable
  protected Presenter mPresenter;

  @Bindable
  protected MealOfferViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields this binding may register
   * listeners for. The subclass casts the view arguments from its mapped views before passing them
   * in.
   */
  protected ActivityMealOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, CoordinatorLayout contentLayout,
      ConstraintLayout contentLayout2, RecyclerView lvRecyclerView, FrameLayout tab,
      TabItem tabOne, TabItem tabTwo, TabLayout tabs, CollapsingToolbarLayout toolbarLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.contentLayout = contentLayout;
    this.contentLayout2 = contentLayout2;
    this.lvRecyclerView = lvRecyclerView;
    this.tab = tab;
    this.tabOne = tabOne;
    this.tabTwo = tabTwo;
    this.tabs = tabs;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public MealOfferViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable MealOfferViewModel vm);

  /**
   * Inflates a fresh copy of the layout. With attachToRoot false, root only supplies layout
   * parameters and the new root view is not added to it.
   */
  @NonNull
  public static ActivityMealOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMealOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMealOfferBinding>inflateInternal(inflater, R.layout.activity_meal_offer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityMealOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMealOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMealOfferBinding>inflateInternal(inflater, R.layout.activity_meal_offer, null, false, component);
  }

  /**
   * Use this when the layout was inflated elsewhere. The view should be the root of
   * activity_meal_offer, because the result is cast to this binding type.
   */
  public static ActivityMealOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMealOfferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMealOfferBinding)bind(component, view, R.layout.activity_meal_offer);
  }
}
