/*
 * Abstract binding for the adapter_my_application layout. It exposes one image view and two text
 * views publicly and holds an ItemModel item and an ItemClickPresenter. The setters are abstract
 * so the implementation can mark each change dirty and schedule a rebind. The static inflate
 * overloads all end in inflateInternal with this layout id, using the default binding component
 * when none is given. bind attaches a binding to a view that was inflated already.
 */
package com.obdanex.jwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter;
import com.obdanex.jwork.model.data.ItemModel;

public abstract class AdapterMyApplicationBinding extends ViewDataBinding {
    /**
     * These view references are final and assigned once in the constructor from views the subclass
     * has mapped.
     */
    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvTitle;
    /**
     * mItem and mPresenter are exposed through the getters and changed only by the subclass
     * setters.
     */
    @Bindable
    protected ItemModel mItem;
    @Bindable
    protected ItemClickPresenter mPresenter;

    /**
     * The subclass must pass the views in this exact order: iv, tvInfo, tvTitle.
     */
    protected AdapterMyApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iv, TextView tvInfo, TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
    }
    public abstract void setItem(@Nullable ItemModel item);
    @Nullable
    public ItemModel getItem() {
        return mItem;
    }

    public abstract void setPresenter(@Nullable ItemClickPresenter clickPresenter);
    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static AdapterMyApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterMyApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<AdapterMyApplicationBinding>inflateInternal(inflater, R.layout.adapter_my_application, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterMyApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterMyApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller must add the returned root to a
        // container.
        return ViewDataBinding.<AdapterMyApplicationBinding>inflateInternal(inflater, R.layout.adapter_my_application, null, false, component);
    }
    public static AdapterMyApplicationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterMyApplicationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from adapter_my_application; the cast assumes the base
        // returns a binding of this type.
        return (AdapterMyApplicationBinding)bind(component, view, R.layout.adapter_my_application);
    }
}
