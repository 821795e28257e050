/*
 * Binds an email screen's layout to an EmailViewModel and a Presenter. It keeps each view's
 * visibility, the edit button's text and the click handlers in step with three LiveData values the
 * model exposes: editable, draft and empty. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under a lock
 * and recomputes only the view values whose inputs changed. Each click listener calls
 * _internalCallbackOnClick with its own source id, which forwards to whatever Presenter is set
 * when the click arrives.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdanex.jwork.R;

/**
 * Implements the click-callback Listener so each of the seven per-view listeners can call back
 * into this binding with a numeric source id.
 */
public class ActivityEmailItemBindingImpl extends ActivityEmailItemBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar and the refresh layout are looked up by resource id; they land in slots
        // 13 and 14 of the bindings array that the constructor unpacks by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.lv_refresh_layout, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Seven listeners, one per clickable view, differ only by the source id given to their
     * constructor; the number in a field name is not that id (mCallback92 carries id 1, through
     * mCallback98 with id 7).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    public ActivityEmailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array, indices 0 through 14, with the layout's views, which
        // the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityEmailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching registration slots 0, 1 and 2 used
        // for vm.editable, vm.draft and vm.empty in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.framework.lib.refresh.layout.SmartRefreshLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Each view's locating tag is cleared once the view has been collected into the bindings
        // array.
        this.bottom.setTag(null);
        this.iv1.setTag(null);
        this.iv2.setTag(null);
        // Slots 0, 2, 5 and 10 have no field on the base class, so they are kept here as
        // mboundView fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        this.tvEdit.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 5);
        mCallback94 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 3);
        mCallback92 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        mCallback98 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 7);
        mCallback97 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 6);
        mCallback95 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 4);
        mCallback93 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 2);
        // Runs after every field is assigned so the first binding pass sees them all; 0x20 forces
        // the one-time listener setup as well as every computed value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x20 is part of every mask
                // executeBindings tests on stored bits, so all values get recomputed anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending rebind, including the all-ones starting value before
            // the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 2 are the same ids passed to notifyPropertyChanged in setVm and setPresenter.
        // Any other id leaves the binding untouched and returns false, so the caller can tell the
        // variable is not part of this layout.
        if (4 == variableId) {
            setVm((com.obdanex.jwork.view.email.viewmodel.EmailViewModel) variable);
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
    public void setVm(@Nullable com.obdanex.jwork.view.email.viewmodel.EmailViewModel Vm) {
        // Setting 0x8 re-reads every vm-derived value, since 0x8 is in each value mask that
        // executeBindings tests; only the listener-only 0x20 block ignores it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.obdanex.jwork.helper.presenter.Presenter Presenter) {
        // 0x10 is never tested in executeBindings. The presenter is read only when a click
        // arrives, so a new presenter takes effect on the next click even before the rebind runs.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for vm.editable, 1 for
        // vm.draft and 2 for vm.empty. Any other slot is not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmDraft((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmEmpty((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEditable, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; only then is the matching dirty bit
        // set and true returned, which lets the caller schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDraft(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmDraft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmpty(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmEmpty, int fieldId) {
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
            // Flags are copied and cleared in one locked step, so a change that lands while this
            // pass runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditableGet = null;
        boolean vmEditableGetValue = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmDraftGet = null;
        boolean vmEmptyGetValue1 = false;
        java.lang.String vmEditTvEditAndroidStringCancelTvEditAndroidStringEditTvEditGetValueEdit = null;
        boolean vmEditableGetValueNotSafeUnboxVmEditableGetValue = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmEmptyGet = null;
        boolean vmEmptyGetValueNotSafeUnboxVmEmpty = false;
        boolean vmEmptyGetValue = false;
        boolean vmDraftGetValueNotSafeUnboxVmDraft = false;
        java.lang.Boolean vmDraftGetValue = null;
        com.obdanex.jwork.view.email.viewmodel.EmailViewModel vm = mVm;
        com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
        boolean vmDraftGetValueNotSafeUnboxVmDraftGetValue = false;
        boolean vmEditableGetValueOrNotVmDraftGetValue = false;

        // 0x2f covers full invalidation, a new vm and the editable, draft and empty values; a
        // presenter-only change skips all value work.
        if ((dirtyFlags & 0x2fL) != 0) {


            // vm.editable feeds both the panel and text toggles (mask 0x29) and the bottom view
            // (mask 0x2b, which adds draft), so it is read when either group is dirty; safeUnbox
            // turns a null value into false.
            if ((dirtyFlags & 0x2bL) != 0) {


                    // read vm.editable.getValue()
                    vmEditableGet = vm != null ? vm.getEditable() : null;
                    // Registering on every read moves the observer to the current vm's LiveData,
                    // or removes it when vm is null.
                    updateLiveDataRegistration(0, vmEditableGet);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.editable.getValue())
                    vmEditableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEditableGet != null ? vmEditableGet.getValue() : null);
                if((dirtyFlags & 0x29L) != 0) {
                    if(vmEditableGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // 0x400 records that editable is false, the only case where the bottom view needs
                // draft, and the 0x400 block below then reads draft. Example: only 0x1 dirty and
                // editable now false gives dirtyFlags 0x401, so draft is read even though its own
                // 0x2a block was skipped.
                if((dirtyFlags & 0x2bL) != 0) {
                    if(vmEditableGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x29L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.editable.getValue()) ? @string/cancel : @string/edit
                    vmEditTvEditAndroidStringCancelTvEditAndroidStringEditTvEditGetValueEdit = ((vmEditableGetValue) ? (tvEdit.getResources().getString(R.string.cancel)) : (tvEdit.getResources().getString(R.string.edit)));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(vm.editable.getValue()))
                    vmEditableGetValueNotSafeUnboxVmEditableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!vmEditableGetValue);
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {


                    // read (vm == null)
                    vmEmptyGetValue1 = (vm) == (null);
                if((dirtyFlags & 0x2cL) != 0) {
                    if(vmEmptyGetValue1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // A null draft unboxes to false, so its negation is true: with no draft value, tv1,
            // tv2 and tv4 are all passed true.
            if ((dirtyFlags & 0x2aL) != 0) {


                    // read vm.draft.getValue()
                    vmDraftGet = vm != null ? vm.getDraft() : null;
                    updateLiveDataRegistration(1, vmDraftGet);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.draft.getValue())
                    vmDraftGetValue = vmDraftGet != null ? vmDraftGet.getValue() : null;
                    vmDraftGetValueNotSafeUnboxVmDraft = !androidx.databinding.ViewDataBinding.safeUnbox(vmDraftGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(vm.draft.getValue()))
                    vmDraftGetValueNotSafeUnboxVmDraftGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmDraftGetValueNotSafeUnboxVmDraft);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {


                // read vm.draft.getValue()
                vmDraftGet = vm != null ? vm.getDraft() : null;
                updateLiveDataRegistration(1, vmDraftGet);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.draft.getValue())
                vmDraftGetValueNotSafeUnboxVmDraft = !androidx.databinding.ViewDataBinding.safeUnbox(vmDraftGet != null ? vmDraftGet.getValue() : vmDraftGetValue);
        }
        // vm.empty is read and observed only when vm is non-null, so a null vm never registers
        // slot 2 here.
        if ((dirtyFlags & 0x100L) != 0) {


                // read vm.empty.getValue()
                vmEmptyGet = vm != null ? vm.getEmpty() : null;
                updateLiveDataRegistration(2, vmEmptyGet);


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.empty.getValue())
                vmEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyGet != null ? vmEmptyGet.getValue() : null);
        }

        if ((dirtyFlags & 0x2cL) != 0) {

                // read (vm == null) ? true : androidx.databinding.ViewDataBinding.safeUnbox(vm.empty.getValue())
                vmEmptyGetValue = vmEmptyGetValue1 ? true : vmEmptyGetValue;
                vmEmptyGetValueNotSafeUnboxVmEmpty = !vmEmptyGetValue;
        }
        if ((dirtyFlags & 0x2bL) != 0) {

                // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.editable.getValue())) ? true : (!androidx.databinding.ViewDataBinding.safeUnbox(vm.draft.getValue()))
                vmEditableGetValueOrNotVmDraftGetValue = ((vmEditableGetValue) ? (true) : (vmDraftGetValueNotSafeUnboxVmDraft));
        }
        // 0x20 is set only by invalidateAll, so listeners and the round ripple background are
        // attached once per full invalidation rather than on each value change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.iv1.setOnClickListener(mCallback97);
            com.obdanex.jwork.helper.binds.NormalBindKt.rippleBg(this.iv2, "round");
            this.iv2.setOnClickListener(mCallback98);
            this.tv1.setOnClickListener(mCallback93);
            this.tv2.setOnClickListener(mCallback94);
            this.tv3.setOnClickListener(mCallback95);
            this.tv4.setOnClickListener(mCallback96);
            this.tvEdit.setOnClickListener(mCallback92);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // tvEdit and tvEmpty receive opposite values, so exactly one of them is passed true.
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.tvEdit, vmEmptyGetValueNotSafeUnboxVmEmpty);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.tvEmpty, vmEmptyGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // mboundView10 receives !editable and mboundView5 receives editable, so these two also
            // get opposite values as editing toggles.
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView10, vmEditableGetValueNotSafeUnboxVmEditableGetValue);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView5, vmEditableGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEdit, vmEditTvEditAndroidStringCancelTvEditAndroidStringEditTvEditGetValueEdit);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.bottom, vmEditableGetValueOrNotVmDraftGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // tv3 is left out here and keeps whatever visibility it had, whatever draft holds.
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.tv1, vmDraftGetValueNotSafeUnboxVmDraftGetValue);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.tv2, vmDraftGetValueNotSafeUnboxVmDraftGetValue);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.tv4, vmDraftGetValueNotSafeUnboxVmDraftGetValue);
        }
    }
    /**
     * Reads mPresenter once into a local so the null check and the call use the same reference
     * even if setPresenter runs meanwhile. Every source id from 1 to 7 forwards the clicked view
     * to presenter.onClick unchanged. A null presenter drops the click, and an unknown id does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;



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
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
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
        flag 0 (0x1L): vm.editable
        flag 1 (0x2L): vm.draft
        flag 2 (0x4L): vm.empty
        flag 3 (0x8L): vm
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(vm.editable.getValue()) ? @string/cancel : @string/edit
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(vm.editable.getValue()) ? @string/cancel : @string/edit
        flag 8 (0x100L): (vm == null) ? true : androidx.databinding.ViewDataBinding.safeUnbox(vm.empty.getValue())
        flag 9 (0x200L): (vm == null) ? true : androidx.databinding.ViewDataBinding.safeUnbox(vm.empty.getValue())
        flag 10 (0x400L): (androidx.databinding.ViewDataBinding.safeUnbox(vm.editable.getValue())) ? true : (!androidx.databinding.ViewDataBinding.safeUnbox(vm.draft.getValue()))
        flag 11 (0x800L): (androidx.databinding.ViewDataBinding.safeUnbox(vm.editable.getValue())) ? true : (!androidx.databinding.ViewDataBinding.safeUnbox(vm.draft.getValue()))
    flag mapping end*/
}
