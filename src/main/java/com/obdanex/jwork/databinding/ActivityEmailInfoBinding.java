/*
 * Declares the binding type for the activity_email_info layout: public final fields for the views
 * with ids, and the bindable EmailViewModel and Presenter variables. Subclasses implement the two
 * setters and fill the view fields through the protected constructor. The static inflate and bind
 * methods create or attach an instance through DataBindingUtil and ViewDataBinding.
 */
package com.obdanex.jwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanex.jwork.R;
import com.obdanex.jwork.helper.presenter.Presenter;
import com.obdanex.jwork.lib.web.WebViewEx;
import com.obdanex.jwork.view.email.viewmodel.EmailViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityEmailInfoBinding extends ViewDataBinding {

    public final LinearLayout bottom;
    public final TextView btn1;
    public final TextView btn2;
    public final TextView btn3;
    public final TextView cc;
    public final TextView cc2;
    public final TextView from;
    public final LinearLayout head;
    public final FrameLayout icon;
    public final CircleImageView iv;
    public final RecyclerView lvRecyclerView;
    public final ConstraintLayout senderView;
    public final Switch switchBtn;
    public final TextView time;
    public final TextView to;
    public final Toolbar toolbar;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tv4;
    public final TextView tv5;
    public final WebViewEx webView;
    public final TextView zhi;
    /**
     * The setters in subclasses write these and mark their dirty bits. The getters return them
     * unchanged and may return null before a setter runs.
     */
    @Bindable
    protected EmailViewModel mVm;
    @Bindable
    protected Presenter mPresenter;

    /**
     * Receives already-located views and stores them without checks. _localFieldCount tells the
     * base class how many observable slots to reserve.
     */
    protected ActivityEmailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottom, TextView btn1, TextView btn2, TextView btn3, TextView cc
        , TextView cc2, TextView from, LinearLayout head, FrameLayout icon
        , CircleImageView iv, RecyclerView lvRecyclerView, ConstraintLayout senderView
        , Switch switchBtn, TextView time, TextView to, Toolbar toolbar, TextView tv1, TextView tv2
        , TextView tv3, TextView tv4, TextView tv5, WebViewEx webView, TextView zhi
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.cc = cc;
        this.cc2 = cc2;
        this.from = from;
        this.head = head;
        this.icon = icon;
        this.iv = iv;
        this.lvRecyclerView = lvRecyclerView;
        this.senderView = senderView;
        this.switchBtn = switchBtn;
        this.time = time;
        this.to = to;
        this.toolbar = toolbar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.webView = webView;
        this.zhi = zhi;
    }

    /**
     * Implementations store the model and schedule a rebind so the views reflect it.
     */
    public abstract void setVm(@Nullable EmailViewModel vm);

    @Nullable
    public EmailViewModel getVm() {
        return mVm;
    }

    public abstract void setPresenter(@Nullable Presenter presenter);

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Inflates activity_email_info with the default binding component. With attachToRoot true, the
     * new layout is added to root.
     */
    @NonNull
    public static ActivityEmailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that accepts an explicit component; the non-deprecated overloads forward
     * here with the default one.
     */
    @NonNull
    @Deprecated
    public static ActivityEmailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEmailInfoBinding>inflateInternal(inflater, R.layout.activity_email_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEmailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEmailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the layout is inflated without being attached
        // anywhere.
        return ViewDataBinding.<ActivityEmailInfoBinding>inflateInternal(inflater, R.layout.activity_email_info, null, false, component);
    }
    /**
     * Binds an already-inflated view tree instead of inflating a new one.
     */
    public static ActivityEmailInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEmailInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the base class for a binding matching activity_email_info on this view and casts
        // the result to this type.
        return (ActivityEmailInfoBinding)bind(component, view, R.layout.activity_email_info);
    }
}
