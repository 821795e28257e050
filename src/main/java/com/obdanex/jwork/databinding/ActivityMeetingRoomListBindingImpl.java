/*
 * Shows or hides tvEmpty from the pager's empty LiveData in the meeting room list. A new pager
 * sets dirty bit 0x2, a LiveData change sets 0x1 and invalidateAll sets 0x4. executeBindings
 * clears these under the lock, then adds bit 0x8 when a pager exists or 0x10 when it is null. Only
 * the 0x8 path reads pager.empty and registers it as local field 0, so later changes to it arrive
 * through onFieldChange. tvEmpty gets true for a null pager and otherwise the unboxed empty value.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdanex.jwork.R;

public class ActivityMeetingRoomListBindingImpl extends ActivityMeetingRoomListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the refresh layout is mapped by id, to slot 3; slots 0 to 2 have no entry here.
        sViewsWithIds.put(R.id.lv_refresh_layout, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    /**
     * All bits are set at construction, so the first executeBindings always enters its blocks.
     */
    private long mDirtyFlags = -1L;

    public ActivityMeetingRoomListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, matching the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingRoomListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the pager's empty LiveData at id 0.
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
                // Replaces the pending bits with 0x4, which the 0x7 mask in executeBindings still
                // picks up.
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
        // Id 3 is the pager id that setPager also passes to notifyPropertyChanged; any other id
        // returns false.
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
        // Only fieldId 0, a change of the LiveData's value, sets 0x1 and asks for a rebind.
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
        boolean pagerNull = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> pagerEmpty = null;
        boolean pagerEmptyJavaLangBooleanFalsePagerEmpty = false;

        // 0x7 covers all three input bits, so any change recomputes pagerNull.
        if ((dirtyFlags & 0x7L) != 0) {

            pagerNull = (pager) == (null);
            // pager.empty is only read when pager is set
            if((dirtyFlags & 0x7L) != 0) {
                if(pagerNull) {
                        // These bits exist only in the local copy and choose the branch: 0x10 for
                        // a missing pager, 0x8 to read its LiveData. For example, setPager(null)
                        // gives 0x2, which becomes 0x12, and the read below is skipped.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                if (pager != null) {
                    // read pager.empty
                    pagerEmpty = pager.getEmpty();
                }
                updateLiveDataRegistration(0, pagerEmpty);

                boolean pagerEmptyJavaLangObjectNull = false;
                pagerEmptyJavaLangObjectNull = (pagerEmpty) != (null);
                // A null LiveData leaves the flag false, and safeUnbox turns a null value into
                // false as well.
                if (pagerEmptyJavaLangObjectNull) {

                    pagerEmptyJavaLangBooleanFalsePagerEmpty = androidx.databinding.ViewDataBinding.safeUnbox(pagerEmpty.getValue());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a pager whose empty value is true, goneUnless receives true. With empty false
            // or unset it receives false, and with no pager it receives true.
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.tvEmpty, (pagerNull) ? (true) : (pagerEmptyJavaLangBooleanFalsePagerEmpty));
        }
    }
}
