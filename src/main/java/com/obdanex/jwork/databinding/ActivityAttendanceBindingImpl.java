/*
 * Binds the attendance screen layout to an HrViewModel and shows seven attendance figures in text
 * views. Setting the view model, or a change in its attendance LiveData, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits under a lock and reads
 * the current Attendance. It appends a unit string to each figure unless the figure is "-", and
 * writes the results into the text views. The constructor must store every view before it calls
 * invalidateAll, which schedules the first full pass.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;
import com.obdanex.jwork.view.hr.viewmodel.HrViewModel;

/**
 * The base class holds the views that have ids and no expressions; this class holds the root and
 * the seven text views at slots 0 to 7, which are found by tag rather than by id.
 */
public class ActivityAttendanceBindingImpl extends ActivityAttendanceBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and fills only this layout's
     * own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each plain view id to its slot in the bindings array; slots 8 to 16 follow the 0 to
        // 7 used by tagged views, which is why mapBindings is asked for 17 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab, 8);
        sViewsWithIds.put(R.id.tabbar, 9);
        sViewsWithIds.put(R.id.tabOne, 10);
        sViewsWithIds.put(R.id.tabTwo, 11);
        sViewsWithIds.put(R.id.content_layout, 12);
        sViewsWithIds.put(R.id.appbar, 13);
        sViewsWithIds.put(R.id.float_month_layout, 14);
        sViewsWithIds.put(R.id.float_month, 15);
        sViewsWithIds.put(R.id.lv_recycler_view, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Bit 0x1 marks a change in the attendance LiveData, 0x2 a new view model and 0x8 a full
     * invalidation; starting at -1 keeps hasPendingBindings true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;
    public ActivityAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds every view once and hands the filled array to the private constructor; the number
        // in each sViewsWithIds entry is the slot that view lands in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, namely slot 0 for the attendance LiveData; each
        // cast must match the view type at that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.tabs.TabItem) bindings[10]
            , (com.google.android.material.tabs.TabItem) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed to find these views, so each one is reset to null once the
        // view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Must come last: it sets the invalidate bit and schedules the first pass, which reads
        // every view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 on its own matches the 0xb mask in executeBindings,
                // so every text view is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 left by construction, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 2 are the only variables this binding accepts; any other id returns false so
        // the caller knows nothing was applied.
        if (4 == variableId) {
            setVm((HrViewModel) variable);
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
    public void setVm(@Nullable HrViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is inside the 0xb mask, so the next pass re-reads the attendance through the new
            // view model; notifyPropertyChanged(4) uses the same id that setVariable maps to
            // setVm.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.obdanex.jwork.helper.presenter.Presenter Presenter) {
        // Only stores the reference; unlike setVm it sets no dirty bit, notifies nothing and
        // requests no rebind, and executeBindings does not read it.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the attendance LiveData registered in executeBindings; any other id is
        // not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAttendance((androidx.lifecycle.MediatorLiveData<com.obdanex.jwork.model.data.Attendance>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAttendance(androidx.lifecycle.MediatorLiveData<com.obdanex.jwork.model.data.Attendance> VmAttendance, int fieldId) {
        // fieldId 0 means the whole value changed; returning true makes the base class schedule a
        // rebind, and that pass then sees bit 0x1.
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
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAttendanceStdAttDay = null;
        java.lang.String vmAttendanceAllUsetime = null;
        java.lang.String vmAttendanceEarlyTimes = null;
        com.obdanex.jwork.model.data.Attendance vmAttendanceValue = null;
        java.lang.String vmAttendanceAbsenteeismTimes = null;
        java.lang.String vmAttendanceAbsentDay = null;
        java.lang.String vmAttendanceAttDay = null;
        androidx.lifecycle.MediatorLiveData<com.obdanex.jwork.model.data.Attendance> vmAttendance = null;
        com.obdanex.jwork.view.hr.viewmodel.HrViewModel vm = mVm;
        java.lang.String vmAttendanceLateTimes = null;

        // 0xb combines 0x1, 0x2 and 0x8, so a LiveData change, a new view model or invalidateAll
        // each recompute all seven strings.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.attendance
                    vmAttendance = vm.getAttendance();
                }
                // Runs even when vmAttendance is null, so slot 0 always tracks the current view
                // model's LiveData, or none; a new view model's LiveData replaces the old
                // observer.
                updateLiveDataRegistration(0, vmAttendance);


                if (vmAttendance != null) {
                    // read vm.attendance.getValue()
                    vmAttendanceValue = vmAttendance.getValue();
                }


                // If the view model, its LiveData or the current value is null, all seven strings
                // stay null and the views are given null text.
                if (vmAttendanceValue != null) {
                    // read vm.attendance.getValue().getAbsentDay()
                    vmAttendanceAbsentDay = vmAttendanceValue.getAbsentDay();
                    // read vm.attendance.getValue().getAbsenteeismTimes()
                    vmAttendanceAbsenteeismTimes = vmAttendanceValue.getAbsenteeismTimes();
                    // read vm.attendance.getValue().getEarlyTimes()
                    vmAttendanceEarlyTimes = vmAttendanceValue.getEarlyTimes();
                    // read vm.attendance.getValue().getLateTimes()
                    vmAttendanceLateTimes = vmAttendanceValue.getLateTimes();
                    // read vm.attendance.getValue().getStdAttDay()
                    vmAttendanceStdAttDay = vmAttendanceValue.getStdAttDay();
                    // read vm.attendance.getValue().getAllUsetime()
                    vmAttendanceAllUsetime = vmAttendanceValue.getAllUsetime();
                    // read vm.attendance.getValue().getAttDay()
                    vmAttendanceAttDay = vmAttendanceValue.getAttDay();
                }

                // a "-" value is shown without its unit
                boolean isAbsentDay = ("-").equals(vmAttendanceAbsentDay);
                // Calling equals on the literal is null-safe: a null figure gives false and takes
                // the unit branch, but it stays null after the join below.
                boolean isAbsenteeism = ("-").equals(vmAttendanceAbsenteeismTimes);
                boolean isEarlyTimes = ("-").equals(vmAttendanceEarlyTimes);
                boolean isLateTimes = ("-").equals(vmAttendanceLateTimes);
                boolean isStdAttDay = ("-").equals(vmAttendanceStdAttDay);
                boolean isAllUserTime = ("-").equals(vmAttendanceAllUsetime);
                boolean isAttDay = ("-").equals(vmAttendanceAttDay);

                // Each pair of bits records in the local copy which branch one figure took, here
                // 0x20 for "-" and 0x10 otherwise; every figure uses its own pair.
                if((dirtyFlags & 0xbL) != 0) {
                    if(isAbsentDay) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(isAbsenteeism) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(isEarlyTimes) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(isLateTimes) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(isStdAttDay) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(isAllUserTime) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(isAttDay) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

            // Each suffix is read from the resources of the view it goes into; views 1 to 3 take
            // time_d, view 4 time_h and views 5 to 7 time_c.
            String resString1 = ((isAbsentDay) ? ("") : (mboundView3.getResources().getString(R.string.time_d)));

            String resString2 = ((isAbsenteeism) ? ("") : (mboundView5.getResources().getString(R.string.time_c)));

            String resString3 = ((isEarlyTimes) ? ("") : (mboundView7.getResources().getString(R.string.time_c)));

            String resString4 = ((isLateTimes) ? ("") : (mboundView6.getResources().getString(R.string.time_c)));

            String resString5 = ((isStdAttDay) ? ("") : (mboundView1.getResources().getString(R.string.time_d)));

            String resString6 = ((isAllUserTime) ? ("") : (mboundView4.getResources().getString(R.string.time_h)));

            String resString7 = ((isAttDay) ? ("") : (mboundView2.getResources().getString(R.string.time_d)));

            // For example, an absent day of "2" becomes "2" followed by the time_d string, "-"
            // stays "-", and null stays null so the text "null" is never produced.
            vmAttendanceAbsentDay = (vmAttendanceAbsentDay == null) ? null : (vmAttendanceAbsentDay) + (resString1);
            vmAttendanceAbsenteeismTimes = (vmAttendanceAbsenteeismTimes == null) ? null : (vmAttendanceAbsenteeismTimes) + (resString2);
            vmAttendanceEarlyTimes = (vmAttendanceEarlyTimes == null) ? null : (vmAttendanceEarlyTimes) + (resString3);
            vmAttendanceLateTimes = (vmAttendanceLateTimes == null) ? null : (vmAttendanceLateTimes) + (resString4);
            vmAttendanceStdAttDay = (vmAttendanceStdAttDay == null) ? null : (vmAttendanceStdAttDay) + (resString5);
            vmAttendanceAllUsetime = (vmAttendanceAllUsetime == null) ? null : (vmAttendanceAllUsetime) + (resString6);
            vmAttendanceAttDay = (vmAttendanceAttDay == null) ? null : (vmAttendanceAttDay) + (resString7);
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // The library adapter skips setText when the new text equals what the view already
            // shows, so an unchanged figure does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmAttendanceStdAttDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmAttendanceAttDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmAttendanceAbsentDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmAttendanceAllUsetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmAttendanceAbsenteeismTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmAttendanceLateTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmAttendanceEarlyTimes);
        }
    }
}
