/*
 * Declares the binding for the clear-cache layout. It holds five view references filled in by a
 * subclass constructor and a bindable Presenter variable. Static factories either inflate
 * R.layout.activity_clear_cache or bind a view that was already inflated. The subclass supplies
 * setPresenter and the update logic; getPresenter only returns the stored field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;
import com.obdanex.jwork.helper.presenter.Presenter;

public abstract class ActivityClearCacheBinding extends ViewDataBinding {


    @Bindable
    protected Presenter mPresenter;


    public final ImageView iv;
    public final TextView tv;
    public final TextView tvTips;
    public final TextView tvTotal;
    public final FrameLayout vClear;

    protected ActivityClearCacheBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iv, TextView tv, TextView tvTips, TextView tvTotal, FrameLayout vClear
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.iv = iv;
        this.tv = tv;
        this.tvTips = tvTips;
        this.tvTotal = tvTotal;
        this.vClear = vClear;
    }


    public abstract void setPresenter(@Nullable Presenter Presenter);
    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }


    @NonNull
    public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the deprecated overloads take a component explicitly
        // and pass it through to inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityClearCacheBinding)inflateInternal(inflater, R.layout.activity_clear_cache, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view in a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityClearCacheBinding)inflateInternal(inflater, R.layout.activity_clear_cache, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityClearCacheBinding bind(@NonNull View view) {
        // Expects a view already inflated from R.layout.activity_clear_cache and casts the result
        // to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClearCacheBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityClearCacheBinding)bind(bindingComponent, view, R.layout.activity_clear_cache);
    }
}
