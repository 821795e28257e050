/*
 * Abstract data-binding class for the activity_attendance layout. It keeps references to the app
 * bar, the collapsing toolbar, two content containers, the tab frame with its tabs and items, and
 * the recycler view. It declares two bindable variables, a presenter and an HrViewModel. Static
 * inflate and bind factories give the layout resource to ViewDataBinding, which builds the
 * concrete subclass. That subclass implements both setters, so callers set the variables after
 * inflating.
 */
package com.obdanex.jwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.obdanex.jwork.R;
import com.obdanex.jwork.helper.presenter.Presenter;
import com.obdanex.jwork.view.hr.viewmodel.HrViewModel;

public abstract class ActivityAttendanceBinding extends ViewDataBinding {

    public final AppBarLayout appbarLayout;
    public final CoordinatorLayout contentLayout;
    public final FrameLayout contentLayout2;
    public final RecyclerView lvRecyclerView;
    public final FrameLayout tab;
    public final TabItem tabOne;
    public final TabItem tabTwo;
    public final TabLayout tabs;
    public final CollapsingToolbarLayout toolbarLayout;

    /**
     * Views arrive already found, and the constructor only keeps them. _localFieldCount tells
     * ViewDataBinding how many observable fields this layout tracks.
     */
    protected ActivityAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarLayout, CoordinatorLayout contentLayout, FrameLayout contentLayout2, RecyclerView lvRecyclerView, FrameLayout tab, TabItem tabOne, TabItem tabTwo, TabLayout tabs, CollapsingToolbarLayout toolbarLayout) {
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
    }

    /**
     * Implemented by the subclass so a new presenter can mark the binding dirty. getPresenter
     * returns null until a presenter is set.
     */
    public abstract void setPresenter(@Nullable Presenter presenter);

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    @Bindable
    protected Presenter mPresenter;

    /**
     * Implemented by the subclass. getVm returns the last view model set, or null.
     */
    public abstract void setVm(@Nullable HrViewModel Vm);

    @Nullable
    public HrViewModel getVm() {
        return mVm;
    }

    @Bindable
    protected HrViewModel mVm;

    @NonNull
    public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal uses this layout resource to find the matching binding class. When
        // attachToRoot is false, root only supplies layout params.
        return ViewDataBinding.<ActivityAttendanceBinding>inflateInternal(
                inflater,
                R.layout.activity_attendance,
                root,
                attachToRoot,
                _bindingComponent
        );
    }


    @NonNull
    public static ActivityAttendanceBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is used, so the caller must add the returned root to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAttendanceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // The component argument passes through unchanged to inflateInternal.
        return ViewDataBinding.<ActivityAttendanceBinding>inflateInternal(
                inflater, R.layout.activity_attendance, null, false, _bindingComponent);
    }


    /**
     * Binds an already inflated view, which must be the root of activity_attendance.
     */
    public static ActivityAttendanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAttendanceBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast is needed because ViewDataBinding.bind returns the general binding type.
        return (ActivityAttendanceBinding) bind(_bindingComponent, view, R.layout.activity_attendance);
    }
}
