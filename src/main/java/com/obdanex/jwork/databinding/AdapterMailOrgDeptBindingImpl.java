/*
 * Binds a department row: it shows the OrgDept name and a bracketed count, and sends clicks on the
 * whole row to the presenter. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings snapshots and clears those bits, recomputes the texts when the item bit
 * 0x1 or the full-refresh bit 0x4 is set, and attaches the row listener only on 0x4. The click
 * handler reads mPresenter and mItem at the time of the click, so a presenter change needs no
 * rebinding.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter;
import com.obdanex.jwork.model.data.OrgDept;

public class AdapterMailOrgDeptBindingImpl extends AdapterMailOrgDeptBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views have ids without expressions, so every slot holds a bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The single listener uses source id 1 and is attached to the row root, mboundView0.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // dirty flags: 0x1 item, 0x2 presenter, 0x4 static bindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterMailOrgDeptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, and 1 and 2 are the name and num texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterMailOrgDeptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.num.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4. The texts are still refreshed because the item
                // block tests the mask 0x5, and 0x4 & 0x5 is nonzero.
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
            setItem((com.obdanex.jwork.model.data.OrgDept) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable OrgDept Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x2 triggers no view work, because the click handler reads mPresenter on each click.
     */
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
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
        // Copies and clears the flags under the lock, so a setter that runs during this pass marks
        // a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemNum = 0;
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        boolean itemNumGtItemNum0 = false;
        java.lang.String itemNumItemName = null;
        java.lang.String itemNumAndroidStringZhiNumAndroi = null;
        com.obdanex.jwork.model.data.OrgDept item = mItem;

        // Builds the count text. For example, num 5 gives "(5)" and a true flag. A null item
        // leaves num at 0, which gives "(0)" and a false flag, the same as a department with a
        // count of 0.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read Item.num
                    itemNum = item.getNum();
                    // read Item.name
                    itemNumItemName = item.getName();
                }
                // read "("+Item.num+")"
                java.lang.String itemNumOpen = "(" + itemNum;
                // read Item.num > 0
                itemNumGtItemNum0 = (itemNum) > (0);
                itemNumAndroidStringZhiNumAndroi = itemNumOpen + ")";
        }
        // The row listener is attached only on a full refresh, not on every item change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemNumItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.num, itemNumAndroidStringZhiNumAndroi);
            // num receives a false flag for any count of 0 or less.
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.num, itemNumGtItemNum0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // Item
        com.obdanex.jwork.model.data.OrgDept item = mItem;

        // With no presenter, the click is dropped. Otherwise the clicked row view and the current
        // item, which may be null, go to onItemClick.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }
}
