/*
 * Binds one list row: it shows an item's icon, mark image, title and count, and forwards clicks on
 * the row's root to a presenter. setItem and setPresenter store their value, set a dirty bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads the item's getters and pushes the values into the views. Bit 0x1 marks the
 * item, 0x2 the presenter and 0x4 a full invalidation. The presenter is not bound to any view; it
 * is read only when a click arrives through _internalCallbackOnClick.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdanex.jwork.R;

/**
 * Implementing the generated click Listener lets the OnClickListener created in the constructor
 * call back into _internalCallbackOnClick with its source id.
 */
public
class AdapterMainModelItemBindingImpl extends AdapterMainModelItemBinding implements
    com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found through this map; here the
        // view with id v1 goes into slot 5 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put( R.id.v1, 5 );
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The constructor's call to invalidateAll replaces this starting value of -1 (all bits set)
     * with 0x4.
     */
    private long mDirtyFlags = -1L;

    public AdapterMainModelItemBindingImpl( @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root ) {
        // mapBindings walks the inflated tree into a 6-slot array: slots 0 to 4 hold the tagged
        // views and slot 5 holds v1 from sViewsWithIds.
        this( bindingComponent, root, mapBindings( bindingComponent, root, 6, sIncludes, sViewsWithIds ) );
    }

    private AdapterMainModelItemBindingImpl( androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        super( bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]// iv1
                , (android.widget.TextView) bindings[4]// tv1
                , (android.widget.RelativeLayout) bindings[5]// v1
        );
        // Each bound view's tag is cleared once mapBindings has used it to find the view, leaving
        // the tags free for other uses.
        this.iv1.setTag( null );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag( null );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag( null );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag( null );
        this.tv1.setTag( null );
        // setRootTag links this binding to its root view, so a later bind or lookup on that view
        // finds this instance.
        setRootTag( root );
        // listeners
        mCallback81 = new com.obdanex.jwork.generated.callback.OnClickListener( this, 1 );
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized( this ) {
            // Only 0x4 is set, yet executeBindings still refreshes the item-derived views, because
            // its item check uses the mask 0x5 (0x1 or 0x4).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized( this ) {
            if( mDirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable( int variableId, @Nullable Object variable ) {
        boolean variableSet = true;
        // Variable id 1 is the item and 2 the presenter; a value of the wrong type throws
        // ClassCastException, and an unknown id returns false.
        if( 1 == variableId ) {
            setItem( (com.obdanex.jwork.model.data.ItemModel) variable );
        }
        else if( 2 == variableId ) {
            setPresenter( (com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter) variable );
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange( int localFieldId, Object object, int fieldId ) {
        switch( localFieldId ) {
            default:
                return false;
        }
    }

    @Override
    public void setItem( @Nullable com.obdanex.jwork.model.data.ItemModel Item ) {
        this.mItem = Item;
        synchronized( this ) {
            // Setting the item bit after the field is stored means the next executeBindings reads
            // the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged( 1 );
        super.requestRebind();
    }

    @Override
    public void setPresenter( @Nullable com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter Presenter ) {
        this.mPresenter = Presenter;
        synchronized( this ) {
            // No branch in executeBindings tests 0x2 on its own, so a new presenter changes no
            // view; it takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged( 2 );
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized( this ) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // binding sets bits for the next pass and does not lose them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        com.obdanex.jwork.model.data.ItemModel item = mItem;
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;

        java.lang.String itemNum = null;
        int itemNum1 = 0;
        java.lang.String itemIcon = null;
        int itemMark = 0;
        java.lang.String itemTitle = null;
        boolean itemNumInt0 = false;

        // 0x5 covers both a changed item (0x1) and a full invalidation (0x4).
        if( (dirtyFlags & 0x5L) != 0 ) {



            // With a null item the defaults stay: mark 0, num 0 and null title and icon. The count
            // text then becomes "0" and the visibility flag false.
            if( item != null ) {
                // read item.mark
                itemMark = item.getMark();
                // read item.num
                itemNum1 = item.getNum();
                // read item.title
                itemTitle = item.getTitle();
                // read item.icon
                itemIcon = item.getIcon();
            }


            // read `` + item.num
            itemNum = ("" + itemNum1);
            // read item.num > 0
            itemNumInt0 = (itemNum1) > (0);
        }
        if( (dirtyFlags & 0x5L) != 0 ) {

            // The icon string and mark resource go to project binding helpers; the count view gets
            // both the visibility flag and its text.
            com.obdanex.jwork.helper.binds.ImageBindsKt.bindImgUrl( this.iv1, itemIcon );
            com.obdanex.jwork.helper.binds.ImageBindsKt.bindImgRes( this.mboundView1, itemMark );
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless( this.mboundView2, itemNumInt0 );
            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.mboundView2, itemNum );
            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.tv1, itemTitle );
        }
        // 0x4 is set only by invalidateAll, so the click listener is attached when the first full
        // bind runs after construction, not on each item change.
        if( (dirtyFlags & 0x4L) != 0 ) {

            this.mboundView0.setOnClickListener( mCallback81 );
        }
    }

    @Override
    public final void _internalCallbackOnClick( int sourceId , android.view.View callbackArg_0 ) {
        // localize variables for thread safety
        // presenter
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        com.obdanex.jwork.model.data.ItemModel item = mItem;



        // When no presenter is set, the click is ignored. The item is passed on as read, so the
        // presenter may receive null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if( presenterJavaLangObjectNull ) {




            presenter.onItemClick( callbackArg_0, item );
        }
    }

    // callback
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

}
