/*
 * Keeps an email-signer form in step with its view model in both directions. Seven LiveData values
 * on the vm fill six EditTexts and enable the submit TextView, and text typed into those fields is
 * written back into the matching LiveData. Setters and LiveData observers only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, then redoes
 * just the reads and view updates whose masks they hit. Text watchers and the submit click handler
 * are attached only on a full rebind, and the click handler reads mPresenter when the click
 * happens, so the presenter can be set at any time.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdanex.jwork.BR;
import com.obdanex.jwork.R;

public class ActivityEmailSignerBindingImpl extends ActivityEmailSignerBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Views that carry only an id are found by that id and get fixed slots in the bindings
        // array. Slots 0 to 7 hold the root, the six text fields and the submit view, which
        // mapBindings locates by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // dept_wrapper takes slot 8 and webView takes slot 9, so the array must hold 10 entries,
        // the count the public constructor passes.
        sViewsWithIds.put(R.id.dept_wrapper, 8);
        sViewsWithIds.put(R.id.webView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated view tree into a 10-element array and hands it to the private constructor,
     * which casts each slot to its view type.
     */
    public ActivityEmailSignerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEmailSignerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed LiveData slots, ids 0 to 6, and it matches the cases in
        // onFieldChange. Each cast must agree with the view type at that slot, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.github.lzyzsd.jsbridge.BridgeWebView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags mapBindings used to locate the bound views. dept_wrapper and webView
        // were found by id, and their tags are left alone.
        this.etDept.setTag(null);
        this.etEmail.setTag(null);
        this.etName.setTag(null);
        this.etOrg.setTag(null);
        this.etPhone.setTag(null);
        this.etShort.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        // Instance field initializers, including the six inverse listeners below, have already run
        // after the super call. This call sets the full-rebind bit, so the first pass reads every
        // value and attaches every listener.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 cornet, 0x2 org, 0x4 enable, 0x8 dept, 0x10 phone, 0x20 name, 0x40
     * email (LiveData slots 0 to 6), 0x80 vm, 0x100 presenter, 0x200 full rebind. Assigning 0x200
     * instead of OR-ing it in loses nothing, because every mask in executeBindings includes 0x200.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit still waits for executeBindings, which is the only place
     * that clears the bits.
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

    /**
     * Id 4 sets vm and id 2 sets presenter, the same numbers the setters pass to
     * notifyPropertyChanged. Any other id changes nothing and returns false. A value of the wrong
     * type throws from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((com.obdanex.jwork.view.email.viewmodel.EmailSignerViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.obdanex.jwork.helper.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the vm sets 0x80, which is in the mask of all seven LiveData blocks in
     * executeBindings. Each value is then read again from the new vm, and its observer moves to
     * the new LiveData. A null vm leaves every field's text null and submit disabled.
     */
    public void setVm(@Nullable com.obdanex.jwork.view.email.viewmodel.EmailSignerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * The 0x100 bit appears in no mask in executeBindings, so a new presenter changes no view. It
     * takes effect only when a submit click reads mPresenter.
     */
    public void setPresenter(@Nullable com.obdanex.jwork.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData slot changes, with the slot id telling which one. A
        // true return marks the binding dirty so a rebind follows, and an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCornet((androidx.lifecycle.MutableLiveData<java.lang.String>) object
                    , fieldId);
            case 1 :
                return onChangeVmOrg((androidx.lifecycle.MutableLiveData<java.lang.String>) object
                    , fieldId);
            case 2 :
                return onChangeVmEnable((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object
                    , fieldId);
            case 3 :
                return onChangeVmDept((androidx.lifecycle.MutableLiveData<java.lang.String>) object
                    , fieldId);
            case 4 :
                return onChangeVmPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object
                    , fieldId);
            case 5 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object
                    , fieldId);
            case 6 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object
                    , fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets its slot's bit only when the field id is BR._all, the id a
     * whole-value change is reported with, and returns false for any other field id.
     */
    private boolean onChangeVmCornet(androidx.lifecycle.MutableLiveData<java.lang.String> VmCornet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrg(androidx.lifecycle.MutableLiveData<java.lang.String> VmOrg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnable(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDept(androidx.lifecycle.MutableLiveData<java.lang.String> VmDept, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, a new value in vm.name arrives as slot 5 and sets 0x20. The next
     * executeBindings matches only the 0x2a0 read block and then only the etName update.
     */
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them under the same lock the setters use. A change
        // that lands while this pass runs therefore sets a fresh bit for the next pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCornetGetValue = null;
        java.lang.String vmOrgGetValue = null;
        // vm and presenter are copied to locals once, so the whole pass works with one object even
        // if a setter runs meanwhile.
        com.obdanex.jwork.view.email.viewmodel.EmailSignerViewModel vm = mVm;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCornet = null;
        java.lang.String vmDeptGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDept = null;
        java.lang.String vmEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOrg = null;
        boolean vmEnableGetValue = false;
        java.lang.String vmNameGetValue = null;
        java.lang.String vmPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
        com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;

        // 0x2ff is every bit except presenter. When none of those bits is set, no LiveData is
        // read, and every later setText and setEnabled step is skipped as well, since their masks
        // lie inside 0x2ff.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // Each block first points its slot's observer at the current LiveData, or clears it
            // when vm or the getter gives null, and then reads the value. Each mask is the slot
            // bit plus vm (0x80) plus full rebind (0x200); for cornet that is 0x1 + 0x80 + 0x200 =
            // 0x281.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (vm != null) {
                        // read vm.cornet
                        vmCornet = vm.getCornet();
                    }
                    updateLiveDataRegistration(0, vmCornet);


                    if (vmCornet != null) {
                        // read vm.cornet.getValue()
                        vmCornetGetValue = vmCornet.getValue();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (vm != null) {
                        // read vm.org
                        vmOrg = vm.getOrg();
                    }
                    updateLiveDataRegistration(1, vmOrg);


                    if (vmOrg != null) {
                        // read vm.org.getValue()
                        vmOrgGetValue = vmOrg.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, so submit is disabled when vm, its enable
            // LiveData or that LiveData's value is null.
            if ((dirtyFlags & 0x284L) != 0) {

                    if (vm != null) {
                        // read vm.enable
                        vmEnable = vm.getEnable();
                    }
                    updateLiveDataRegistration(2, vmEnable);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.enable.getValue())
                    vmEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEnable != null ? vmEnable.getValue() : null);
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (vm != null) {
                        // read vm.dept
                        vmDept = vm.getDept();
                    }
                    updateLiveDataRegistration(3, vmDept);


                    if (vmDept != null) {
                        // read vm.dept.getValue()
                        vmDeptGetValue = vmDept.getValue();
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.getPhone();
                    }
                    updateLiveDataRegistration(4, vmPhone);


                    if (vmPhone != null) {
                        // read vm.phone.getValue()
                        vmPhoneGetValue = vmPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    updateLiveDataRegistration(5, vmName);


                    if (vmName != null) {
                        // read vm.name.getValue()
                        vmNameGetValue = vmName.getValue();
                    }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (vm != null) {
                        // read vm.email
                        vmEmail = vm.getEmail();
                    }
                    updateLiveDataRegistration(6, vmEmail);


                    if (vmEmail != null) {
                        // read vm.email.getValue()
                        vmEmailGetValue = vmEmail.getValue();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x288L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDept, vmDeptGetValue);
        }
        // Runs only on a full rebind. The six text watchers feed edits back through the inverse
        // listeners below, and the submit click goes to mCallback1. Passes that change only data
        // bits don't touch them, so they stay attached after the first pass.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDept, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDeptandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOrg, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOrgandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etShort, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etShortandroidTextAttrChanged);
            this.tvSubmit.setOnClickListener(mCallback1);
        }
        // The watchers are already on here, so a setText that changes the text also fires the
        // inverse listener, which writes the same string back. On the next pass the text is
        // unchanged, TextViewBindingAdapter.setText leaves the view as it is, and the round trip
        // stops.
        if ((dirtyFlags & 0x2c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, vmEmailGetValue);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmNameGetValue);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOrg, vmOrgGetValue);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmPhoneGetValue);
        }
        // etShort shows vm.cornet.
        if ((dirtyFlags & 0x281L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etShort, vmCornetGetValue);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            this.tvSubmit.setEnabled(vmEnableGetValue);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etDeptandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the text of etDept changes and copies that text into vm.dept. It does nothing
        // when vm or its dept LiveData is null. setValue then notifies the slot 3 observer, which
        // sets 0x8, and a rebind follows.
        @Override
        public void onChange() {
            // Inverse of vm.dept.getValue()
            java.lang.String etDeptandroidTextAttrChangedValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDept);
            // vm
            com.obdanex.jwork.view.email.viewmodel.EmailSignerViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.dept != null
            boolean vmDeptJavaLangObjectNull = false;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                // vm.dept
                androidx.lifecycle.MutableLiveData<java.lang.String> vmDept = vm.getDept();

                vmDeptJavaLangObjectNull = (vmDept) != (null);
                if (vmDeptJavaLangObjectNull) {


                    vmDept.setValue(((java.lang.String) (etDeptandroidTextAttrChangedValue)));
                }
            }
        }
    };
    /**
     * Same round trip as the dept listener, here between etEmail and vm.email (slot 6, bit 0x40).
     */
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.email.getValue()
            java.lang.String etEmailandroidTextAttrChangedValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // vm
            com.obdanex.jwork.view.email.viewmodel.EmailSignerViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.email != null
            boolean vmEmailJavaLangObjectNull = false;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                // vm.email
                androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = vm.getEmail();

                vmEmailJavaLangObjectNull = (vmEmail) != (null);
                if (vmEmailJavaLangObjectNull) {


                    vmEmail.setValue(((java.lang.String) (etEmailandroidTextAttrChangedValue)));
                }
            }
        }
    };
    /**
     * Same round trip, between etName and vm.name (slot 5, bit 0x20).
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.name.getValue()
            java.lang.String etNameandroidTextAttrChangedValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // vm
            com.obdanex.jwork.view.email.viewmodel.EmailSignerViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.name != null
            boolean vmNameJavaLangObjectNull = false;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                // vm.name
                androidx.lifecycle.MutableLiveData<java.lang.String> vmName = vm.getName();

                vmNameJavaLangObjectNull = (vmName) != (null);
                if (vmNameJavaLangObjectNull) {


                    vmName.setValue(((java.lang.String) (etNameandroidTextAttrChangedValue)));
                }
            }
        }
    };
    /**
     * Same round trip, between etOrg and vm.org (slot 1, bit 0x2).
     */
    private androidx.databinding.InverseBindingListener etOrgandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.org.getValue()
            java.lang.String etOrgandroidTextAttrChangedValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOrg);
            // vm
            com.obdanex.jwork.view.email.viewmodel.EmailSignerViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.org != null
            boolean vmOrgJavaLangObjectNull = false;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                // vm.org
                androidx.lifecycle.MutableLiveData<java.lang.String> vmOrg = vm.getOrg();

                vmOrgJavaLangObjectNull = (vmOrg) != (null);
                if (vmOrgJavaLangObjectNull) {


                    vmOrg.setValue(((java.lang.String) (etOrgandroidTextAttrChangedValue)));
                }
            }
        }
    };
    /**
     * Same round trip, between etPhone and vm.phone (slot 4, bit 0x10).
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone.getValue()
            java.lang.String etPhoneandroidTextAttrChangedValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // vm
            com.obdanex.jwork.view.email.viewmodel.EmailSignerViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.phone != null
            boolean vmPhoneJavaLangObjectNull = false;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                // vm.phone
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = vm.getPhone();

                vmPhoneJavaLangObjectNull = (vmPhone) != (null);
                if (vmPhoneJavaLangObjectNull) {


                    vmPhone.setValue(((java.lang.String) (etPhoneandroidTextAttrChangedValue)));
                }
            }
        }
    };
    /**
     * Same round trip, between etShort and vm.cornet (slot 0, bit 0x1).
     */
    private androidx.databinding.InverseBindingListener etShortandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.cornet.getValue()
            java.lang.String etShortandroidTextAttrChangedValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etShort);
            // vm
            com.obdanex.jwork.view.email.viewmodel.EmailSignerViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.cornet != null
            boolean vmCornetJavaLangObjectNull = false;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                // vm.cornet
                androidx.lifecycle.MutableLiveData<java.lang.String> vmCornet = vm.getCornet();

                vmCornetJavaLangObjectNull = (vmCornet) != (null);
                if (vmCornetJavaLangObjectNull) {


                    vmCornet.setValue(((java.lang.String) (etShortandroidTextAttrChangedValue)));
                }
            }
        }
    };
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // sourceId is not checked, since 1 is the only click id built here. mPresenter is read at
        // click time, and when no presenter is set the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onClick(callbackArg_0);
        }
    }
}
