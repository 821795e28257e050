/*
 * Abstract data-binding class for the activity_appointment_quick layout. It keeps direct
 * references to the refresh layout, two radio groups and their buttons, and the day, start-time
 * and end-time text views, and it declares two bindable variables, a view model and a presenter.
 * Static inflate and bind factories pass the layout resource to ViewDataBinding, which builds the
 * concrete subclass. That subclass implements the setters, so a caller inflates first, then sets
 * vm and presenter, and the views pick them up on the next rebind.
 */
package com.obdanex.jwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.framework.lib.refresh.layout.SmartRefreshLayout;
import com.obdanex.jwork.R;
import com.obdanex.jwork.helper.presenter.Presenter;
import com.obdanex.jwork.view.erp.viewmodel.ErpViewModel;

public abstract class ActivityAppointmentQuickBinding extends ViewDataBinding {

    public final SmartRefreshLayout lvRefreshLayout;
    public final RadioButton rb1;
    public final RadioButton rb2;
    public final RadioButton rb21;
    public final RadioButton rb22;
    public final RadioButton rb23;
    public final RadioButton rb3;
    public final RadioButton rb4;
    public final RadioGroup rg1;
    public final RadioGroup rg2;
    public final TextView tvDay;
    public final TextView tvTimeEnd;
    public final TextView tvTimeStart;

    /**
     * The subclass has already looked up every view, so this constructor only stores them.
     * _localFieldCount tells ViewDataBinding how many observable slots, such as LiveData, it must
     * track for this binding.
     */
    protected ActivityAppointmentQuickBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout lvRefreshLayout, RadioButton rb1, RadioButton rb2, RadioButton rb21, RadioButton rb22, RadioButton rb23, RadioButton rb3, RadioButton rb4, RadioGroup rg1, RadioGroup rg2, TextView tvDay, TextView tvTimeEnd, TextView tvTimeStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvRefreshLayout = lvRefreshLayout;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb21 = rb21;
        this.rb22 = rb22;
        this.rb23 = rb23;
        this.rb3 = rb3;
        this.rb4 = rb4;
        this.rg1 = rg1;
        this.rg2 = rg2;
        this.tvDay = tvDay;
        this.tvTimeEnd = tvTimeEnd;
        this.tvTimeStart = tvTimeStart;
    }

    /**
     * The setter is abstract because the implementation must mark vm dirty and request a rebind.
     * The getter returns the last value set, or null if vm was never set.
     */
    public abstract void setVm(@Nullable ErpViewModel vm);

    @Nullable
    public ErpViewModel getVm() {
        return mVm;
    }

    @Bindable
    protected ErpViewModel mVm;

    /**
     * Like setVm, this is implemented by the subclass. The stored presenter is read when a click
     * happens, not when the value is set.
     */
    public abstract void setPresenter(@Nullable Presenter presenter);

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    @Bindable
    protected Presenter mPresenter;

    @NonNull
    public static ActivityAppointmentQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which may be null when none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAppointmentQuickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The layout resource fixed here decides which binding class inflateInternal builds. With
        // attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<ActivityAppointmentQuickBinding>inflateInternal(
                inflater,
                R.layout.activity_appointment_quick,
                root,
                attachToRoot,
                _bindingComponent
        );
    }


    @NonNull
    public static ActivityAppointmentQuickBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false. The caller must add getRoot() to a view
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAppointmentQuickBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ActivityAppointmentQuickBinding>inflateInternal(
                inflater, R.layout.activity_appointment_quick, null, false, _bindingComponent);
    }


    /**
     * Binds a view that is already inflated and does no inflation. The view must be the root of
     * activity_appointment_quick so its tags match this binding.
     */
    public static ActivityAppointmentQuickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAppointmentQuickBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityAppointmentQuickBinding) bind(_bindingComponent, view, R.layout.activity_appointment_quick);
    }
}
