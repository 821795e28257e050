/*
 * Declares the view handles and the bindable vm and presenter for the web-page layout. Static
 * factories either inflate R.layout.activity_jst_web or bind a view already inflated from it.
 * Subclasses implement the setters and the update logic. The constructor only stores the views
 * they locate.
 */
package com.obdanex.jwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;
import com.obdanex.jwork.helper.presenter.Presenter;
import com.obdanex.jwork.lib.web.JstWebView;
import com.obdanex.jwork.view.web.viewmodel.JstWebViewModel;

public abstract class ActivityJstWebBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    /**
     * A child FrameLayout found by the root id. It is not the layout's outermost view, which
     * getRoot returns.
     */
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final JstWebView webView;
    /**
     * Written only by subclass setters and returned unchanged by getVm, so it stays null until
     * setVm runs.
     */
    @Bindable
    protected JstWebViewModel mVm;
    @Bindable
    protected Presenter mPresenter;
    protected ActivityJstWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivClose, ContentLoadingProgressBar progressBar, FrameLayout root,
        Toolbar toolbar, TextView tvBack, JstWebView webView) {
        // _localFieldCount sizes the base class's table of observed fields. The web subclass
        // passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.progressBar = progressBar;
        this.root = root;
        this.toolbar = toolbar;
        this.tvBack = tvBack;
        this.webView = webView;
    }
    public abstract void setVm(@Nullable JstWebViewModel vm);
    @Nullable
    public JstWebViewModel getVm() {
        // Returns null until a view model has been set.
        return mVm;
    }

    public abstract void setPresenter(@Nullable Presenter presenter);
    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static ActivityJstWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which is null if none was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityJstWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    
        // No cast is written here because inflateInternal infers its result type from the declared
        // return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_jst_web, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityJstWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityJstWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityJstWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_jst_web, null, false, component);
    }
    @NonNull
    public static ActivityJstWebBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_jst_web instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityJstWebBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the binder which binding class to build for this view.
        return (ActivityJstWebBinding)bind(component, view, R.layout.activity_jst_web);
    }
}
