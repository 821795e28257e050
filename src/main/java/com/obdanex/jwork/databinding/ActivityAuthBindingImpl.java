/*
 * Binds the sign-in layout to an AuthViewModel and a Presenter. It keeps the phone and SMS code
 * fields in two-way sync with the model's LiveData and routes four clickable texts to the
 * presenter. Setters and LiveData change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock and updates just the
 * views whose bits are set. Click callbacks look up mPresenter only when a click arrives, so
 * swapping the presenter needs no view update.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdanex.jwork.R;

/**
 * Acts as the Listener for its own OnClickListener objects, each of which passes back the source
 * id it was built with, so one method can serve all four clickable views.
 */
public class ActivityAuthBindingImpl extends ActivityAuthBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 7 to 10, after the seven
        // tagged views in slots 0 to 6 (0 rootLayout, 1 phone, 2 smscode, 3 tvSms, 4 tvLogin, 5
        // tvUseAgree, 6 tvSecretAgree), which is why mapBindings is asked for 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vLogo, 7);
        sViewsWithIds.put(R.id.tv, 8);
        sViewsWithIds.put(R.id.lPwd, 9);
        sViewsWithIds.put(R.id.tvFindPwd, 10);
    }
    // variables
    private final android.view.View.OnClickListener mCallback102;
    /**
     * Source ids as wired in the constructor and executeBindings: 1 tvSms, 2 tvLogin, 3
     * tvUseAgree, 4 tvSecretAgree.
     */
    private final android.view.View.OnClickListener mCallback100;
    private final android.view.View.OnClickListener mCallback103;
    private final android.view.View.OnClickListener mCallback101;
    /**
     * Runs on each text change of the phone field once executeBindings has attached it through
     * setTextWatcher. If vm or vm.phone is null, the typed text is dropped. Otherwise the text
     * becomes the new LiveData value, which marks flag 0x2 and writes the text back to the field,
     * where the adapter's setText leaves the field alone when the text already matches.
     */
    private androidx.databinding.InverseBindingListener phoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone: pushes the edited text into vm.getPhone()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            // vm
            com.obdanex.jwork.view.auth.viewmodel.AuthViewModel vm = mVm;
            // vm.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.phone != null
            boolean vmPhoneJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhone = vm.getPhone();

                vmPhoneJavaLangObjectNull = (vmPhone) != (null);
                if (vmPhoneJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which holds here because text
                    // watchers fire on the UI thread.
                    vmPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the phone listener but for the SMS code field and vm.smscode; the resulting
     * LiveData change sets flag 0x8 through onChangeVmSmscode.
     */
    private androidx.databinding.InverseBindingListener smscodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.smscode: pushes the edited text into vm.getSmscode()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(smscode);
            // localize variables for thread safety
            // vm.smscode
            androidx.lifecycle.MediatorLiveData<java.lang.String> vmSmscode = null;
            // vm
            com.obdanex.jwork.view.auth.viewmodel.AuthViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.smscode != null
            boolean vmSmscodeJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSmscode = vm.getSmscode();

                vmSmscodeJavaLangObjectNull = (vmSmscode) != (null);
                if (vmSmscodeJavaLangObjectNull) {




                    vmSmscode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills an 11-slot array with the tagged views and the
     * ids listed in sViewsWithIds.
     */
    public ActivityAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots watched through updateLiveDataRegistration (0
        // enable, 1 phone, 2 smsEnable, 3 smscode, 4 smsTxt); the casts must follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            );
        // The tags that marked bound views are cleared once mapping is done, and setRootTag links
        // the root view back to this binding.
        this.phone.setTag(null);
        this.rootLayout.setTag(null);
        this.smscode.setTag(null);
        this.tvLogin.setTag(null);
        this.tvSecretAgree.setTag(null);
        this.tvSms.setTag(null);
        this.tvUseAgree.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 3);
        mCallback100 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        mCallback103 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 4);
        mCallback101 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 2);
        // Leaves only flag 0x80 set, replacing the all-ones initial value. Every read and write
        // mask in executeBindings includes 0x80, so the first pass reads all five LiveData fields
        // and installs watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the presenter bit 0x40, which
            // executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 4 maps to vm and id 2 to presenter; any other id returns false so the caller can tell the
     * layout has no such variable, and an object of the wrong type for a known id throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((com.obdanex.jwork.view.auth.viewmodel.AuthViewModel) variable);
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
    public void setVm(@Nullable com.obdanex.jwork.view.auth.viewmodel.AuthViewModel Vm) {
        // Flag 0x20 is part of every LiveData mask, so a new vm makes the next pass re-read and
        // re-register all five LiveData fields, or unregister them when vm is null.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.obdanex.jwork.helper.presenter.Presenter Presenter) {
        // Flag 0x40 is in none of the masks in executeBindings, so the rebind requested here
        // changes no view; the new presenter is picked up when a click callback reads mPresenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so each case casts to the
        // LiveData type held in that slot; a true result tells the base class the binding is
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEnable((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSmsEnable((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmSmscode((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmSmsTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEnable(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmEnable, int fieldId) {
        // Only fieldId 0, a change to the whole value, sets the bit; any other id returns false
        // and leaves mDirtyFlags as it was. The four handlers below follow the same pattern with
        // bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSmsEnable(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmSmsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSmscode(androidx.lifecycle.MediatorLiveData<java.lang.String> VmSmscode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSmsTxt(androidx.lifecycle.MutableLiveData<java.lang.String> VmSmsTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obdanex.jwork.view.auth.viewmodel.AuthViewModel vm = mVm;
        com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmEnable = null;
        boolean vmEnableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
        java.lang.String vmPhoneGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmSmsEnable = null;
        boolean vmSmsEnableGetValue = false;
        androidx.lifecycle.MediatorLiveData<java.lang.String> vmSmscode = null;
        java.lang.String vmSmscodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSmsTxt = null;
        java.lang.String vmSmsTxtGetValue = null;

        // 0xbf is every bit except the presenter bit 0x40, so a presenter-only change skips all
        // reads.
        if ((dirtyFlags & 0xbfL) != 0) {


            // Each block runs when its own bit, the vm bit 0x20 or the first-pass bit 0x80 is set;
            // for example, 0xa1 = 0x80 | 0x20 | 0x1 for vm.enable. Re-registering moves the
            // observer to whatever LiveData the current vm returns.
            if ((dirtyFlags & 0xa1L) != 0) {

                    // read vm.enable
                    vmEnable = vm != null ? vm.getEnable() : null;
                updateLiveDataRegistration(0, vmEnable);


                    // read vm.enable.getValue()
                    vmEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEnable != null ? vmEnable.getValue() : null);
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    // read vm.phone
                    vmPhone = vm != null ? vm.getPhone() : null;
                updateLiveDataRegistration(1, vmPhone);


                    // read vm.phone.getValue()
                    vmPhoneGetValue = vmPhone != null ? vmPhone.getValue() : null;
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    // read vm.smsEnable
                    vmSmsEnable = vm != null ? vm.getSmsEnable() : null;
                updateLiveDataRegistration(2, vmSmsEnable);


                    // read vm.smsEnable.getValue()
                    vmSmsEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSmsEnable != null ? vmSmsEnable.getValue() : null);
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    // read vm.smscode
                    vmSmscode = vm != null ? vm.getSmscode() : null;
                updateLiveDataRegistration(3, vmSmscode);


                    // read vm.smscode.getValue()
                    vmSmscodeGetValue = vmSmscode != null ? vmSmscode.getValue() : null;
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    // read vm.smsTxt
                    vmSmsTxt = vm != null ? vm.getSms_txt() : null;
                updateLiveDataRegistration(4, vmSmsTxt);


                    // read vm.smsTxt.getValue()
                    vmSmsTxtGetValue = vmSmsTxt != null ? vmSmsTxt.getValue() : null;
            }
        }

        // Writes use the same masks as the reads, so a view is updated only in a pass that just
        // read its value; the locals' null and false defaults never reach a view whose mask is
        // clear.
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, vmPhoneGetValue);
        }
        // Only a pass after invalidateAll installs the text watchers and click listeners; later
        // passes leave them in place.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.smscode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, smscodeandroidTextAttrChanged);
            this.tvLogin.setOnClickListener(mCallback101);
            this.tvSecretAgree.setOnClickListener(mCallback103);
            this.tvSms.setOnClickListener(mCallback100);
            this.tvUseAgree.setOnClickListener(mCallback102);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smscode, vmSmscodeGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.tvLogin.setEnabled(vmEnableGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.tvSms.setEnabled(vmSmsEnableGetValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSms, vmSmsTxtGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
        // All four source ids forward the clicked view to presenter.onClick, so the presenter has
        // to tell the views apart itself; a click with no presenter set is ignored, and an unknown
        // id does nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.enable
        flag 1 (0x2L): vm.phone
        flag 2 (0x4L): vm.smsEnable
        flag 3 (0x8L): vm.smscode
        flag 4 (0x10L): vm.smsTxt
        flag 5 (0x20L): vm
        flag 6 (0x40L): presenter
        flag 7 (0x80L): null
    flag mapping end*/
}
