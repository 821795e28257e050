/*
 * Binds the image-add tile: it maps the FrameLayout root and the ImageView, passing the image view
 * up to become ivImg, and forwards taps on the root to the presenter. Setters flag dirty bits
 * under the lock and request a rebind, but the only view work in executeBindings is attaching the
 * click listener on a full invalidation. The tap handler reads the current presenter and item when
 * the tap happens, so later changes reach it without any rebind.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterImgAddBindingImpl extends AdapterImgAddBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public AdapterImgAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 tagged views: index 0 is the root FrameLayout and index 1 the
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterImgAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes the public ivImg before the root field is assigned.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both views are now held in fields, so their mapping tags are cleared.
        this.ivImg.setTag(null);
        // Records this binding on the root view for later lookups through bind.
        setRootTag(root);
        // listeners
        mCallback1 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        // Sets the all bit so the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it; that bit alone passes the 0x4 check that
                // attaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is item and 2 is presenter; other ids report false, and a value of the wrong type
        // fails at the cast.
        if (1 == variableId) {
            setItem((com.obdanex.jwork.model.data.LocalPic) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obdanex.jwork.model.data.LocalPic Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 does not pass the 0x4 check, so setting an item never re-attaches the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setPresenter(@Nullable com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Changing the presenter needs no listener work, because the tap handler reads
            // mPresenter at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under one lock so a concurrent setter's bit survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obdanex.jwork.model.data.LocalPic item = mItem;
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;

        if ((dirtyFlags & 0x7L) != 0) {
        }
        // The listener attached on a full invalidation stays in place; later item or presenter
        // changes never pass this check.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            // The whole tile takes the tap: FeedBackActivity keeps ivImg for previews and asks for
            // the picker on any other view.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // item
        com.obdanex.jwork.model.data.LocalPic item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // Without a presenter the tap is dropped; with one, it gets the tapped view and the
        // current item, which may be null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
