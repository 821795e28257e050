/*
 * Shows a Holiday's three leave balances, one text line each, in a LinearLayout row, and exposes a
 * fifth mapped view as vDetail through the base class. Only the item is bindable: setItem sets bit
 * 0x1 and requests a rebind. executeBindings then builds the three lines from the annual hours and
 * from the tiao and lun hour objects. Because there is no presenter bit, the full-refresh bit here
 * is 0x2.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterVacationHeadBindingImpl extends AdapterVacationHeadBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AdapterVacationHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: 0 is the root, 1 to 3 are the balance texts, and 4 is the view
        // passed to the base constructor as vDetail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterVacationHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.vDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 drops a pending item bit, since the full-refresh
                // bit already covers it.
                mDirtyFlags = 0x2L;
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
        // Only id 1 is accepted; any other id, including a presenter's, returns false and changes
        // nothing.
        if (1 == variableId) {
            setItem((com.obdanex.jwork.model.data.Holiday) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obdanex.jwork.model.data.Holiday Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Bits are read and cleared under the lock, so a setItem call during this pass leads
            // to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obdanex.jwork.model.data.Holiday item = mItem;
        java.lang.String annual = null;
        java.lang.String tiao = null;
        java.lang.String lun = null;

        // 0x3 covers the item bit and the full-refresh bit, so either one rebuilds all three
        // lines.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // Each line joins total, used and remaining hours with fixed labels. For example,
                // 40 total, 8 used and 32 left give "年休假  共40  已休8  剩余32".
                annual = "年休假  共" + item.getAnnualHours() + "  已休" + item.getUseAnnualHours() + "  剩余" + item.getAnnualHoursleft();
                tiao = "调休  共" + item.getTiao().getTotalHours() + "  已休" + item.getTiao().getAlreadyHours() + "  剩余" + item.getTiao().getRemainingHours();
                lun = "轮休  共" + item.getLun().getTotalHours() + "  已休" + item.getLun().getAlreadyHours() + "  剩余" + item.getLun().getRemainingHours();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item all three strings stay null, and the three text views are cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, annual);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tiao);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, lun);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
