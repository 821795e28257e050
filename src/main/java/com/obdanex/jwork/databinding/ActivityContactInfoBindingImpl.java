/*
 * Binds a contact's details from a MailListViewModel onto the contact info screen and forwards
 * clicks on three views to a Presenter. Setters and the LiveData observer only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads
 * vm.user once and pushes each Contact field into its view. The fixed setup (ripple background and
 * click listeners) runs only on a pass carrying bit 0x8, which invalidateAll sets from the
 * constructor. The click handlers read mPresenter when a click happens, so swapping the presenter
 * needs no rebind.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdanex.jwork.R;

public class ActivityContactInfoBindingImpl extends ActivityContactInfoBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have IDs but no binding expressions go to slots 12 to 19 of the bindings
        // array, so the constructor can hand them to the superclass alongside the bound views.
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.fContainer, 13);
        sViewsWithIds.put(R.id.tvEmpNo, 14);
        sViewsWithIds.put(R.id.tvShortNum, 15);
        sViewsWithIds.put(R.id.tvEmail, 16);
        sViewsWithIds.put(R.id.tvDept, 17);
        sViewsWithIds.put(R.id.tvOrg, 18);
        sViewsWithIds.put(R.id.tvManager, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.google.android.material.circularreveal.CircularRevealLinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;

    public ActivityContactInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots, indexes 0 to 19: slots 0 to 11 hold the bound views and slots 12
        // to 19 the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityContactInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: local field 0 is the vm.user LiveData handled in
        // onFieldChange. Each cast must match the view type at that slot in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag each bound view carries from the layout once its slot has been resolved.
        this.iv.setTag(null);
        this.ivClose.setTag(null);
        this.manager.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.circularreveal.CircularRevealLinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.phone.setTag(null);
        this.tvName.setTag(null);
        // Tags the root view so this binding can later be looked up from it.
        setRootTag(root);
        // listeners
        mCallback23 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 2);
        // This must come after the views and callbacks are assigned, because the pass it requests
        // reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones start value, with 0x8 alone. Both
                // masks in executeBindings include 0x8, so the next pass runs every view update
                // and also installs the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters write under, so a bit set on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for variable ids 4 and 2. A value of the wrong type for either id
        // throws ClassCastException in the cast rather than returning false.
        boolean variableSet = true;
        // 4: vm
        if (4 == variableId) {
            setVm((com.obdanex.jwork.view.erp.viewmodel.MailListViewModel) variable);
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

    public void setVm(@Nullable com.obdanex.jwork.view.erp.viewmodel.MailListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls in mask 0xb, so the next pass rereads vm.user and rebinds every text
            // and the image. It is outside 0x8, so the listeners are not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.obdanex.jwork.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is in neither mask 0xb nor 0x8, so a presenter change by itself updates no
            // view. The click handlers pick up the new value from mPresenter at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...)
                // in executeBindings, so changes to vm.user's value arrive here.
                return onChangeVmUser((androidx.lifecycle.MutableLiveData<com.obdanex.jwork.model.data.Contact>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUser(androidx.lifecycle.MutableLiveData<com.obdanex.jwork.model.data.Contact> VmUser, int fieldId) {
        // 0: any field changed
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 lies in mask 0xb, so the Contact fields are reread on the next pass.
                // Returning true reports that a rebind is needed.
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
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUserFext = null;
        java.lang.String vmUserFno = null;
        java.lang.String vmUserFmanager = null;
        java.lang.String vmUserIcon = null;
        com.obdanex.jwork.model.data.Contact vmUser = null;
        java.lang.String vmUserOrg = null;
        java.lang.String vmUserJob = null;
        java.lang.String vmUserName = null;
        java.lang.String vmUserDept = null;
        com.obdanex.jwork.view.erp.viewmodel.MailListViewModel vm = mVm;
        com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
        java.lang.String vmUserEmail = null;

        // Example: after setVm alone, dirtyFlags is 0x2. Since 0x2 & 0xb is 0x2 this block runs,
        // while 0x2 & 0x8 is 0, so the listener block below is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                androidx.lifecycle.MutableLiveData<com.obdanex.jwork.model.data.Contact> vmUser_ = null;
                if (vm != null) {
                    // read vm.user
                    vmUser_ = vm.getUser();
                }
                // Moves the observer to the LiveData vm now holds, or drops it when vm or its user
                // is null, so later value changes on the current LiveData reach onFieldChange.
                updateLiveDataRegistration(0, vmUser_);


                if (vmUser_ != null) {
                    // read vm.user.getValue()
                    vmUser = vmUser_.getValue();
                }


                // When vm, its LiveData or the Contact is null, every string stays null and each
                // view below is given null.
                if (vmUser != null) {
                    // read vm.user.getValue().fno
                    vmUserFno = vmUser.getFno();
                    // read vm.user.getValue().org
                    vmUserOrg = vmUser.getOrg();
                    // read vm.user.getValue().email
                    vmUserEmail = vmUser.getEmail();
                }
                if (vmUser != null) {
                    // read vm.user.getValue().fmanager
                    vmUserFmanager = vmUser.getFmanager();
                    // read vm.user.getValue().icon
                    vmUserIcon = vmUser.getIcon();
                    // read vm.user.getValue().fext
                    vmUserFext = vmUser.getFext();
                    // read vm.user.getValue().name
                    vmUserName = vmUser.getName();
                }
                if (vmUser != null) {
                    // read vm.user.getValue().job
                    vmUserJob = vmUser.getJob();
                    // read vm.user.getValue().dept
                    vmUserDept = vmUser.getDept();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Passes the icon URL, no Integer argument, and icon_user_default as the placeholder
            // drawable.
            com.obdanex.jwork.helper.binds.ImageBindsKt.bindImgUrlWithPlaceholder(this.iv, vmUserIcon, (java.lang.Integer) null, getDrawableFromResource(iv, R.drawable.icon_user_default));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manager, vmUserFmanager);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmUserOrg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmUserJob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmUserFno);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmUserEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmUserDept);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, vmUserFext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmUserName);
        }
        // Only invalidateAll sets 0x8, so the ripple background and the three click listeners are
        // installed on the first pass and after later full invalidations, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.obdanex.jwork.helper.binds.NormalBindKt.rippleBg(this.ivClose, "round");
            this.ivClose.setOnClickListener(mCallback21);
            this.manager.setOnClickListener(mCallback23);
            this.phone.setOnClickListener(mCallback22);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // All three sources run the same code: with a presenter set, the clicked view goes to its
        // onClick; with none, the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;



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
        flag 0 (0x1L): vm.user
        flag 1 (0x2L): vm
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
