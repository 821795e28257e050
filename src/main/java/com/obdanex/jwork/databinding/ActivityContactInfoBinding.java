/*
 * Declares the binding for the contact info layout. It holds thirteen view references, bindable
 * MailListViewModel and Presenter variables, and static factories for
 * R.layout.activity_contact_info. The setters are abstract and left to an implementing subclass,
 * which passes the views in constructor order to be stored here. The getters only return the
 * current fields.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;
import com.obdanex.jwork.helper.presenter.Presenter;
import com.obdanex.jwork.view.erp.viewmodel.MailListViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityContactInfoBinding extends ViewDataBinding {


    @Bindable
    protected MailListViewModel mVm;

    @Bindable
    protected Presenter mPresenter;


    public final CircleImageView iv;
    public final ImageView ivClose;
    public final TextView manager;
    public final TextView phone;
    /**
     * Holds the view whose id is root; it is separate both from getRoot(), the layout's outer view
     * kept by ViewDataBinding, and from the ViewGroup parameter named root in inflate.
     */
    public final FrameLayout root;
    public final Toolbar toolbar;
    public final TextView tvDept;
    public final TextView tvEmail;
    public final TextView tvEmpNo;
    public final TextView tvManager;
    public final TextView tvName;
    public final TextView tvOrg;
    public final TextView tvShortNum;

    protected ActivityContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView iv, ImageView ivClose, TextView manager, TextView phone, FrameLayout root
        , Toolbar toolbar, TextView tvDept, TextView tvEmail, TextView tvEmpNo, TextView tvManager
        , TextView tvName, TextView tvOrg, TextView tvShortNum
    ) {
        // The local field count passed up sizes the base class's table of observed fields, so it
        // must equal the number of slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);

        this.iv = iv;
        this.ivClose = ivClose;
        this.manager = manager;
        this.phone = phone;
        this.root = root;
        this.toolbar = toolbar;
        this.tvDept = tvDept;
        this.tvEmail = tvEmail;
        this.tvEmpNo = tvEmpNo;
        this.tvManager = tvManager;
        this.tvName = tvName;
        this.tvOrg = tvOrg;
        this.tvShortNum = tvShortNum;
    }


    public abstract void setVm(@Nullable MailListViewModel Vm);
    @Nullable
    public MailListViewModel getVm() {
        return mVm;
    }


    public abstract void setPresenter(@Nullable Presenter Presenter);
    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }


    @NonNull
    public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the view is inflated against the parent but not
        // added to it; the default binding component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityContactInfoBinding)inflateInternal(inflater, R.layout.activity_contact_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, passing the given component through.
        return (ActivityContactInfoBinding)inflateInternal(inflater, R.layout.activity_contact_info, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityContactInfoBinding bind(@NonNull View view) {
        // Binds an existing view of this layout using the default component, so no inflation takes
        // place.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityContactInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityContactInfoBinding)bind(bindingComponent, view, R.layout.activity_contact_info);
    }
}
