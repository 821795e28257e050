/*
 * Renders one email Folder into the adapter_email_folder row and forwards taps on the row to an
 * ItemClickPresenter. setItem, setPresenter and invalidateAll mark bits 0x1, 0x2 and 0x4 in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, redrawing the
 * icon, name and count views on an item change or a full refresh. The row's click listener is
 * attached only on a full refresh, and each tap reads the presenter and item current at that
 * moment.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterEmailFolderBindingImpl extends AdapterEmailFolderBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    public AdapterEmailFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterEmailFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings fills 5 slots; slot 4 feeds total and slot 3 feeds unRead, which is the
        // reverse of their parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.total.setTag(null);
        this.unRead.setTag(null);
        setRootTag(root);
        // The listener is created once with id 1 and then reused; _internalCallbackOnClick does
        // not look at sourceId.
        mCallback77 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a full refresh: it redraws the item views and also attaches the click
                // listener.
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
        if (1 == variableId) {
            setItem((com.obdanex.jwork.model.local.email.entity.Folder) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obdanex.jwork.model.local.email.entity.Folder Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // A presenter change on its own redraws nothing, because the render mask 0x5 excludes
            // bit 0x2; taps pick up the new presenter directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
            // Taking and zeroing the flags under the lock lets a setter that runs during rendering
            // leave its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obdanex.jwork.model.local.email.entity.Folder item = mItem;
        java.lang.String itemGetUnreadCount = null;
        java.lang.String itemDisplayName = null;
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        int unreadCount = 0;
        int totalCount = 0;
        boolean totalCountUnreadCountGt01L = false;
        boolean unreadCountNotZero = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, both counts stay 0 and the display name stays null.
                if (item != null) {
                    // read item.totalCount
                    totalCount = item.getTotalCount();
                    // read item.unreadCount
                    unreadCount = item.getUnreadCount();
                    // read item.displayName
                    itemDisplayName = item.getDisplayName();
                }


                // read item.totalCount != 0
                totalCountUnreadCountGt01L = (totalCount) != (0);
                // read "" + item.unreadCount
                itemGetUnreadCount = ("" + (unreadCount));
                // read item.unreadCount != 0
                unreadCountNotZero = (unreadCount) != (0);
        }
        // total is gated on totalCount != 0 and unRead on unreadCount != 0, and unRead's text is
        // the count as a decimal string, so 3 becomes "3". The display name feeds bindFolder's
        // icon choice, the name text and, when getBuildSdkInt() is at least 4, the icon's content
        // description.
        if ((dirtyFlags & 0x5L) != 0) {

            com.obdanex.jwork.helper.binds.EmailBindsKt.bindFolder(this.icon, itemDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemDisplayName);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.total, totalCountUnreadCountGt01L);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.unRead, unreadCountNotZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unRead, itemGetUnreadCount);
            if (getBuildSdkInt() >= 4) {
                this.icon.setContentDescription(itemDisplayName);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached on the first pass through the constructor's invalidateAll,
            // and afterwards only after another invalidateAll.
            this.mboundView0.setOnClickListener(mCallback77);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // item
        com.obdanex.jwork.model.local.email.entity.Folder item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A null presenter drops the tap, while a null item is still passed to onItemClick.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
