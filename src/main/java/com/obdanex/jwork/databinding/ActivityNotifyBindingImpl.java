/*
 * Shows an opened or closed string from the SettingViewModel's notifyOpen LiveData and sends
 * clicks on the vNotify frame to the Presenter. Four events set a bit in mDirtyFlags under the
 * object lock and request a rebind: setVm, setPresenter, a LiveData change and invalidateAll.
 * executeBindings snapshots and clears those bits and then updates only what they touch. The click
 * path reads mPresenter when a click arrives, so a presenter set after binding takes effect with
 * no view update.
 */
package com.obdanex.jwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;
import com.obdanex.jwork.generated.callback.OnClickListener;

public class ActivityNotifyBindingImpl extends ActivityNotifyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding tags are found by id into slots 3 to 6; slots 0 to 2 come from
        // tagged views.
        sViewsWithIds.put(R.id.switchBtn, 3);
        sViewsWithIds.put(R.id.tvHuaWei, 4);
        sViewsWithIds.put(R.id.tvXiaoMi, 5);
        sViewsWithIds.put(R.id.tvOppo, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback45;

    public ActivityNotifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root, the vNotify frame, the status TextView, then the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the three TextViews come from slots 4,
        // 6 and 5 as mapped above; 1 is the observed-field count, used for notifyOpen.
        super(bindingComponent, root, 1
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.vNotify.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh and is the only bit that attaches the click listener
                // and ripple, so those are set once per invalidateAll rather than on each vm
                // change.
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
        // Id 4 goes to setVm and id 2 to setPresenter; any other id returns false.
        if (4 == variableId) {
            setVm((com.obdanex.jwork.view.setting.viewmodel.SettingViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.obdanex.jwork.helper.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obdanex.jwork.view.setting.viewmodel.SettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 makes the next pass read notifyOpen from the new vm.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.obdanex.jwork.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 lies outside the 0xb mask in executeBindings, so a new presenter changes no
            // views; clicks pick it up by reading mPresenter directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the notifyOpen LiveData registered in executeBindings.
                return onChangeVmNotifyOpen((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNotifyOpen(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmNotifyOpen, int fieldId) {
        // A fieldId 0 notification from the LiveData sets 0x1 so the text is recomputed.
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
        // Snapshot and clear under the lock so bits set mid-pass are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmNotifyOpenGetValue = false;
        com.obdanex.jwork.view.setting.viewmodel.SettingViewModel Vm = mVm;
        com.obdanex.jwork.helper.presenter.Presenter Presenter = mPresenter;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmNotifyOpen = null;
        java.lang.Boolean vmNotifyOpenGetValue = null;
        java.lang.String CommonTextMClosedCommonTextMOpened = null;

        // 0xb is 0x1 | 0x2 | 0x8: LiveData update, new vm, or full refresh.
        if ((dirtyFlags & 0xbL) != 0) {


                if (Vm != null) {
                    // read vm.notifyOpen
                    VmNotifyOpen = Vm.getNotifyOpen();
                }
                // Moves the LiveData observation to the current vm's notifyOpen, or clears it when
                // vm or notifyOpen is null.
                updateLiveDataRegistration(0, VmNotifyOpen);


                // read vm.notifyOpen.getValue()
                vmNotifyOpenGetValue = (VmNotifyOpen != null) ? VmNotifyOpen.getValue() : null;


                // read safeUnbox(vm.notifyOpen.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmNotifyOpenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmNotifyOpenGetValue);
            if((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmNotifyOpenGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(vm.notifyOpen.getValue()) ? @string/opened : @string/closed
                CommonTextMClosedCommonTextMOpened = (androidxDatabindingViewDataBindingSafeUnboxVmNotifyOpenGetValue) ? (mboundView2.getResources().getString(R.string.opened)) : (mboundView2.getResources().getString(R.string.closed));
        }
        // The text comes from safeUnbox, which turns a null Boolean into false. A value of true
        // shows R.string.opened; false, no value yet, or a null vm shows R.string.closed.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, CommonTextMClosedCommonTextMOpened);
        }
        // Listener and ripple depend on neither vm nor presenter, so only a full refresh (0x8)
        // sets them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.vNotify.setOnClickListener(mCallback45);
            com.obdanex.jwork.helper.binds.NormalBindKt.rippleBg(this.vNotify, "normal");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // sourceId is not checked because this binding creates one callback; with no presenter set
        // the click is ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
