/*
 * Shows on tvGo one of two strings, chosen by the Boolean in the view model's binded
 * MediatorLiveData, and forwards clicks on tvGo to the Presenter. Setters and the LiveData
 * observer set bits in mDirtyFlags and request a rebind. executeBindings takes and clears them,
 * rereads binded and sets the text. The click listener is set only on passes that carry bit 0x8,
 * which invalidateAll sets from the constructor, and the click handler reads mPresenter when the
 * click happens.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdanex.jwork.R;

public class ActivityDdBindingBindingImpl extends ActivityDdBindingBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback104;

    public ActivityDdBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: 0 holds the root LinearLayout and 1 holds tvGo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityDdBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local field 0 is vm.binded.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which both masks in executeBindings include, so the first pass
                // sets the text and the click listener.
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
        // 4: vm
        if (4 == variableId) {
            setVm((com.obdanex.jwork.view.user.viewmodel.UserViewModel) variable);
        }
        // 2: presenter
        else if (2 == variableId) {
            setPresenter((com.obdanex.jwork.helper.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obdanex.jwork.view.user.viewmodel.UserViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.obdanex.jwork.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 lies outside masks 0xb and 0x8, so a new presenter rebinds nothing; clicks read
            // it directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmBinded((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBinded(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmBinded, int fieldId) {
        // 0: any field changed
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 is inside mask 0xb, so a change in binded's value makes the next pass
                // recompute the text.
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
        java.lang.String tvGoGoandroidStringBinded = null;
        com.obdanex.jwork.view.user.viewmodel.UserViewModel vm = mVm;
        com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
        java.lang.Boolean vmBindedGetValue = null;
        boolean vmBinded = false;

        if ((dirtyFlags & 0xbL) != 0) {


                // read vm.binded
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmBinded_ = null;
                if (vm != null) {
                    vmBinded_ = vm.getBinded();
                }
                // Rehooks the observer to the current binded LiveData, or drops it when vm or
                // binded is null.
                updateLiveDataRegistration(0, vmBinded_);


                if (vmBinded_ != null) {
                    // read vm.binded.getValue()
                    vmBindedGetValue = vmBinded_.getValue();
                }


                // read safeUnbox(vm.binded.getValue())
                vmBinded = androidx.databinding.ViewDataBinding.safeUnbox(vmBindedGetValue);
            // safeUnbox turns a null Boolean into false, so a missing vm, LiveData or value shows
            // the binding string. Example: binded holding true adds 0x20 to the local dirtyFlags
            // and tvGo shows R.string.binded; holding false or null adds 0x10 and shows
            // R.string.binding.
            if((dirtyFlags & 0xbL) != 0) {
                if(vmBinded) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read vm.binded ? @string/binded : @string/binding
            tvGoGoandroidStringBinded = ((vmBinded) ? (tvGo.getResources().getString(R.string.binded)) : (tvGo.getResources().getString(R.string.binding)));
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGo, tvGoGoandroidStringBinded);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on passes carrying 0x8, that is after invalidateAll.
            this.tvGo.setOnClickListener(mCallback104);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;



        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter set the click is dropped; otherwise the clicked view goes to its
        // onClick.
        if (presenterJavaLangObjectNull) {


            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.binded
        flag 1 (0x2L): vm
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
        flag 4 (0x10L): @string/binding
        flag 5 (0x20L): @string/binded
    flag mapping end*/
}
