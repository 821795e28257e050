/*
 * Binds the user screen: an image, a name, a status label and four clickable views fed by a
 * UserViewModel and a Presenter. setVm and setPresenter store their value and raise a dirty bit,
 * LiveData changes in vm.user and vm.binded come back through onFieldChange, and invalidateAll
 * raises the constant bit. The scheduled executeBindings re-reads both LiveData values and
 * re-registers their observers, then updates the image, the name and the label. Clicks on the four
 * views route through one shared callback to the current presenter.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUserBindingImpl extends ActivityUserBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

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
    private final de.hdodenhof.circleimageview.CircleImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    public ActivityUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 is vInfo, 2 to 4 are the image and two texts, and 5 to 7
        // are tvHelp, tvSettings and tvLogout. sViewsWithIds is null, so all of them are found by
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes vm.user and slot 1 observes vm.binded.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vInfo.setTag(null);
        this.mboundView2 = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvHelp.setTag(null);
        this.tvSettings.setTag(null);
        this.tvLogout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the constant 0x10 bit is set: it falls inside mask 0x1f for the data views
                // and is the only bit that enables the listener block.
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
        // Id 2 is presenter and id 4 is vm; any other id returns false.
        if (2 == variableId) {
            setPresenter((com.obdanex.jwork.helper.presenter.Presenter) variable);
        }
        else if (4 == variableId) {
            setVm((com.obdanex.jwork.view.user.viewmodel.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.obdanex.jwork.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 lies inside 0x1f, so a new presenter also re-runs the data block, which only
            // re-reads vm.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setVm(@Nullable com.obdanex.jwork.view.user.viewmodel.UserViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new vm sets 0x8, so both LiveData fields are read again and both observers move to
            // the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration: 0 for vm.user and 1
        // for vm.binded.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUser((androidx.lifecycle.MediatorLiveData<com.obdanex.jwork.model.data.User>) object, fieldId);
            case 1 :
                return onChangeVmBinded((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUser(androidx.lifecycle.MediatorLiveData<com.obdanex.jwork.model.data.User> VmUser, int fieldId) {
        // Field id 0 means the LiveData value changed; returning true asks the base class to
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBinded(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmBinded, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
        com.obdanex.jwork.view.user.viewmodel.UserViewModel vm = mVm;
        androidx.lifecycle.MediatorLiveData<com.obdanex.jwork.model.data.User> vmUser = null;
        com.obdanex.jwork.model.data.User vmUserValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmBinded = null;
        java.lang.Boolean vmBindedValue = null;
        java.lang.String name = null;
        java.lang.String post = null;
        java.lang.String image = null;

        // Any of the five bits re-reads everything, since the views depend on vm, on both LiveData
        // values or on the first pass.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (vm != null) {
                    // read vm.user
                    vmUser = vm.getUser();
                }
                // Re-registers slot 0 on the current vm.user, or drops it when vm is null, so a
                // replaced vm no longer drives these views.
                updateLiveDataRegistration(0, vmUser);

                if (vmUser != null) {
                    // read vm.user.getValue()
                    vmUserValue = vmUser.getValue();
                }

                if (vm != null) {
                    // read vm.binded
                    vmBinded = vm.getBinded();
                }
                updateLiveDataRegistration(1, vmBinded);

                if (vmBinded != null) {
                    // read vm.binded.getValue()
                    vmBindedValue = vmBinded.getValue();
                }
            // With no user loaded, name and image stay null, so the text and the image are
            // cleared.
            if (vmUserValue != null) {
                name = vmUserValue.getFEmpName();
                post = vmUserValue.getFPost();
                image = vmUserValue.getImageUrl();
            }
        }
        // Runs only when the constant bit is set, that is after invalidateAll; a vm or presenter
        // change alone leaves the listeners as they are.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.vInfo.setOnClickListener(mCallback1);
            // api target 1

            this.tvHelp.setOnClickListener(mCallback2);
            // api target 1

            this.tvSettings.setOnClickListener(mCallback3);
            // api target 1

            this.tvLogout.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // The URL, a null Integer and the icon_user_default drawable, fetched on each pass, go
            // to the image adapter.
            com.obdanex.jwork.helper.binds.ImageBindsKt.bindImgUrlWithPlaceholder(this.mboundView2, image, (java.lang.Integer) null, getDrawableFromResource(this.mboundView2, com.obdanex.jwork.R.drawable.icon_user_default));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, name);
            // safeUnbox maps null to false, so an unset vm.binded shows the second label. Example:
            // with a user loaded and binded true, the first label is set and goneUnless gets true;
            // with the user null, goneUnless gets false whatever the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidx.databinding.ViewDataBinding.safeUnbox(vmBindedValue) ? "钉钉已绑定" : "钉钉未绑定");
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView4, vmUserValue != null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // sourceId is not consulted: each of the four listeners forwards the clicked view to
        // presenter.onClick, so the presenter tells views apart. Reading mPresenter into a local
        // makes the null check and the call use the same object.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.user
        flag 1 (0x2L): vm.binded
        flag 2 (0x4L): presenter
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
