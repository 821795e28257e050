/*
 * Abstract binding for the adapter_meal_empty layout. It declares the bindable variables
 * presenter, an ItemClickPresenter, and item, a MealItem, and provides static inflate and bind
 * factories for that layout. Each factory that takes no component forwards to the overload that
 * takes one, passing DataBindingUtil's default component. The concrete subclass implements the
 * setters.
 */
package com.obdanex.jwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter;
import com.obdanex.jwork.model.data.MealItem;

public
abstract class AdapterMealEmptyBinding extends ViewDataBinding {

    @NonNull
    public static AdapterMealEmptyBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot ) {
        // Uses DataBindingUtil's default component when the caller does not supply one.
        return inflate( inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @NonNull
    public static AdapterMealEmptyBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component ) {
        // inflateInternal inflates adapter_meal_empty under root and returns its binding;
        // attachToRoot behaves as it does for LayoutInflater.
        return ViewDataBinding.inflateInternal( inflater, R.layout.adapter_meal_empty, root, attachToRoot, component );
    }

    @NonNull
    public static AdapterMealEmptyBinding inflate( @NonNull LayoutInflater inflater ) {
        return inflate( inflater, androidx.databinding.DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @NonNull
    public static AdapterMealEmptyBinding inflate( @NonNull LayoutInflater inflater, @Nullable Object component ) {
        // With a null parent and attachToRoot false, the caller must attach the returned root view
        // itself.
        return ViewDataBinding.inflateInternal( inflater, R.layout.adapter_meal_empty, null, false, component );
    }

    @NonNull
    public static AdapterMealEmptyBinding bind( @NonNull View view ) {
        return bind( view, androidx.databinding.DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @NonNull
    public static AdapterMealEmptyBinding bind( @NonNull View view, @Nullable Object component ) {
        // Wraps a view that is already inflated; the cast assumes the view was inflated from
        // adapter_meal_empty.
        return (AdapterMealEmptyBinding) bind( component, view, R.layout.adapter_meal_empty );
    }

    /**
     * The getters return the stored fields without starting a binding pass.
     */
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    public MealItem getItem() {
        return mItem;
    }

    /**
     * The subclass decides whether setting a variable leads to a rebind.
     */
    public abstract void setPresenter( @Nullable ItemClickPresenter Presenter );

    public abstract void setItem( @Nullable MealItem Item );

    // variables
    @Bindable
    protected ItemClickPresenter mPresenter;
    @Bindable
    protected MealItem mItem;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
     * 0.
     */
    protected AdapterMealEmptyBinding( @Nullable java.lang.Object _bindingComponent, @NonNull View _root, int _localFieldCount ) {
        super( _bindingComponent, _root, _localFieldCount );
    }
}
