/*
 * Shows an Attachment's name, info text and icon resource in a row and sends clicks on the row
 * container to an ItemClickPresenter. Setters set a dirty bit and request a rebind.
 * executeBindings swaps the bits out under the lock and touches only the views whose inputs
 * changed. The close image is found by id but gets no bound value. Presenter and item are read
 * again at click time, so the one listener set on the first pass stays correct after either is
 * replaced.
 */
package com.obdanex.jwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;

public class AdapterMailSendAttachmentBindingImpl extends AdapterMailSendAttachmentBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The id mapping lets mapBindings place ivX at index 4; the other views are found through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivX, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundContainer;
    @NonNull
    private final android.widget.TextView info;
    // variables
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public AdapterMailSendAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the container, 1 the icon, 2 the name, 3 the info text, 4 the close image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterMailSendAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched; onFieldChange therefore always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Drops the tags mapBindings relied on, so the views carry no leftover binding markers.
        this.iv.setTag(null);
        this.boundContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundContainer.setTag(null);
        // The info text has no public field in the base class, so only this subclass holds it.
        this.info = (android.widget.TextView) bindings[3];
        this.info.setTag(null);
        this.name.setTag(null);
        // Ties the binding to root so a later bind on that view returns this instance.
        setRootTag(root);
        // listeners
        this.clickCallback = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with 0x4 so the first pass fills every bound view
        // and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 sets the presenter and 1 the item; other ids return false so the caller
        // can tell the value was not taken.
        if (2 == variableId) {
            setPresenter((com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else if (1 == variableId) {
            setItem((com.obdanex.jwork.model.local.email.entity.Attachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.obdanex.jwork.model.local.email.entity.Attachment Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        java.lang.String itemInfo = null;
        com.obdanex.jwork.model.local.email.entity.Attachment item = mItem;
        int itemIcon = 0;

        // The 0x6 mask is the item bit or the first-pass bit. Example: setPresenter alone leaves
        // 0x1, and 0x1 & 0x6 = 0, so no value is read; setItem leaves 0x2, which passes.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item the name and info stay null and the icon stays 0, and all three
                // are still passed to the views below.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.info()
                    itemInfo = item.info();
                    // read item.icon()
                    itemIcon = item.icon();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The icon is an int resource id passed to the app's image helper, 0 when there is no
            // item.
            com.obdanex.jwork.helper.binds.ImageBindsKt.bindImgRes(this.iv, itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, itemInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
        }
        // Only the first pass or invalidateAll reaches this step, so the listener is set once, not
        // on every item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.boundContainer.setOnClickListener(clickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // item
        com.obdanex.jwork.model.local.email.entity.Attachment item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Without a presenter the click is dropped; with one, the current item, possibly null, is
        // passed with the clicked view.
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
        flag 2 (0x4L): null
    flag mapping end*/
}
