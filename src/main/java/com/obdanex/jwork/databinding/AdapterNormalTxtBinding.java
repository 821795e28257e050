/*
 * Abstract binding for the adapter_normal_txt layout. It exposes one TextView, tv, and holds a
 * Section item and an ItemClickPresenter. The setters are abstract so the implementation can
 * record which value changed and schedule a rebind. The static inflate overloads all end in
 * inflateInternal with this layout id, defaulting the binding component. bind attaches a binding
 * to a view that was inflated already.
 */
package com.obdanex.jwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter;
import com.obdanex.jwork.model.data.Section;

public abstract class AdapterNormalTxtBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass has mapped.
     */
    @NonNull
    public final TextView tv;
    /**
     * mItem and mPresenter are exposed through the getters and changed only by the subclass
     * setters.
     */
    @Bindable
    protected Section mItem;
    @Bindable
    protected ItemClickPresenter mPresenter;

    /**
     * The local field count and the tv view come from the subclass constructor.
     */
    protected AdapterNormalTxtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }
    public abstract void setItem(@Nullable Section item);
    @Nullable
    public Section getItem() {
        return mItem;
    }

    public abstract void setPresenter(@Nullable ItemClickPresenter clickPresenter);
    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static AdapterNormalTxtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterNormalTxtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<AdapterNormalTxtBinding>inflateInternal(inflater, R.layout.adapter_normal_txt, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterNormalTxtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterNormalTxtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller must add the returned view to a
        // container.
        return ViewDataBinding.<AdapterNormalTxtBinding>inflateInternal(inflater, R.layout.adapter_normal_txt, null, false, component);
    }
    public static AdapterNormalTxtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterNormalTxtBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from adapter_normal_txt; the cast assumes the base returns
        // a binding of this type.
        return (AdapterNormalTxtBinding)bind(component, view, R.layout.adapter_normal_txt);
    }
}
