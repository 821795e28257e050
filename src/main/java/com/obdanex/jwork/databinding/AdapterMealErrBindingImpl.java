/*
 * Concrete binding for the adapter_meal_err layout, whose root view is a single TextView. It
 * stores the presenter and item variables but binds neither to the view. Setting them leaves
 * mDirtyFlags alone and requests no rebind. Only the constructor's full invalidation creates
 * pending work, which executeBindings clears without touching any view.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public
class AdapterMealErrBindingImpl extends AdapterMealErrBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The layout has no id-only views, so both maps are null.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    private long mDirtyFlags = -1L;

    public AdapterMealErrBindingImpl( @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root ) {
        // A one-slot bindings array holds the root TextView.
        this( bindingComponent, root, mapBindings( bindingComponent, root, 1, sIncludes, sViewsWithIds ) );
    }

    private AdapterMealErrBindingImpl( androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        // Passing 0 observable fields means onFieldChange never has a field to report.
        super( bindingComponent, root, 0 );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // The root's tag is cleared after mapBindings has used it to find the view.
        this.mboundView0.setTag( null );
        setRootTag( root );
        // Queues the first binding pass, which consumes 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized( this ) {
            // 0x4 is the only bit these methods ever set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized( this ) {
            // This is true only until executeBindings clears the flags after construction or
            // invalidateAll.
            if( mDirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable( int variableId, @Nullable Object variable ) {
        boolean variableSet = true;
        // Variable id 2 is the presenter and 1 the item; a value of the wrong type throws
        // ClassCastException, and an unknown id returns false.
        if( 2 == variableId ) {
            setPresenter( (com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter) variable );
        }
        else if( 1 == variableId ) {
            setItem( (com.obdanex.jwork.model.data.MealItem) variable );
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange( int localFieldId, Object object, int fieldId ) {
        // The binding observes no fields, so every change notice returns false.
        switch( localFieldId ) {
            default:
                return false;
        }
    }

    @Override
    public void setPresenter( @Nullable com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter Presenter ) {
        // The value is only stored, with no dirty bit, notification or rebind.
        this.mPresenter = Presenter;
    }

    @Override
    public void setItem( @Nullable com.obdanex.jwork.model.data.MealItem Item ) {
        this.mItem = Item;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized( this ) {
            // Clearing the flags is all this pass does, so hasPendingBindings then returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
