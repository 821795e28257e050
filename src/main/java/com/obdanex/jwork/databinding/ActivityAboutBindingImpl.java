/*
 * Concrete binding for activity_about that pushes the vm's version text and tip flag into one text
 * view and sends every click on the three text views to the presenter. Setters and LiveData
 * changes each set a bit in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the object lock and redoes the work they select. LiveData is watched
 * through local field slots 0 (version) and 1 (tip), which onFieldChange turns back into dirty
 * bits.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAboutBindingImpl extends ActivityAboutBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    /**
     * Both null: this layout has no included layouts and no views mapped by id, so the five views
     * come from the index slots of mapBindings.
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

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots: 0 is the root, 1, 3 and 4 the public text views, 2 the
        // version text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, the version and tip LiveData, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vCheckUpdate.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvUseAgree.setTag(null);
        this.tvSecretAgree.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        // Source ids 1 to 3 are not read by the callback, so all three views reach
        // presenter.onClick the same way and differ only by the view passed.
        mCallback2 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass; it replaces the all-ones start value with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the listener-setup bit, and the 0x1f test in executeBindings includes it
                // too, so a full invalidation redoes everything: 0x10 & 0x1f = 0x10.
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
        // Ids come from BR: 2 is presenter and 4 is vm; any other id returns false, and a value of
        // the wrong type fails the cast.
        if (2 == variableId) {
            setPresenter((com.obdanex.jwork.helper.presenter.Presenter) variable);
        }
        else if (4 == variableId) {
            setVm((com.obdanex.jwork.view.setting.viewmodel.UpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.obdanex.jwork.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        // Bit 0x4 alone still passes the 0x1f test, so a new presenter also rereads both LiveData
        // values.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setVm(@Nullable com.obdanex.jwork.view.setting.viewmodel.UpdateViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 makes the next pass read version and tip from the new vm and move the
            // LiveData registrations to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true asks for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVersion((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTip((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVersion(androidx.lifecycle.MediatorLiveData<java.lang.String> VmVersion, int fieldId) {
        // LiveData value changes arrive with field id 0, the BR._all id.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTip(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmTip, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a change made during this pass sets
        // fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
        com.obdanex.jwork.view.setting.viewmodel.UpdateViewModel vm = mVm;
        androidx.lifecycle.MediatorLiveData<java.lang.String> vmVersion = null;
        java.lang.String vmVersionValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmTip = null;
        java.lang.Boolean vmTipValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                if (vm != null) {
                    // read vm.version
                    vmVersion = vm.getVersion();
                }
                // A null vm passes null here, which drops the previous observation in slot 0.
                updateLiveDataRegistration(0, vmVersion);

                if (vmVersion != null) {
                    // read vm.version.getValue()
                    vmVersionValue = vmVersion.getValue();
                }

                if (vm != null) {
                    // read vm.tip
                    vmTip = vm.getTip();
                }
                updateLiveDataRegistration(1, vmTip);

                if (vmTip != null) {
                    // read vm.tip.getValue()
                    vmTipValue = vmTip.getValue();
                }
        }
        // Only the bit set by invalidateAll attaches the click listeners; setters never touch
        // them.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.vCheckUpdate.setOnClickListener(mCallback1);
            // api target 1

            this.tvUseAgree.setOnClickListener(mCallback2);
            // api target 1

            this.tvSecretAgree.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmVersionValue);
            // A null or unset tip unboxes to false before goneUnless sees it.
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView2, androidx.databinding.ViewDataBinding.safeUnbox(vmTipValue));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // The presenter is read once into a local; when it is null the click is dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.version
        flag 1 (0x2L): vm.tip
        flag 2 (0x4L): presenter
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
