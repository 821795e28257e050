/*
 * Abstract binding for the adapter_mind_item layout that holds a Contact item and an
 * ItemClickPresenter for the row. Its subclass implements the two setters so that each change can
 * mark itself dirty and schedule a rebind. The static inflate overloads all end in inflateInternal
 * with this layout id, and they use the default binding component when none is given. bind
 * attaches a binding to a view that was inflated already.
 */
package com.obdanex.jwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter;
import com.obdanex.jwork.model.data.Contact;

public abstract class AdapterMindItemBinding extends ViewDataBinding {
    /**
     * mItem and mPresenter are exposed through the getters and assigned only by the subclass
     * setters.
     */
    @Bindable
    protected Contact mItem;
    @Bindable
    protected ItemClickPresenter mPresenter;

    /**
     * The local field count is passed straight to the base class.
     */
    protected AdapterMindItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable Contact item);
    @Nullable
    public Contact getItem() {
        return mItem;
    }

    public abstract void setPresenter(@Nullable ItemClickPresenter clickPresenter);
    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static AdapterMindItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterMindItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. attachToRoot decides whether the inflated view is added to root or is
        // only measured against its layout params.
        return ViewDataBinding.<AdapterMindItemBinding>inflateInternal(inflater, R.layout.adapter_mind_item, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterMindItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterMindItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the view to a
        // container itself.
        return ViewDataBinding.<AdapterMindItemBinding>inflateInternal(inflater, R.layout.adapter_mind_item, null, false, component);
    }
    public static AdapterMindItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterMindItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from adapter_mind_item; the cast assumes the base returns
        // a binding of this type.
        return (AdapterMindItemBinding)bind(component, view, R.layout.adapter_mind_item);
    }
}
