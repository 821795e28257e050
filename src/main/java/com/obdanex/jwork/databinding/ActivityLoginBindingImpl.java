/*
 * Keeps the two login text fields and the enabled state of tvLogin in step with LoginViewModel's
 * LiveData, and sends clicks on tvLogin to the Presenter. One long of dirty bits records what
 * changed: LiveData observers set 0x1 to 0x4, setVm and setPresenter set 0x8 and 0x10, and
 * invalidateAll sets 0x20. executeBindings takes and clears those bits under the lock, re-reads
 * and re-registers the three LiveData, installs listeners only on the 0x20 pass, then writes the
 * text and enabled state. Text typed into the fields flows back through two inverse listeners that
 * call setValue on the matching LiveData.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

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
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Two-way path for username: reads the field's current text and writes it into vm.username,
     * doing nothing when vm or its LiveData is null. The write notifies the observer in slot 0,
     * which marks 0x1 dirty and leads back to setText with the same text.
     */
    private androidx.databinding.InverseBindingListener usernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.username.getValue()
            //         is vm.username.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(username);
            // localize variables for thread safety
            com.obdanex.jwork.view.auth.viewmodel.LoginViewModel vm = mVm;
            androidx.lifecycle.MutableLiveData<java.lang.String> vmUsername = null;

            if (vm != null) {
                vmUsername = vm.getUsername();
                if (vmUsername != null) {
                    vmUsername.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the username listener, but for the password field and vm.password, a
     * MediatorLiveData observed in slot 1.
     */
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.getValue()
            //         is vm.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            com.obdanex.jwork.view.auth.viewmodel.LoginViewModel vm = mVm;
            androidx.lifecycle.MediatorLiveData<java.lang.String> vmPassword = null;

            if (vm != null) {
                vmPassword = vm.getPassword();
                if (vmPassword != null) {
                    vmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: index 0 is the ConstraintLayout root, 1 and 2 the text
        // fields and 3 tvLogin, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are LiveData slots 0 to 2, shared by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.username.setTag(null);
        this.password.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        // mCallback1 must exist before invalidateAll, since the first executeBindings attaches it
        // to tvLogin.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the one-time setup bit; it also lies inside the 0x3f mask, so this pass
                // runs every binding step.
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
        // Id 4 selects the view model and id 2 the presenter, the same ids each setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (4 == variableId) {
            setVm((com.obdanex.jwork.view.auth.viewmodel.LoginViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.obdanex.jwork.helper.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obdanex.jwork.view.auth.viewmodel.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks the vm bit so the next executeBindings re-reads all three LiveData from the
            // new model and moves the observers onto them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setPresenter(@Nullable com.obdanex.jwork.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter bit falls inside the 0x3f mask, so swapping presenters also reruns the
            // text and enabled updates; clicks always read mPresenter at the moment of the tap.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 username, 1 password, 2
        // enable; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPassword((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmEnable((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUsername(androidx.lifecycle.MutableLiveData<java.lang.String> VmUsername, int fieldId) {
        // Only fieldId 0, the id a change of the whole value arrives with, marks the bit; other
        // ids return false so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MediatorLiveData<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnable(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmEnable, int fieldId) {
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
            // Copying and resetting under the lock means bits set while this pass runs are kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obdanex.jwork.view.auth.viewmodel.LoginViewModel vm = mVm;
        com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUsername = null;
        java.lang.String vmUsernameValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> vmPassword = null;
        java.lang.String vmPasswordValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmEnable = null;
        java.lang.Boolean vmEnableValue = null;

        // 0x3f covers all six bits, so any change re-reads every value; for example a password
        // change sets 0x2, and 0x2 & 0x3f is nonzero.
        if ((dirtyFlags & 0x3fL) != 0) {

                if (vm != null) {
                    // read vm.username
                    vmUsername = vm.getUsername();
                }
                // Registration runs even when vmUsername is null, which drops any observer left on
                // a previous model's LiveData.
                updateLiveDataRegistration(0, vmUsername);

                if (vmUsername != null) {
                    // read vm.username.getValue()
                    vmUsernameValue = vmUsername.getValue();
                }

                if (vm != null) {
                    // read vm.password
                    vmPassword = vm.getPassword();
                }
                updateLiveDataRegistration(1, vmPassword);

                if (vmPassword != null) {
                    // read vm.password.getValue()
                    vmPasswordValue = vmPassword.getValue();
                }

                if (vm != null) {
                    // read vm.enable
                    vmEnable = vm.getEnable();
                }
                updateLiveDataRegistration(2, vmEnable);

                // A null LiveData or value leaves vmEnableValue null, which safeUnbox later turns
                // into false, so tvLogin is disabled.
                if (vmEnable != null) {
                    // read vm.enable.getValue()
                    vmEnableValue = vmEnable.getValue();
                }
        }
        // No other path sets 0x20, so the click listener and text watchers are attached once
        // rather than on every change.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.tvLogin.setOnClickListener(mCallback1);
            // Attaches a watcher that calls usernameandroidTextAttrChanged whenever the field's
            // text changes, feeding edits back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.username, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text already matches, which
            // stops the loop started by the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, vmUsernameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, vmPasswordValue);
            // safeUnbox maps a null Boolean to false.
            this.tvLogin.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmEnableValue));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // The presenter is read at click time, so a click before setPresenter, or after it is set
        // to null, does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            // tvLogin is the only view wired to a callback, so sourceId is not checked.
            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.username
        flag 1 (0x2L): vm.password
        flag 2 (0x4L): vm.enable
        flag 3 (0x8L): vm
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
