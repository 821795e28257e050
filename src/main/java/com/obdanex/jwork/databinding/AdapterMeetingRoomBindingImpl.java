/*
 * Implements the meeting room row binding. It locates seven views, records which inputs changed as
 * bits in mDirtyFlags, and on each rebind copies the item's background, status and location into
 * the views. The setters and invalidateAll set bits and request a rebind; executeBindings takes
 * and clears the bits under the lock and applies only the updates those bits call for. A click on
 * the FrameLayout runs _internalCallbackOnClick, which hands the view and the current item to the
 * presenter.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;

public class AdapterMeetingRoomBindingImpl extends AdapterMeetingRoomBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 4 to 6 in the bindings
        // array; the other slots come from binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvNext, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvNow, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;

    public AdapterMeetingRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 view slots, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterMeetingRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: tvStatus takes slot 3 and tvTitle slot 5. These
        // indexes must agree with the sViewsWithIds table.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvLocation.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it. Only the initial-binding bit 0x4 is
                // set, and both the listener check (0x4) and the item check (0x6) accept it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings first clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 2 selects the presenter and id 1 the item. Any other id returns false, and a value of
        // the wrong type throws ClassCastException.
        boolean variableSet = true;
        // 2: presenter
        if (2 == variableId) {
            setPresenter((com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        // 1: item
        else if (1 == variableId) {
            setItem((com.obdanex.jwork.model.data.MeetingRoom) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 marks the presenter, but executeBindings tests only 0x6 and 0x4, so a
            // presenter change alone updates no view. Clicks read mPresenter at the moment they
            // happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setItem(@Nullable com.obdanex.jwork.model.data.MeetingRoom Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the mask is read and zeroed inside the lock, a setter that runs during the
            // view updates sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        com.obdanex.jwork.model.data.MeetingRoom item = mItem;
        int itemBg = 0;
        java.lang.String itemStatus = null;
        java.lang.String itemLocation = null;

        if ((dirtyFlags & 0x6L) != 0) {

            // With a null item, bg stays 0 and status and location stay null, and those defaults
            // are written to the views.
            if (item != null) {
                // read item.bg
                itemBg = item.getBg();
                // read item.status
                itemStatus = item.getStatus();
                // read item.location
                itemLocation = item.getLocation();
            }
        }
        // Only invalidateAll sets 0x4, so the listener is attached on the first rebind and not
        // again on each setItem.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback108);
        }
        // Example: setItem alone leaves the mask at 0x2, and 0x2 & 0x6 is non-zero, so the image
        // and both texts refresh.
        if ((dirtyFlags & 0x6L) != 0) {

            com.obdanex.jwork.helper.binds.ImageBindsKt.bindImgRes(this.mboundView1, itemBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, itemLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemStatus);
        }
    }
    /**
     * sourceId goes unchecked because mCallback108 is the only callback. A null presenter drops
     * the click, while a null item is passed through unchanged.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // item
        com.obdanex.jwork.model.data.MeetingRoom item = mItem;
        // presenter.onItemClick(view, item)
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): item
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
