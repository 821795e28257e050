/*
 * Concrete binding for activity_appointment: it shows the vm's num LiveData in one text view and
 * sends clicks on subtract, add and tvOk to the presenter. Setters, invalidateAll and num changes
 * set bits in mDirtyFlags and request a rebind; executeBindings takes and clears the bits under
 * the lock and redoes the work they select. The num LiveData is watched in local field slot 0,
 * which onFieldChange maps back to bit 0x1.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAppointmentBindingImpl extends ActivityAppointmentBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no views mapped by id; all five views come from the index slots of
     * mapBindings.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    public ActivityAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1, 3 and 4 are subtract, add and tvOk, and 2 is the num text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the num LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtract.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.add.setTag(null);
        this.tvOk.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        // The source ids 1 to 3 are not read by the callback, so the presenter tells subtract, add
        // and tvOk apart only by the view it is given.
        mCallback2 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass, replacing the all-ones start value with 0x8, the listener bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 also passes the 0xf test in executeBindings, so a full invalidation reads
                // num and sets the listeners: 0x8 & 0xf = 0x8.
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
        // 2 is presenter and 4 is vm in BR; other ids return false.
        if (2 == variableId) {
            setPresenter((com.obdanex.jwork.helper.presenter.Presenter) variable);
        }
        else if (4 == variableId) {
            setVm((com.obdanex.jwork.view.erp.viewmodel.ErpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.obdanex.jwork.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 alone still passes the 0xf test, so a presenter change also rereads num.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setVm(@Nullable com.obdanex.jwork.view.erp.viewmodel.ErpViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 makes the next pass read num from the new vm and move the slot 0 registration to
            // it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNum((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNum(androidx.lifecycle.MediatorLiveData<java.lang.String> VmNum, int fieldId) {
        // LiveData changes come in with field id 0; any other id is ignored.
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
        // Snapshotting and zeroing under the lock lets a change made mid-pass set fresh bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
        com.obdanex.jwork.view.erp.viewmodel.ErpViewModel vm = mVm;
        androidx.lifecycle.MediatorLiveData<java.lang.String> vmNum = null;
        java.lang.String vmNumValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if (vm != null) {
                    // read vm.num
                    vmNum = vm.getNum();
                }
                // With a null vm this unregisters slot 0, and vmNumValue stays null.
                updateLiveDataRegistration(0, vmNum);

                if (vmNum != null) {
                    // read vm.num.getValue()
                    vmNumValue = vmNum.getValue();
                }
        }
        // Only the invalidateAll bit attaches the three click listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.subtract.setOnClickListener(mCallback1);
            // api target 1

            this.add.setOnClickListener(mCallback2);
            // api target 1

            this.tvOk.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // A null num, or no vm, passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmNumValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // mPresenter is read once; with no presenter the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.num
        flag 1 (0x2L): presenter
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
