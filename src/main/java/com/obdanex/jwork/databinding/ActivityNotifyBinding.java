/*
 * Declares the typed view fields and bindable variables for the activity_notify layout, plus
 * static factories that inflate or attach it. A subclass receives the already located views
 * through the protected constructor. It must implement setVm and setPresenter, which store into
 * mVm and mPresenter; instances come from inflate or bind.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;

public abstract class ActivityNotifyBinding extends ViewDataBinding {
    /**
     * Final view references, set once by the constructor from the subclass's mapped bindings.
     */
    @NonNull
    public final android.widget.Switch switchBtn;
    @NonNull
    public final android.widget.TextView tvHuaWei;
    @NonNull
    public final android.widget.TextView tvOppo;
    @NonNull
    public final android.widget.TextView tvXiaoMi;
    @NonNull
    public final android.widget.FrameLayout vNotify;

    @Bindable
    protected com.obdanex.jwork.view.setting.viewmodel.SettingViewModel mVm;
    @Bindable
    protected com.obdanex.jwork.helper.presenter.Presenter mPresenter;


    protected ActivityNotifyBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            android.widget.Switch switchBtn,
            android.widget.TextView tvHuaWei,
            android.widget.TextView tvOppo,
            android.widget.TextView tvXiaoMi,
            android.widget.FrameLayout vNotify
            ) {
        // _localFieldCount sizes the table of observed fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.switchBtn = switchBtn;
        this.tvHuaWei = tvHuaWei;
        this.tvOppo = tvOppo;
        this.tvXiaoMi = tvXiaoMi;
        this.vNotify = vNotify;
    }



    public com.obdanex.jwork.view.setting.viewmodel.SettingViewModel getVm() {
        return mVm;
    }

    public com.obdanex.jwork.helper.presenter.Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Abstract so the implementing class can mark its dirty bit and request a rebind along with
     * storing the value.
     */
    public abstract void setVm(@Nullable com.obdanex.jwork.view.setting.viewmodel.SettingViewModel Vm);
    public abstract void setPresenter(@Nullable com.obdanex.jwork.helper.presenter.Presenter Presenter);
    @NonNull
    public static ActivityNotifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_notify and returns the binding for that
        // layout, which is why the cast to this type holds.
        return (ActivityNotifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notify, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNotifyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and attachToRoot false, so the caller
        // places the root view itself.
        return (ActivityNotifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notify, null, false, component);
    }
    public static ActivityNotifyBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNotifyBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_notify instead of inflating a new one.
        return (ActivityNotifyBinding)bind(component, view, R.layout.activity_notify);
    }
}
