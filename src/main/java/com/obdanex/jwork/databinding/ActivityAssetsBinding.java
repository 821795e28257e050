/*
 * Abstract data-binding class for the activity_assets layout. It exposes the refresh layout and
 * the empty-state text view, and it declares one bindable variable, pager, of type
 * AssetsViewModel. Static inflate and bind factories hand the layout resource to ViewDataBinding
 * to build the concrete subclass, which implements setPager and drives the view updates.
 */
package com.obdanex.jwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.framework.lib.refresh.layout.SmartRefreshLayout;
import com.obdanex.jwork.R;
import com.obdanex.jwork.view.assets.viewmodel.AssetsViewModel;

public abstract class ActivityAssetsBinding extends ViewDataBinding {

    public final SmartRefreshLayout lvRefreshLayout;
    public final TextView tvEmpty;

    /**
     * Stores views that the subclass has already found. _localFieldCount sizes ViewDataBinding's
     * table of observed fields.
     */
    protected ActivityAssetsBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout lvRefreshLayout, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvRefreshLayout = lvRefreshLayout;
        this.tvEmpty = tvEmpty;
    }

    /**
     * Abstract so the subclass can flag pager dirty and rebind. getPager returns null until pager
     * is set.
     */
    public abstract void setPager(@Nullable AssetsViewModel pager);

    @Nullable
    public AssetsViewModel getPager() {
        return mPager;
    }

    @Bindable
    protected AssetsViewModel mPager;

    @NonNull
    public static ActivityAssetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAssetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the returned root is not
        // added to it.
        return ViewDataBinding.<ActivityAssetsBinding>inflateInternal(
                inflater,
                R.layout.activity_assets,
                root,
                attachToRoot,
                _bindingComponent
        );
    }


    @NonNull
    public static ActivityAssetsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAssetsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ActivityAssetsBinding>inflateInternal(
                inflater, R.layout.activity_assets, null, false, _bindingComponent);
    }


    /**
     * Wraps an existing view, which must be the root of activity_assets so its binding tags match.
     */
    public static ActivityAssetsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAssetsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityAssetsBinding) bind(_bindingComponent, view, R.layout.activity_assets);
    }
}
