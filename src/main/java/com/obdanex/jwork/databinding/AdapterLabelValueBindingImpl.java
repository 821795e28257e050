/*
 * Concrete binding that writes a LabelTxt's value and label into two TextViews inside a
 * FrameLayout root. A two-bit mask records pending work: setItem sets 0x1 and invalidateAll sets
 * 0x2. executeBindings takes and clears the mask under the lock, then rewrites both texts whenever
 * any bit is set. There are no listeners and no other variables, so the mask only decides whether
 * the texts are rewritten at all.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterLabelValueBindingImpl extends AdapterLabelValueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdapterLabelValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: the root at index 0 and the two TextViews at 1 and 2, as the casts
        // below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterLabelValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full refresh rewrites both texts even if
                // setItem was never called.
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
        // 1: item
        if (1 == variableId) {
            setItem((com.obdanex.jwork.model.data.LabelTxt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obdanex.jwork.model.data.LabelTxt Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 also lies in the 0x3 mask, so each setItem leads to both texts being rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Clearing in the same locked step keeps bits set during binding for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemValue = null;
        com.obdanex.jwork.model.data.LabelTxt item = mItem;
        java.lang.String itemLabel = null;

        // Example: flags of 0x1, 0x2 or 0x3 all give a nonzero itemDirty; only 0 skips the texts.
        long itemDirty = dirtyFlags & 0x3L;
        if (itemDirty != 0) {
            // With a null item both strings stay null, so both TextViews are emptied.
            if (item != null) {
                // read item.value
                itemValue = item.getValue();
                // read item.label
                itemLabel = item.getLabel();
            }
        }
        if (itemDirty != 0) {
            // The value goes to the view at bindings index 1 and the label to index 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
