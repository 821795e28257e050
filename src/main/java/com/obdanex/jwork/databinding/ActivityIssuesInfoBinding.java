/*
 * Declares the view handles and the bindable vm and presenter for the issues-info layout. Static
 * factories either inflate R.layout.activity_issues_info or bind a view already inflated from it.
 * Subclasses supply the setters and the update logic. The constructor only stores the views those
 * subclasses locate.
 */
package com.obdanex.jwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;
import com.obdanex.jwork.helper.presenter.Presenter;
import com.obdanex.jwork.lib.web.JstWebView;
import com.obdanex.jwork.view.help.viewmodel.IssuesInfoViewModel;

public abstract class ActivityIssuesInfoBinding extends ViewDataBinding {
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final FrameLayout vFoot;
    @NonNull
    public final FrameLayout vFrame;
    @NonNull
    public final FrameLayout vMax;
    @NonNull
    public final JstWebView webView;
    /**
     * Written only by subclass setters and returned unchanged by getVm, so it stays null until
     * setVm runs.
     */
    @Bindable
    protected IssuesInfoViewModel mVm;
    @Bindable
    protected Presenter mPresenter;
    protected ActivityIssuesInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ContentLoadingProgressBar progressBar, View toolbar, TextView tv1, TextView tv2,
        FrameLayout vFoot, FrameLayout vFrame, FrameLayout vMax, JstWebView webView) {
        // _localFieldCount sizes the base class's table of observed fields. The issues-info
        // subclass passes 2, one per LiveData it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.vFoot = vFoot;
        this.vFrame = vFrame;
        this.vMax = vMax;
        this.webView = webView;
    }
    public abstract void setVm(@Nullable IssuesInfoViewModel vm);
    @Nullable
    public IssuesInfoViewModel getVm() {
        return mVm;
    }

    public abstract void setPresenter(@Nullable Presenter presenter);
    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static ActivityIssuesInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which is null if none was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIssuesInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    
        // No cast is written here because inflateInternal infers its result type from this
        // method's declared return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_issues_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityIssuesInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIssuesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityIssuesInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_issues_info, null, false, component);
    }
    @NonNull
    public static ActivityIssuesInfoBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_issues_info instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIssuesInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the binder which binding class to build for this view.
        return (ActivityIssuesInfoBinding)bind(component, view, R.layout.activity_issues_info);
    }
}
