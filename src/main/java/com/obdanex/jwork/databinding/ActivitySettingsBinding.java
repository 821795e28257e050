/*
 * Declares the four TextView fields and the single bindable Presenter for the activity_settings
 * layout, plus static factories that create or attach the binding. The views arrive through the
 * protected constructor, and the subclass implements setPresenter and the click wiring.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvAbout;
    @NonNull
    public final android.widget.TextView tvDingDing;
    @NonNull
    public final android.widget.TextView tvNotify;
    @NonNull
    public final android.widget.TextView tvQlhc;

    @Bindable
    protected com.obdanex.jwork.helper.presenter.Presenter mPresenter;


    protected ActivitySettingsBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            android.widget.TextView tvAbout,
            android.widget.TextView tvDingDing,
            android.widget.TextView tvNotify,
            android.widget.TextView tvQlhc
            ) {
        // _localFieldCount goes to the base class unchanged; the implementing class passes 0 since
        // it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAbout = tvAbout;
        this.tvDingDing = tvDingDing;
        this.tvNotify = tvNotify;
        this.tvQlhc = tvQlhc;
    }



    public com.obdanex.jwork.helper.presenter.Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Abstract so the subclass can mark its dirty bit and notify listeners along with storing the
     * value.
     */
    public abstract void setPresenter(@Nullable com.obdanex.jwork.helper.presenter.Presenter Presenter);
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_settings and casts the binding that layout produces.
        return (ActivitySettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return (ActivitySettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, null, false, component);
    }
    public static ActivitySettingsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_settings.
        return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
    }
}
