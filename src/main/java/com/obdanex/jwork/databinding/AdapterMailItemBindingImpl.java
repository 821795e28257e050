/*
 * Concrete binding that fills a contact row (avatar, name, dept, org) from a Contact and reports
 * clicks on the ConstraintLayout root to an ItemClickPresenter. setItem sets dirty bit 0x1,
 * setPresenter sets 0x2 and invalidateAll sets 0x4. executeBindings takes and clears the mask
 * under the lock. It refreshes the image and the three texts when 0x1 or 0x4 is set, and attaches
 * the root click listener only on 0x4. The bit order differs from AdapterImgXBindingImpl, where
 * the item bit is 0x2.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;

public class AdapterMailItemBindingImpl extends AdapterMailItemBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback65;

    public AdapterMailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views: the root at 0, iv at 1, tvTitle at 2, tvDept at 3 and tvInfo at 4,
        // following the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterMailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.iv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDept.setTag(null);
        this.tvInfo.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is needed: it lies inside the 0x5 item mask, so a full refresh rebinds
                // all contact fields and the listener.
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
        // 1: item, 2: presenter
        if (1 == variableId) {
            setItem((com.obdanex.jwork.model.data.Contact) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obdanex.jwork.model.data.Contact Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is inside the 0x5 mask, so the next bind rereads all four contact fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 is in neither mask used by executeBindings, so no view changes; clicks pick up
            // the new presenter directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen in one locked step; a bit set by a setter after this point
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        com.obdanex.jwork.model.data.Contact item = mItem;
        java.lang.String itemDept = null;
        java.lang.String itemName = null;
        java.lang.String itemIcon = null;
        java.lang.String itemOrg = null;
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;

        // Example: setPresenter alone leaves the flags at 0x2, and 0x2 & 0x5 = 0, so neither the
        // image nor the texts are touched.
        long itemDirty = dirtyFlags & 0x5L;
        if (itemDirty != 0) {
            // A null item leaves all four strings null, so the texts are cleared and the image
            // helper receives a null icon.
            if (item != null) {
                // read item.dept
                itemDept = item.getDept();
                // read item.name
                itemName = item.getName();
                // read item.icon
                itemIcon = item.getIcon();
                // read item.org
                itemOrg = item.getOrg();
            }
        }
        if (itemDirty != 0) {
            // Passes the icon, a null, and the icon_user_default drawable read through iv's
            // resources to bindImgUrlWithPlaceholder.
            com.obdanex.jwork.helper.binds.ImageBindsKt.bindImgUrlWithPlaceholder(this.iv, itemIcon, null, getDrawableFromResource(this.iv, R.drawable.icon_user_default));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDept, itemDept);
            // tvInfo gets the org and tvTitle gets the name; the field names do not match the
            // contact properties one to one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, itemOrg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemName);
        }
        // The listener is attached only on a full invalidation, not on item or presenter changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback65);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterItemNotNull = false;
        // presenter
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // item
        com.obdanex.jwork.model.data.Contact item = mItem;
        // presenter != null
        boolean presenterItemNotNull2 = (presenter) != (null);
        // presenter != null
        presenterItemNotNull = presenterItemNotNull2;
        // callback1
        if (presenterItemNotNull) {




            // With no presenter the click is dropped; item is passed even when it is null.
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
}
