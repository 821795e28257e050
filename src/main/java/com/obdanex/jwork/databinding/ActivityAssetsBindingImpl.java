/*
 * Concrete binding for activity_assets. It maps 4 view slots, clears their binding tags and forces
 * a first rebind. setPager and changes to the pager's empty LiveData set bits in mDirtyFlags.
 * executeBindings snapshots those bits, decides whether pager is null, reads pager.empty only when
 * pager exists, and passes the resulting flag to goneUnless for tvEmpty.
 */
package com.obdanex.jwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;

public class ActivityAssetsBindingImpl extends ActivityAssetsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the refresh layout is an id-only view, so it gets slot 3 after the three tagged
        // views in 0 to 2.
        sViewsWithIds.put(R.id.lv_refresh_layout, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityAssetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, the frame layout, tvEmpty and the refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAssetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the pager's empty LiveData in slot 0.
        super(bindingComponent, root, 1
            , (com.framework.lib.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, and it is covered by the 0x7 mask below.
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
        // 3: pager
        if (3 == variableId) {
            setPager((com.obdanex.jwork.view.assets.viewmodel.AssetsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPager(@Nullable com.obdanex.jwork.view.assets.viewmodel.AssetsViewModel Pager) {
        this.mPager = Pager;
        synchronized(this) {
            // Flag 0x2 falls inside 0x7, so a new pager re-runs the null check and re-reads empty.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePagerEmpty((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePagerEmpty(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> PagerEmpty, int fieldId) {
        // fieldId 0 reports a new LiveData value. Returning true schedules a rebind.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so updates that arrive during
            // binding wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> pagerEmpty = null;
        com.obdanex.jwork.view.assets.viewmodel.AssetsViewModel pager = mPager;
        java.lang.Boolean pagerEmptyGetValue = null;
        boolean pagerEmptyBooleanValue = false;
        boolean pagerIsNull = false;

        // 0x7 covers pager.empty, pager and full invalidate. Local bits 0x10 and 0x8 record which
        // null branch was chosen for this pass.
        if ((dirtyFlags & 0x7L) != 0) {

            // read pager == null
            pagerIsNull = (pager) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(pagerIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Runs only when pager is non-null, so empty is never read from a null pager.
        if ((dirtyFlags & 0x8L) != 0) {
                if (pager != null) {
                    // read pager.empty
                    pagerEmpty = pager.getEmpty();
                }
                // Re-registering slot 0 swaps the observer to the new pager's LiveData.
                updateLiveDataRegistration(0, pagerEmpty);

                if (pagerEmpty != null) {
                    // read pager.empty.getValue()
                    pagerEmptyGetValue = pagerEmpty.getValue();
                }

                // read ViewDataBinding.safeUnbox(pager.empty.getValue())
                pagerEmptyBooleanValue = ViewDataBinding.safeUnbox(pagerEmptyGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null pager passes true. Otherwise the unboxed empty value is passed, and a null
            // value counts as false. For example, no pager gives true, while a pager whose empty
            // is false gives false.
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.tvEmpty, pagerIsNull ? pagerIsNull :pagerEmptyBooleanValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pager.empty
        flag 1 (0x2L): pager
        flag 2 (0x4L): null
        flag 3 (0x8L): pager != null
        flag 4 (0x10L): pager == null
    flag mapping end*/
}
