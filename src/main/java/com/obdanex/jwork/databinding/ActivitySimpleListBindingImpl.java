/*
 * Binds a simple list layout whose empty-state text follows a PagerViewModel. setPager stores the
 * model and raises bit 0x2, invalidateAll raises 0x4, and a change in the observed pager.empty
 * LiveData arrives through onFieldChange as bit 0x1. Each path ends in a scheduled
 * executeBindings, which takes the flags under the lock, re-reads pager.empty, re-points the
 * LiveData observer at it and passes its unboxed value to goneUnless for tvEmpty.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdanex.jwork.R;

public class ActivitySimpleListBindingImpl extends ActivitySimpleListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the refresh layout is found by id; the root, the FrameLayout and tvEmpty at slots 0
        // to 2 are found by their binding tags, giving the four-slot array passed below.
        sViewsWithIds.put(R.id.lv_refresh_layout, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivitySimpleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySimpleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the LiveData returned by pager.getEmpty().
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
                // 0x4 is the constant bit; it falls inside mask 0x7, so the first pass reads
                // pager.empty even before any pager is set.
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
        // Id 3 is the pager variable; any other id is left unset and reported with false.
        if (3 == variableId) {
            setPager((com.obdanex.jwork.viewmodel.PagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPager(@Nullable com.obdanex.jwork.viewmodel.PagerViewModel Pager) {
        this.mPager = Pager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 3 are told first, and the view update waits for the scheduled
        // executeBindings.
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
        // Field id 0 means the LiveData value itself changed; setting 0x1 and returning true makes
        // the base class schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obdanex.jwork.viewmodel.PagerViewModel pager = mPager;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> pagerEmpty = null;
        java.lang.Boolean pagerEmptyValue = null;

        // All three flags lead here, so a new pager, a new empty value or invalidateAll each cause
        // pager.empty to be re-read.
        if ((dirtyFlags & 0x7L) != 0) {

                if (pager != null) {
                    // read pager.empty
                    pagerEmpty = pager.getEmpty();
                }
                // Moves the slot-0 observer onto the current LiveData; passing null when there is
                // no pager drops the old observation.
                updateLiveDataRegistration(0, pagerEmpty);

                if (pagerEmpty != null) {
                    // read pager.empty.getValue()
                    pagerEmptyValue = pagerEmpty.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null value into false. Example: setPager with empty holding true
            // sets 0x2, 0x2 & 0x7 is nonzero, so goneUnless gets true; with no pager set it gets
            // false.
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.tvEmpty, androidx.databinding.ViewDataBinding.safeUnbox(pagerEmptyValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pager.empty
        flag 1 (0x2L): pager
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
