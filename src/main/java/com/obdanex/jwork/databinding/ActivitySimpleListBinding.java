/*
 * Declares the typed fields for the activity_simple_list layout, a refresh layout and an
 * empty-state TextView, with a bindable PagerViewModel and factories that inflate or attach the
 * binding. A subclass supplies the views through the protected constructor and implements setPager
 * to store mPager.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;

public abstract class ActivitySimpleListBinding extends ViewDataBinding {
    @NonNull
    public final com.framework.lib.refresh.layout.SmartRefreshLayout lvRefreshLayout;
    @NonNull
    public final android.widget.TextView tvEmpty;

    @Bindable
    protected com.obdanex.jwork.viewmodel.PagerViewModel mPager;


    protected ActivitySimpleListBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            com.framework.lib.refresh.layout.SmartRefreshLayout lvRefreshLayout,
            android.widget.TextView tvEmpty
            ) {
        // The base class receives the observed-field count, while the views are kept here as final
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.lvRefreshLayout = lvRefreshLayout;
        this.tvEmpty = tvEmpty;
    }



    public com.obdanex.jwork.viewmodel.PagerViewModel getPager() {
        return mPager;
    }

    /**
     * Abstract so the implementing class decides how a new pager reaches the views.
     */
    public abstract void setPager(@Nullable com.obdanex.jwork.viewmodel.PagerViewModel Pager);
    @NonNull
    public static ActivitySimpleListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overload that supplies the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySimpleListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_simple_list and casts the binding it produces.
        return (ActivitySimpleListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_simple_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySimpleListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySimpleListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and not attached; the caller places the root view.
        return (ActivitySimpleListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_simple_list, null, false, component);
    }
    public static ActivitySimpleListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySimpleListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches to a view already inflated from activity_simple_list.
        return (ActivitySimpleListBinding)bind(component, view, R.layout.activity_simple_list);
    }
}
