/*
 * Declares the view references and bindable variables for the signer form layout, leaving the
 * setters to a concrete subclass that marks the binding dirty. The constructor stores each view
 * passed in by that subclass into a final field, and the getters read back the protected presenter
 * and view model fields. Every static inflate and bind overload ends in the base class's
 * inflateInternal or bind with the activity_email_signer layout id; the overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
 */
package com.obdanex.jwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.obdanex.jwork.R;
import com.obdanex.jwork.helper.presenter.Presenter;
import com.obdanex.jwork.view.email.viewmodel.EmailSignerViewModel;

public abstract class ActivityEmailSignerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout deptWrapper;
    @NonNull
    public final AppCompatAutoCompleteTextView etDept;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etOrg;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etShort;
    @NonNull
    public final BridgeWebView jstWeb;
    @NonNull
    public final TextView tvSubmit;

    /**
     * _localFieldCount goes to the base class to size its table of observed fields; the views are
     * assigned once and never change afterwards.
     */
    protected ActivityEmailSignerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout deptWrapper
        , AppCompatAutoCompleteTextView etDept
        , EditText etEmail
        , EditText etName
        , EditText etOrg
        , EditText etPhone
        , EditText etShort
        , BridgeWebView jstWeb
        , TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deptWrapper = deptWrapper;
        this.etDept = etDept;
        this.etEmail = etEmail;
        this.etName = etName;
        this.etOrg = etOrg;
        this.etPhone = etPhone;
        this.etShort = etShort;
        this.jstWeb = jstWeb;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Implemented by the subclass, which stores the value in mPresenter and schedules a rebind;
     * getPresenter only reads that field.
     */
    public abstract void setPresenter(@Nullable Presenter Presenter);
    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    public abstract void setVm(@Nullable EmailSignerViewModel Vm);
    @Nullable
    public EmailSignerViewModel getVm() {
        return mVm;
    }

    /**
     * Written by the subclass setters; protected so the concrete binding can read them while
     * binding and handling clicks.
     */
    @Bindable
    @Nullable
    protected Presenter mPresenter;
    @Bindable
    @Nullable
    protected EmailSignerViewModel mVm;

    @NonNull
    public static ActivityEmailSignerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEmailSignerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_email_signer under root, attaching it only when attachToRoot is true,
        // and returns the binding for its root view.
        return ViewDataBinding.<ActivityEmailSignerBinding>inflateInternal(inflater, R.layout.activity_email_signer, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEmailSignerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEmailSignerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false leaves the inflated view unattached, so the caller must
        // add binding.getRoot() itself.
        return ViewDataBinding.<ActivityEmailSignerBinding>inflateInternal(inflater, R.layout.activity_email_signer, null, false, component);
    }
    public static ActivityEmailSignerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEmailSignerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an activity_email_signer layout; the base bind
        // returns a general binding that is cast to this type.
        return (ActivityEmailSignerBinding)bind(component, view, R.layout.activity_email_signer);
    }
}
