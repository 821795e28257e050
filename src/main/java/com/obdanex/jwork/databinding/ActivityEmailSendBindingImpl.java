/*
 * Connects the email-send screen's views to an EmailSendViewModel and a Presenter through a
 * bitmask of dirty flags. setVm, setPresenter and LiveData change callbacks each set a bit and ask
 * for a rebind, and executeBindings later reads and clears the mask, re-reading only the LiveData
 * values whose bits are set before updating visibility, the checkbox and the text. Clicks on four
 * views go through numbered listener objects into _internalCallbackOnClick, which forwards them to
 * the current presenter. The checkbox is two-way: an inverse listener writes its checked state
 * back into the view model's signered LiveData.
 */
package com.obdanex.jwork.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdanex.jwork.R;

public class ActivityEmailSendBindingImpl extends ActivityEmailSendBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indices 8 to 23 in the array that mapBindings fills; slots 0 to 7
        // are views found through their binding tags instead, which is why the constructor clears
        // the tags on exactly those views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.from_wrapper, 8);
        sViewsWithIds.put(R.id.address_bcc_value, 9);
        sViewsWithIds.put(R.id.from_line, 10);
        sViewsWithIds.put(R.id.cc_view, 11);
        sViewsWithIds.put(R.id.cc_wrapper, 12);
        sViewsWithIds.put(R.id.address_cc_value, 13);
        sViewsWithIds.put(R.id.cc_line, 14);
        sViewsWithIds.put(R.id.bcc_wrapper, 15);
        sViewsWithIds.put(R.id.address_bcc_label, 16);
        sViewsWithIds.put(R.id.csContent, 17);
        sViewsWithIds.put(com.framework.lib.R.id.lv_recycler_view, 18);
        sViewsWithIds.put(R.id.attch, 19);
        sViewsWithIds.put(R.id.vSigner, 20);
        sViewsWithIds.put(R.id.menu, 21);
        sViewsWithIds.put(R.id.nav_view, 22);
        sViewsWithIds.put(R.id.subject, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private android.view.View.OnClickListener mCallback112;
    private android.view.View.OnClickListener mCallback110;
    private android.view.View.OnClickListener mCallback111;
    private android.view.View.OnClickListener mCallback109;

    public ActivityEmailSendBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 24 is the size of the bindings array, one more than the highest slot index 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityEmailSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching LiveData slots 0, 1 and 2 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.obdanex.jwork.email.widget.RecipientSelectView) bindings[16]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (com.obdanex.jwork.email.widget.RecipientSelectView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (com.obdanex.jwork.helper.EditTextCompose) bindings[19]
            , (com.obdanex.jwork.email.widget.RecipientSelectView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[22]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[20]
            , (com.github.lzyzsd.jsbridge.BridgeWebView) bindings[21]
            );
        // Tags were only needed to locate these views during mapping, so they are cleared once the
        // references are held.
        this.bccLine.setTag(null);
        this.chxSigner.setTag(null);
        this.mAtta.setTag(null);
        this.mImg.setTag(null);
        this.mSigner.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.root.setTag(null);
        this.tvMc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 4);
        mCallback110 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 2);
        mCallback111 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 3);
        mCallback109 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind so the views show the initial state and receive their
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value; every mask
                // tested in executeBindings includes 0x20, so this one bit forces a full rebind.
                mDirtyFlags = 0x20L;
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
        // Each id matches the one passed to notifyPropertyChanged in the setter; any other id
        // returns false so the caller knows this layout has no such variable.
        if (4 == variableId) {
            setVm((com.obdanex.jwork.view.email.viewmodel.EmailSendViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.obdanex.jwork.helper.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obdanex.jwork.view.email.viewmodel.EmailSendViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 falls inside the masks 0x29, 0x2a and 0x2c, so a new view model makes the
            // next pass re-read and re-register all three of its LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.obdanex.jwork.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x10 is in none of the masks in executeBindings because the presenter is read
            // only when a click happens, so setting it changes no view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration; an unknown slot
        // returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSignered((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmAccount((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmOpen((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSignered(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmSigneredAndroidLifecycleMediatorLiveDataJavaLangBoolean, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; returning true tells the base class to
        // schedule a rebind for the bit just set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccount(androidx.lifecycle.MediatorLiveData<java.lang.String> VmAccountAndroidLifecycleMediatorLiveDataJavaLangString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOpen(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmOpenAndroidLifecycleMediatorLiveDataJavaLangBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means any change arriving while the
            // views are updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAccountGetValue = null;
        boolean vmSigneredGetValue = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmSigned = null;
        java.lang.Boolean vmOpenGetValue = null;
        boolean vmOpenGetValueBoolean = false;
        androidx.lifecycle.MediatorLiveData<java.lang.String> vmAccount = null;
        com.obdanex.jwork.view.email.viewmodel.EmailSendViewModel vm = mVm;
        java.lang.Boolean vmSigneredGetValue1 = null;
        boolean vmOpenGetValueBoolean1 = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmOpen = null;

        // 0x2f covers every bit except the presenter's, so a presenter-only change skips all
        // LiveData reads.
        if ((dirtyFlags & 0x2fL) != 0) {


            // Example: if only vm.open changed (0x4), then 0x4 & 0x29 is 0 and signered is not
            // re-read, while 0x4 & 0x2c is nonzero, so only the open branch runs.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read Vm.signered
                        vmSigned = vm.getSignered();
                    }
                    // Registering even a null value replaces whatever slot 0 observed before, so a
                    // previous view model's LiveData no longer marks this binding dirty.
                    updateLiveDataRegistration(0, vmSigned);


                    if (vmSigned != null) {
                        // read Vm.signered.getValue()
                        vmSigneredGetValue1 = vmSigned.getValue();
                    }
                    // read safeUnbox(Vm.signered.getValue())
                    vmSigneredGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSigneredGetValue1);
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read Vm.account
                        vmAccount = vm.getAccount();
                    }
                    updateLiveDataRegistration(1, vmAccount);


                    if (vmAccount != null) {
                        // read Vm.account.getValue()
                        vmAccountGetValue = vmAccount.getValue();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read Vm.open
                        vmOpen = vm.getOpen();
                    }
                    updateLiveDataRegistration(2, vmOpen);


                    if (vmOpen != null) {
                        // read Vm.open.getValue()
                        vmOpenGetValue = vmOpen.getValue();
                    }
                    // read safeUnbox(Vm.open.getValue())
                    vmOpenGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmOpenGetValue);


                    // read !safeUnbox(Vm.open.getValue())
                    vmOpenGetValueBoolean1 = !vmOpenGetValueBoolean;
                // read safeUnbox(!safeUnbox(Vm.open.getValue()))
                vmOpenGetValueBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(vmOpenGetValueBoolean1);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2cL) != 0) {

            // These views change only when open, the view model or a full rebind is dirty.
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.bccLine, vmOpenGetValueBoolean);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView2, vmOpenGetValueBoolean);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.tvMc, vmOpenGetValueBoolean1);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chxSigner, vmSigneredGetValue);
        }
        // Runs only on a full invalidation, which the constructor triggers once; the listener
        // objects are fixed, so they never need re-attaching when the view model or presenter
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {

            android.widget.CompoundButton.OnCheckedChangeListener callback = null;
            // With no plain checked-change callback, a user toggle reaches only
            // chxSignerandroidCheckedAttrChanged, which pushes the new state into the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chxSigner, callback, chxSignerandroidCheckedAttrChanged);
            this.mAtta.setOnClickListener(mCallback111);
            this.mImg.setOnClickListener(mCallback110);
            this.mSigner.setOnClickListener(mCallback112);
            this.tvMc.setOnClickListener(mCallback109);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The text is a string resource followed by the account value, refreshed whenever
            // account, the view model or a full rebind is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMc, (tvMc.getResources().getString(R.string.emial_cs_ms) + vmAccountGetValue));
        }
    }
    // callback methods
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.obdanex.jwork.helper.presenter.Presenter presenter;
        boolean presenterJavaLangObjectNull;
        // presenter != null
        boolean presenterJavaLangObjectNull1;



        // Each case copies mPresenter into a local once, so a concurrent setPresenter cannot null
        // it between the check and the call. A null presenter makes the click a no-op, and an
        // unknown sourceId does nothing. All four cases pass the clicked view to the same onClick,
        // so the presenter tells the buttons apart by the view.
        switch(sourceId) {
            case 4: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull1 = (presenter) != (null);
                if (presenterJavaLangObjectNull1) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter
                presenter =   mPresenter;
                // presenter != null
                presenterJavaLangObjectNull1 = (presenter) != (null);
                if (presenterJavaLangObjectNull1) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // presenter
                presenter =   mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Listeners
    private androidx.databinding.InverseBindingListener chxSignerandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes back only when both the view model and its signered LiveData exist, otherwise the
        // toggle stays in the view alone. The write marks slot 0 dirty through onChangeVmSignered,
        // and the next pass sets the checkbox to the value it already shows.
        @Override
        public void onChange() {
            // Inverse of Vm.signered: writes chxSigner.isChecked() back to Vm.signered
                // localize variables for thread safety
                com.obdanex.jwork.view.email.viewmodel.EmailSendViewModel vm = mVm;
                // chxSigner.isChecked()
                boolean chxSignerIsChecked = false;
                // vm.signered
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmSigned = null;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                // vm.signered != null
                boolean vmSigneredJavaLangObjectNull = false;



                chxSignerIsChecked = chxSigner.isChecked();
                if (vmJavaLangObjectNull) {


                    vmSigned = vm.getSignered();

                    vmSigneredJavaLangObjectNull = (vmSigned) != (null);
                    if (vmSigneredJavaLangObjectNull) {




                        // LiveData.setValue must run on the main thread, which holds here because
                        // checkbox change events arrive there.
                        vmSigned.setValue((chxSignerIsChecked));
                    }
                }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.signered
        flag 1 (0x2L): vm.account
        flag 2 (0x4L): vm.open
        flag 3 (0x8L): vm
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
    flag mapping end*/
}
