/*
 * Keeps lvRecyclerView's visibility in step with the view model's empty flag for the meal offer
 * layout. mDirtyFlags records what changed: 0x1 when the observed empty LiveData changes, 0x2 when
 * a new view model is set, and 0x8 after invalidateAll. requestRebind schedules executeBindings,
 * which takes and clears the flags under the lock and then reapplies the visibility. The empty
 * LiveData is registered as local field 0, so its changes come back through onFieldChange. The
 * presenter is stored but never schedules a rebind.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdanex.jwork.R;

public class ActivityMealOfferBindingImpl extends ActivityMealOfferBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Each slot number must match the index
        // the private constructor casts, so changing one side without the other breaks the casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.tabOne, 4);
        sViewsWithIds.put(R.id.tabTwo, 5);
        sViewsWithIds.put(R.id.content_layout, 6);
        sViewsWithIds.put(R.id.appbar_layout, 7);
        sViewsWithIds.put(R.id.toolbar_layout, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.content_layout2, 10);
    }
    /**
     * The root ConstraintLayout, held at slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so a rebind is pending from construction; invalidateAll in the
     * constructor then replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityMealOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, slots 0 to 10, which matches the highest index the
        // constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMealOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the empty LiveData, registered as
        // field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.tabs.TabItem) bindings[4]
            , (com.google.android.material.tabs.TabItem) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // Slots 0 and 1 have no entry in sViewsWithIds, so their tags are cleared here once the
        // views have been captured.
        this.lvRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits. 0x8 alone still passes
                // the 0xb mask in executeBindings, so everything is recomputed.
                mDirtyFlags = 0x8L;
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
        // Variable id 4 is vm and id 2 is presenter. Any other id returns false so the caller
        // knows the variable was not handled here.
        if (4 == variableId) {
            setVm((com.obdanex.jwork.view.erp.viewmodel.MealOfferViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.obdanex.jwork.helper.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obdanex.jwork.view.erp.viewmodel.MealOfferViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that vm changed, then schedules the rebind that reads
        // the new view model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Only stores the presenter: no dirty bit is set and no rebind is requested, and
     * executeBindings never reads it.
     */
    public void setPresenter(@Nullable com.obdanex.jwork.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmpty((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmpty(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmEmpty, int fieldId) {
        // fieldId 0 means the LiveData's value changed. Returning true tells the base class that a
        // rebind is needed.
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
        com.obdanex.jwork.view.erp.viewmodel.MealOfferViewModel vm = mVm;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmEmpty = null;
        java.lang.Boolean vmEmptyGet = null;
        boolean safeUnbox = false;
        boolean vmEmptyBoolean = false;

        // 0xb covers bits 0x1, 0x2 and 0x8, so a LiveData change, a new vm or invalidateAll each
        // enter this block.
        if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.empty
                    vmEmpty = vm.getEmpty();
                }
                // Registration runs even when vmEmpty is null, so slot 0 always follows the
                // current view model's LiveData.
                updateLiveDataRegistration(0, vmEmpty);

                // A null vm, null LiveData or null value all unbox to false, so goneUnless
                // receives true. An empty value of true makes it receive false.
                if ((vmEmpty) != null) {
                    // read vm.empty.get()
                    vmEmptyGet = vmEmpty.getValue();
                }

                // read safeUnbox(vm.empty.get())
                safeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyGet);

            // read !safeUnbox(vm.empty.get())
            vmEmptyBoolean = !safeUnbox;
        }
        if((dirtyFlags & 0xbL) != 0) {
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.lvRecyclerView, vmEmptyBoolean);
        }
    }
}
