/*
 * Binds one Mind item to a list row: a LinearLayout holding the line12 view, two FrameLayouts and
 * a TextView. setItem stores the item, sets a dirty bit and asks for a rebind; executeBindings
 * later reads the item's name and level and pushes them into the views. mDirtyFlags is shared by
 * the setters and executeBindings, and both touch it only under this object's lock. The
 * constructor ends with invalidateAll, so the first binding pass updates every view even before an
 * item is set.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdanex.jwork.helper.binds.NormalBindKt;
import com.obdanex.jwork.model.data.Mind;

public class AdapterMindBindingImpl extends AdapterMindBinding  {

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
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public AdapterMindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the 5 tagged views into an array indexed by tag.
        // Both lookup tables are null, so only tagged views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterMindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the superclass field line12, and the other slots are kept here. A local
        // field count of 0 means no observable fields are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        // Clearing each tag removes the binding marker left on the view once it has been mapped.
        this.line12.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The full-rebind bit 0x2 already falls inside the
                // 0x3 mask that executeBindings tests, so a pending item bit is not needed.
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
        // Id 1 is the only variable this binding accepts; any other id returns false so the caller
        // knows nothing was set. A value that is not a Mind fails the cast with a
        // ClassCastException.
        if (1 == variableId) {
            setItem((Mind) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Mind Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any full-rebind bit that is still pending. The lock matches the one
            // executeBindings holds while it reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step. A setter that runs while
            // binding is under way sets a fresh bit and triggers another pass, so its change is
            // not lost.
            mDirtyFlags = 0;
        }
        // field declarations
        Mind Item = mItem;
        // variable declarations
        java.lang.String name = null;
        boolean two = false;
        boolean one = false;
        int level = 0;

        // 0x3 is item (0x1) or full rebind (0x2); either one makes the values be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, name stays null and level stays 0, so one and two are both false
            // and the text is cleared. For example, level 2 gives two = true and one = false, and
            // level 3 gives both false.
            if (Item != null) {
                name = Item.getName();
                level = Item.getLevel();
            }
            two = level == 2;
            one = level == 1;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // goneUnless gets level == 1 for line12 and level == 2 for the first FrameLayout; the
            // second FrameLayout is not bound here.
            NormalBindKt.goneUnless(this.line12, one);
            NormalBindKt.goneUnless(this.mboundView2, two);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, name);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    // dirty flag: 0x1L item, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
