/*
 * Shows or hides parts of the mail list screen from two Boolean LiveData on MailListViewModel, and
 * sends clicks on four views to the Presenter. Dirty bits 0x1 and 0x2 come from the isOrg and
 * emptyTxt observers, 0x4 and 0x8 from setPresenter and setVm, and 0x10 from invalidateAll.
 * executeBindings re-reads and re-registers both LiveData on any bit, wires the click listeners
 * only on the 0x10 pass, and passes visibility conditions to goneUnless for two containers and
 * tvClear.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdanex.jwork.R;

public class ActivityMailListBindingImpl extends ActivityMailListBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // lv_refresh_layout is found by its id and lands in slot 4; the other slots come from the
        // layout's binding tags during mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lv_refresh_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    public ActivityMailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 root, 1 ivClear, 2 tvTop, 3 tvFeedback, 4 lvRefreshLayout, 5 and 7
        // LinearLayouts, 6 tvClear.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the LiveData slots for isOrg (0) and emptyTxt (1).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.framework.lib.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivClear.setTag(null);
        this.tvTop.setTag(null);
        this.tvFeedback.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvClear.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 4);
        // The four callbacks must exist before invalidateAll, whose pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside the 0x1f mask, so the first pass also reads both LiveData and
                // applies the visibility conditions.
                mDirtyFlags = 0x10L;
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
        // Id 2 sets the presenter and id 4 the view model, the same ids each setter passes to
        // notifyPropertyChanged; anything else returns false.
        if (2 == variableId) {
            setPresenter((com.obdanex.jwork.helper.presenter.Presenter) variable);
        }
        else if (4 == variableId) {
            setVm((com.obdanex.jwork.view.erp.viewmodel.MailListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.obdanex.jwork.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter bit only causes a full re-read; clicks take mPresenter at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setVm(@Nullable com.obdanex.jwork.view.erp.viewmodel.MailListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks 0x8 so the next pass reads the LiveData of the new model and moves the
            // observers onto it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isOrg and slot 1 emptyTxt, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsOrg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmEmptyTxt((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsOrg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsOrg, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the bit and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyTxt(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEmptyTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
        com.obdanex.jwork.view.erp.viewmodel.MailListViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsOrg = null;
        java.lang.Boolean vmIsOrgValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEmptyTxt = null;
        java.lang.Boolean vmEmptyTxtValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                if (vm != null) {
                    // read vm.isOrg
                    vmIsOrg = vm.isOrg();
                }
                // Registering null detaches the observer from a previous model's isOrg.
                updateLiveDataRegistration(0, vmIsOrg);

                if (vmIsOrg != null) {
                    // read vm.isOrg.getValue()
                    vmIsOrgValue = vmIsOrg.getValue();
                }

                if (vm != null) {
                    // read vm.emptyTxt
                    vmEmptyTxt = vm.getEmptyTxt();
                }
                updateLiveDataRegistration(1, vmEmptyTxt);

                if (vmEmptyTxt != null) {
                    // read vm.emptyTxt.getValue()
                    vmEmptyTxtValue = vmEmptyTxt.getValue();
                }
        }
        // Only invalidateAll sets 0x10, so the four listeners are attached once.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.ivClear.setOnClickListener(mCallback1);
            // api target 1

            this.tvTop.setOnClickListener(mCallback2);
            // api target 1

            this.tvFeedback.setOnClickListener(mCallback3);
            // api target 1

            this.tvClear.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // mboundView5 gets the negated flag and mboundView7 the flag itself, so the two always
            // receive opposite conditions; a null isOrg unboxes to false, giving mboundView5 true
            // and mboundView7 false.
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView5, !androidx.databinding.ViewDataBinding.safeUnbox(vmIsOrgValue));
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView7, androidx.databinding.ViewDataBinding.safeUnbox(vmIsOrgValue));
            // tvClear's condition comes only from emptyTxt; a null value unboxes to false.
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.tvClear, androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyTxtValue));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // All four callbacks share this method and sourceId (1 to 4) is not checked, so only the
        // View argument tells the clicked views apart.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isOrg
        flag 1 (0x2L): vm.emptyTxt
        flag 2 (0x4L): presenter
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
