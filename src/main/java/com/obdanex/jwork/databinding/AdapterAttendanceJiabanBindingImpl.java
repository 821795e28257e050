/*
 * Renders an ExRecord's attendance into four TextViews of the adapter_attendance_jiaban row: total
 * extra hours and three OT hour values. setItem and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads the
 * attendance values and writes each text. Each value gets the time_h resource string appended
 * unless it is exactly "-", so a dash placeholder shows without a unit.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;

public class AdapterAttendanceJiabanBindingImpl extends AdapterAttendanceJiabanBinding  {

    /**
     * Both are null, so mapBindings finds the views only through their binding tags, with no
     * included layouts and no views bound by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root FrameLayout and four TextViews, held in the order of the slots mapBindings fills;
     * only the TextViews receive text.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public AdapterAttendanceJiabanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array in which slot 0 is the root and slots 1 to 4 are the
        // TextViews that the private constructor casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterAttendanceJiabanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is tracked, which is why onFieldChange can
        // simply return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starting with a full invalidation makes the first executeBindings fill all four texts
        // even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and replaces any pending bits, because the render
                // mask 0x3 treats it the same as an item change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 from setItem or 0x2 from invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the item, is known; any other id returns false and changes nothing,
        // and a value of the wrong type for id 1 throws ClassCastException at the cast.
        if (1 == variableId) {
            setItem((com.obdanex.jwork.model.data.ExRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obdanex.jwork.model.data.ExRecord Item) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 hear of the change at once, but the views change only when
        // executeBindings runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setItem that arrives during rendering
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obdanex.jwork.model.data.ExRecord item = mItem;
        com.obdanex.jwork.model.data.Attendance itemAttendance = null;
        java.lang.String itemAttendanceTotalExtraHours = null;
        java.lang.String itemAttendanceOTHour1 = null;
        java.lang.String itemAttendanceOTHour4 = null;
        java.lang.String itemAttendanceOTHour5 = null;
        boolean itemAttendanceTotalExtraHoursDash = false;
        boolean itemAttendanceOTHour1Dash = false;
        boolean itemAttendanceOTHour4Dash = false;
        boolean itemAttendanceOTHour5Dash = false;
        java.lang.String itemAttendanceTotalExtraHoursSuffix = null;
        java.lang.String itemAttendanceOTHour1Suffix = null;
        java.lang.String itemAttendanceOTHour4Suffix = null;
        java.lang.String itemAttendanceOTHour5Suffix = null;
        java.lang.String itemAttendanceTotalExtraHoursStringR = null;
        java.lang.String itemAttendanceOTHour1StringR = null;
        java.lang.String itemAttendanceOTHour4StringR = null;
        java.lang.String itemAttendanceOTHour5StringR0 = null;

        // Mask 0x3 covers both setItem and invalidateAll; if neither bit is set, everything stays
        // null and the setText block below is skipped as well.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item or a null attendance leaves all four values null.
                if (item != null) {
                    // read item.attendance
                    itemAttendance = item.getAttendance();
                }


                // Each value is then compared with "-" using equals, which is false for null. For
                // example, OTHour1 "2.5" becomes "2.5" followed by the time_h string, "-" stays
                // "-", and null becomes the text "null" followed by the time_h string.
                if (itemAttendance != null) {
                    // read item.attendance.totalExtraHours
                    itemAttendanceTotalExtraHours = itemAttendance.getTotalExtraHours();
                    // read item.attendance.OTHour1
                    itemAttendanceOTHour1 = itemAttendance.getOTHour1();
                    // read item.attendance.OTHour4
                    itemAttendanceOTHour4 = itemAttendance.getOTHour4();
                    // read item.attendance.OTHour5
                    itemAttendanceOTHour5 = itemAttendance.getOTHour5();
                }
            // read item.attendance.totalExtraHours == '-'
            itemAttendanceTotalExtraHoursDash = ("-").equals(itemAttendanceTotalExtraHours);
            // read item.attendance.OTHour1 == '-'
            itemAttendanceOTHour1Dash = ("-").equals(itemAttendanceOTHour1);
            // read item.attendance.OTHour4 == '-'
            itemAttendanceOTHour4Dash = ("-").equals(itemAttendanceOTHour4);
            // read item.attendance.OTHour5 == '-'
            itemAttendanceOTHour5Dash = ("-").equals(itemAttendanceOTHour5);
        if((dirtyFlags & 0x3L) != 0) {
            if(itemAttendanceTotalExtraHoursDash) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemAttendanceOTHour1Dash) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemAttendanceOTHour4Dash) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemAttendanceOTHour5Dash) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read item.attendance.totalExtraHours == '-' ? '' : @string/time_h
        itemAttendanceTotalExtraHoursSuffix = ((itemAttendanceTotalExtraHoursDash) ? ("") : (mboundView1.getResources().getString(R.string.time_h)));
        // read item.attendance.OTHour1 == '-' ? '' : @string/time_h
        itemAttendanceOTHour1Suffix = ((itemAttendanceOTHour1Dash) ? ("") : (mboundView2.getResources().getString(R.string.time_h)));
        // read item.attendance.OTHour4 == '-' ? '' : @string/time_h
        itemAttendanceOTHour4Suffix = ((itemAttendanceOTHour4Dash) ? ("") : (mboundView3.getResources().getString(R.string.time_h)));
        // read item.attendance.OTHour5 == '-' ? '' : @string/time_h
        itemAttendanceOTHour5Suffix = ((itemAttendanceOTHour5Dash) ? ("") : (mboundView4.getResources().getString(R.string.time_h)));

        // read item.attendance.totalExtraHours + (item.attendance.totalExtraHours == '-' ? '' : @string/time_h)
        itemAttendanceTotalExtraHoursStringR = (itemAttendanceTotalExtraHours) + (itemAttendanceTotalExtraHoursSuffix);
        // read item.attendance.OTHour1 + (item.attendance.OTHour1 == '-' ? '' : @string/time_h)
        itemAttendanceOTHour1StringR = (itemAttendanceOTHour1) + (itemAttendanceOTHour1Suffix);
        // read item.attendance.OTHour4 + (item.attendance.OTHour4 == '-' ? '' : @string/time_h)
        itemAttendanceOTHour4StringR = (itemAttendanceOTHour4) + (itemAttendanceOTHour4Suffix);
        // read item.attendance.OTHour5 + (item.attendance.OTHour5 == '-' ? '' : @string/time_h)
        itemAttendanceOTHour5StringR0 = (itemAttendanceOTHour5) + (itemAttendanceOTHour5Suffix);
        }
        // This uses the same 0x3 mask as the computation block, so the texts are set only from
        // values computed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 shows total extra hours, mboundView2 OTHour1, mboundView3 OTHour4 and
            // mboundView4 OTHour5; TextViewBindingAdapter.setText leaves a view alone when its
            // text already equals the new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemAttendanceTotalExtraHoursStringR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemAttendanceOTHour1StringR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemAttendanceOTHour4StringR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemAttendanceOTHour5StringR0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
