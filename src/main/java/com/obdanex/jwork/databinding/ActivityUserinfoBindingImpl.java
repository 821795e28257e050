/*
 * Fills the user-info screen from a UserViewModel by reading the view model's user LiveData and
 * writing a label-plus-value string into each text view and an image URL into the avatar. Pending
 * work is kept as bits in mDirtyFlags: 0x1 when the observed user LiveData changes, 0x2 when a new
 * view model is set, and 0x4 for a full invalidation. Each setter and change callback only sets
 * its bit and asks for a rebind. executeBindings later takes and clears the flags under the lock
 * and recomputes every view. The LiveData is registered as local field 0, so a new user value
 * comes back through onFieldChange.
 */
package com.obdanex.jwork.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.obdanex.jwork.R;
import com.obdanex.jwork.helper.binds.ImageBindsKt;
import com.obdanex.jwork.model.data.User;
import com.obdanex.jwork.view.user.viewmodel.UserViewModel;

public class ActivityUserinfoBindingImpl extends ActivityUserinfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both stay null, so mapBindings receives no included layouts and no extra id-to-index map
        // for this layout.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1 with every bit set, and the constructor's invalidateAll then narrows it to 0x4;
     * every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final AppBarLayout mboundView1;
    /**
     * mboundView12 to mboundView17 have no public field; executeBindings writes the manager,
     * assistant, in-date, address, emergency-name and emergency-mobile texts into them, in that
     * order.
     */
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;

    public ActivityUserinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array, one slot for each bound view index from 0 to 17, and
        // the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityUserinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the one observed LiveData, vm.user. Array slots map to
        // views by index; for example, slot 2 is the avatar and slot 11 is the position text.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Each view's tag is reset to null once mapBindings has used the tags to find it.
        this.iv.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvCompany.setTag(null);
        this.tvDept.setTag(null);
        this.tvEmail.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPosition.setTag(null);
        this.tvSex.setTag(null);
        this.tvShortNum.setTag(null);
        // Marks the root with this binding so that a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // Schedules the first binding pass, so the texts and the placeholder avatar are written
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone already matches executeBindings' 0x7 mask, so a full invalidation
                // recomputes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the LiveData bit 0x1 on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id for vm; any other id returns false, which tells the caller this
        // layout has no such variable.
        if (4 == variableId) {
            setVm((com.obdanex.jwork.view.user.viewmodel.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obdanex.jwork.view.user.viewmodel.UserViewModel Vm) {
        // The model is stored, bit 0x2 is marked, property 4 is announced, and then a rebind is
        // requested; executeBindings reads mVm during that rebind, so the field has to be set
        // first.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the vm.user LiveData registered in executeBindings; no other local
        // field exists, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUser((androidx.lifecycle.MediatorLiveData<com.obdanex.jwork.model.data.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUser(androidx.lifecycle.MediatorLiveData<com.obdanex.jwork.model.data.User> VmUser, int fieldId) {
        // Only fieldId 0 sets bit 0x1, and returning true makes the base class schedule a rebind.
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
        synchronized(this) {
            // The flags are read and cleared in one locked step, so changes that arrive during a
            // pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserViewModel Vm = mVm;
        // Every computed value starts as null and stays null when its source is missing, that is
        // when there is no view model, no LiveData or no current user.
        MediatorLiveData<User> vmUser = null;
        User vmUserValue = null;
        String vmUserImageUrl = null;
        String positionText = null;
        String addressText = null;
        String nameText = null;
        String sexText = null;
        String companyText = null;
        String inDateText = null;
        String emailText = null;
        String deptText = null;
        String birthdayText = null;
        String emergencyMobileText = null;
        String managerText = null;
        String assistantText = null;
        String mobileText = null;
        String emergencyNameText = null;
        String extText = null;

        // 0x7 covers the LiveData bit, the view-model bit and the full-invalidation bit; any one
        // of them leads to a recompute of every text.
        if ((dirtyFlags & 0x7L) != 0) {

                if (Vm != null) {
                    // read vm.user
                    vmUser = Vm.getUser();
                }
                // This runs even when vmUser is null, so the LiveData from an earlier view model
                // is dropped when the view model is cleared or replaced; slot 0 matches case 0 in
                // onFieldChange.
                updateLiveDataRegistration(0, vmUser);

                if (vmUser != null) {
                    // read vm.user.value
                    vmUserValue = vmUser.getValue();
                }

                String vmUserFPost = null;
                String vmUserFDwellingAdrress = null;
                String vmUserFEmpName = null;
                String vmUserFSex = null;
                String vmUserFOrgID = null;
                String vmUserFInDate = null;
                String vmUserFEmail = null;
                String vmUserFDeptID = null;
                String vmUserFBirthday = null;
                String vmUserFEmergencyMobile = null;
                String vmUserFManager = null;
                String vmUserAssistant = null;
                String vmUserFUserMobile = null;
                String vmUserFEmergencyName = null;
                String vmUserFExt = null;

                // All sixteen user fields are read in one place, so each text below comes from the
                // same snapshot of the user.
                if (vmUserValue != null) {
                    vmUserFPost = vmUserValue.getFPost();
                    vmUserFDwellingAdrress = vmUserValue.getFDwellingAdrress();
                    vmUserImageUrl = vmUserValue.getImageUrl();
                    vmUserFEmpName = vmUserValue.getFEmpName();
                    vmUserFSex = vmUserValue.getFSex();
                    vmUserFOrgID = vmUserValue.getFOrgID();
                    vmUserFInDate = vmUserValue.getFInDate();
                    vmUserFEmail = vmUserValue.getFEmail();
                    vmUserFDeptID = vmUserValue.getFDeptID();
                    vmUserFBirthday = vmUserValue.getFBirthday();
                    vmUserFEmergencyMobile = vmUserValue.getFEmergencyMobile();
                    vmUserFManager = vmUserValue.getFManager();
                    vmUserAssistant = vmUserValue.getAssistant();
                    vmUserFUserMobile = vmUserValue.getFUserMobile();
                    vmUserFEmergencyName = vmUserValue.getFEmergencyName();
                    vmUserFExt = vmUserValue.getFExt();
                }

                // label text followed by the user's value
                positionText = tvPosition.getResources().getString(R.string.label_work) + vmUserFPost;
                // Labels come from the target view's own resources; the six views without a public
                // field are reached through their mboundView fields. Each label is joined directly
                // to its value with no separator added.
                addressText = this.mboundView15.getResources().getString(R.string.label_address) + vmUserFDwellingAdrress;
                nameText = tvName.getResources().getString(R.string.label_name) + vmUserFEmpName;
                sexText = tvSex.getResources().getString(R.string.label_sex) + vmUserFSex;
                companyText = tvCompany.getResources().getString(R.string.label_company) + vmUserFOrgID;
                inDateText = this.mboundView14.getResources().getString(R.string.label_indate) + vmUserFInDate;
                emailText = tvEmail.getResources().getString(R.string.label_email) + vmUserFEmail;
                deptText = tvDept.getResources().getString(R.string.label_dept) + vmUserFDeptID;
                birthdayText = tvBirthday.getResources().getString(R.string.label_birthday) + vmUserFBirthday;
                emergencyMobileText = this.mboundView17.getResources().getString(R.string.label_emmobile) + vmUserFEmergencyMobile;
                managerText = this.mboundView12.getResources().getString(R.string.label_fmanager) + vmUserFManager;
                assistantText = this.mboundView13.getResources().getString(R.string.label_fmanager2) + vmUserAssistant;
                mobileText = tvPhone.getResources().getString(R.string.label_mobile) + vmUserFUserMobile;
                emergencyNameText = this.mboundView16.getResources().getString(R.string.label_emname) + vmUserFEmergencyName;
                extText = tvShortNum.getResources().getString(R.string.label_fext) + vmUserFExt;
        }
        // This uses the same mask as the compute block, so views are written only in passes where
        // their values were just recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            // The avatar gets the user's image URL and the icon_user_default drawable through the
            // image helper; the URL is null whenever no user value is loaded.
            ImageBindsKt.bindImgUrlWithPlaceholder(this.iv, vmUserImageUrl, (Integer) null, getDrawableFromResource(this.iv, R.drawable.icon_user_default));
            TextViewBindingAdapter.setText(this.mboundView12, managerText);
            TextViewBindingAdapter.setText(this.mboundView13, assistantText);
            TextViewBindingAdapter.setText(this.mboundView14, inDateText);
            TextViewBindingAdapter.setText(this.mboundView15, addressText);
            TextViewBindingAdapter.setText(this.mboundView16, emergencyNameText);
            TextViewBindingAdapter.setText(this.mboundView17, emergencyMobileText);
            TextViewBindingAdapter.setText(this.tvBirthday, birthdayText);
            TextViewBindingAdapter.setText(this.tvCompany, companyText);
            TextViewBindingAdapter.setText(this.tvDept, deptText);
            TextViewBindingAdapter.setText(this.tvEmail, emailText);
            TextViewBindingAdapter.setText(this.tvName, nameText);
            TextViewBindingAdapter.setText(this.tvPhone, mobileText);
            TextViewBindingAdapter.setText(this.tvPosition, positionText);
            TextViewBindingAdapter.setText(this.tvSex, sexText);
            TextViewBindingAdapter.setText(this.tvShortNum, extText);
        }
    }
}
