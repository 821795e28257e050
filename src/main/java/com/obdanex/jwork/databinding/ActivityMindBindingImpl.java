/*
 * Binds an AssetsViewModel to a layout holding a LinearLayout, a TabLayout and a
 * SmartRefreshLayout, and shows or hides the tabs from the view model's minds list. Three events
 * mark work as pending: setting vm, a change inside the observed minds list, and invalidateAll.
 * Each one sets a bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings
 * later takes and clears those bits and recomputes the tabs' visibility, so every writer of the
 * flags must hold the same lock.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdanex.jwork.R;

public class ActivityMindBindingImpl extends ActivityMindBinding {

    /**
     * Null because no included layouts are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag get a fixed slot in the bindings array;
        // lv_refresh_layout lands in slot 3, which the private constructor casts to
        // SmartRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lv_refresh_layout, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 the root ConstraintLayout, 1 the LinearLayout, 2 the
        // TabLayout, 3 the refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count; slot 0 is used for vm.minds.
        super(bindingComponent, root, 1
            , (com.framework.lib.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tabs.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4, which passes every 0x7 check,
        // so the first pass computes the tabs' visibility.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, since 0x4 alone already satisfies every 0x7 check in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a pass is still owed; the read takes the lock every writer of the
     * flags uses.
     */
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
        // Only id 4 is routed, to setVm; any other id returns false so callers can tell nothing
        // was set.
        if (4 == variableId) {
            setVm((com.obdanex.jwork.view.assets.viewmodel.AssetsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obdanex.jwork.view.assets.viewmodel.AssetsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks a new view model so the next pass re-reads its minds list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is vm.minds, registered in executeBindings; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMinds((androidx.databinding.ObservableArrayList<com.obdanex.jwork.model.data.Mind>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMinds(androidx.databinding.ObservableArrayList<com.obdanex.jwork.model.data.Mind> VmMinds, int fieldId) {
        // Only fieldId 0 counts, setting bit 0x1 so the list's size is read again; true tells the
        // base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set while this pass runs are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int VmMindsSize = 0;
        boolean VmMindsEmpty = false;
        com.obdanex.jwork.view.assets.viewmodel.AssetsViewModel Vm = mVm;
        androidx.databinding.ObservableArrayList<com.obdanex.jwork.model.data.Mind> VmMinds = null;
        boolean com_obdanex_jwork_helper_binds_NormalBindKt_goneUnless_p0_boolean = false;
        boolean vmMindsNullVmMindsSizeEqualsZero = false;

        // 0x7 covers a list change (0x1), a new vm (0x2) and invalidateAll (0x4).
        if ((dirtyFlags & 0x7L) != 0) {


                if (Vm != null) {
                    // read vm.minds
                    VmMinds = Vm.getMinds();
                }
                // Moves the list listener to the current list, or drops it when vm or its minds is
                // null.
                updateRegistration(0, VmMinds);


                // read vm.minds == null
                vmMindsNullVmMindsSizeEqualsZero = (VmMinds) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(vmMindsNullVmMindsSizeEqualsZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // The size is read only when the list exists, so a null list is never dereferenced.
        if ((dirtyFlags & 0x8L) != 0) {

                if (VmMinds != null) {
                    // read vm.minds.size()
                    VmMindsSize = VmMinds.size();
                }


                // read vm.minds.size() == 0
                VmMindsEmpty = (VmMindsSize) == (0);
        }

        // Tabs stay visible only for a non-empty list. For example, setVm with 3 minds gives flags
        // 0x2, then 0x8, size 3, and a value of true; a null vm or an empty list gives false.
        if ((dirtyFlags & 0x7L) != 0) {

                // read !(vm.minds == null || vm.minds.size() == 0)
                com_obdanex_jwork_helper_binds_NormalBindKt_goneUnless_p0_boolean = !(vmMindsNullVmMindsSizeEqualsZero || VmMindsEmpty);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.tabs, com_obdanex_jwork_helper_binds_NormalBindKt_goneUnless_p0_boolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
