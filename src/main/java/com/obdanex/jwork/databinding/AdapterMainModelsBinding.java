/*
 * Abstract binding for the adapter_main_models layout. It declares the bindable variables item, a
 * MainModel, and presenter, an ItemClickPresenter, and provides static factories that inflate or
 * bind that layout. Each factory that takes no component forwards to the overload that takes one,
 * passing DataBindingUtil's default component. The concrete subclass decides what the setters do.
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
import com.obdanex.jwork.model.data.MainModel;

public
abstract class AdapterMainModelsBinding extends ViewDataBinding {

    @NonNull
    public static AdapterMainModelsBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot ) {
        // Forwards with the default binding component, so callers that do not pass one get the
        // app-wide default.
        return inflate( inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @NonNull
    public static AdapterMainModelsBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component ) {
        // inflateInternal inflates adapter_main_models into root and returns the binding created
        // for it; attachToRoot behaves as it does for LayoutInflater.
        return ViewDataBinding.inflateInternal( inflater, R.layout.adapter_main_models, root, attachToRoot, component );
    }

    @NonNull
    public static AdapterMainModelsBinding inflate( @NonNull LayoutInflater inflater ) {
        return inflate( inflater, androidx.databinding.DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @NonNull
    public static AdapterMainModelsBinding inflate( @NonNull LayoutInflater inflater, @Nullable Object component ) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.inflateInternal( inflater, R.layout.adapter_main_models, null, false, component );
    }

    @NonNull
    public static AdapterMainModelsBinding bind( @NonNull View view ) {
        return bind( view, androidx.databinding.DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @NonNull
    public static AdapterMainModelsBinding bind( @NonNull View view, @Nullable Object component ) {
        // Returns the binding for a view that is already inflated; the cast assumes the view came
        // from adapter_main_models.
        return (AdapterMainModelsBinding) bind( component, view, R.layout.adapter_main_models );
    }

    /**
     * The getters return the stored fields directly and start no binding pass.
     */
    public MainModel getItem() {
        return mItem;
    }

    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * The item and presenter setters are abstract, so the subclass decides whether a change is
     * marked dirty and rebound.
     */
    public abstract void setItem( @Nullable MainModel Item );

    public abstract void setPresenter( @Nullable ItemClickPresenter Presenter );

    // variables
    @Bindable
    protected MainModel mItem;
    @Bindable
    protected ItemClickPresenter mPresenter;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
     * 0.
     */
    protected AdapterMainModelsBinding( @Nullable java.lang.Object _bindingComponent, @NonNull View _root, int _localFieldCount ) {
        super( _bindingComponent, _root, _localFieldCount );
    }
}
