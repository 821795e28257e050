/*
 * Implements the day cell binding. It holds a FrameLayout and one TextView, and on each rebind
 * writes the day's text and a black or gray text color. Setters mark bits in mDirtyFlags and
 * request a rebind; executeBindings takes and clears the bits under the lock and then applies the
 * changes. Taps on the TextView reach the presenter through _internalCallbackOnClick.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;

public class AdapterMeetingRoomDayBindingImpl extends AdapterMeetingRoomDayBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, both view slots come from binding tags in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public AdapterMeetingRoomDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the FrameLayout and index 1 is the day TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterMeetingRoomDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-binding bit, which both the listener check (0x4) and the
                // content check (0x6) accept.
                mDirtyFlags = 0x4L;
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
        // Id 2 selects the presenter and id 1 the item; any other id returns false.
        boolean variableSet = true;
        // 2: presenter
        if (2 == variableId) {
            setPresenter((com.obdanex.jwork.helper.presenter.Presenter) variable);
        }
        // 1: item
        else if (1 == variableId) {
            setItem((com.obdanex.jwork.model.data.Day) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.obdanex.jwork.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // A presenter change sets 0x1, and no check in executeBindings tests that bit, so only
            // later clicks see the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setItem(@Nullable com.obdanex.jwork.model.data.Day Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the mask under the lock lets a setter that runs during the updates schedule
            // its own rebind.
            mDirtyFlags = 0;
        }
        com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
        com.obdanex.jwork.model.data.Day item = mItem;
        java.lang.String itemDay = null;
        int itemDayT = 0;
        boolean itemDayTInt0 = false;
        int mboundView1AndroidTextColor = 0;

        if ((dirtyFlags & 0x6L) != 0) {



            // A null item leaves dayT at 0 and the text null, so the cell shows no text and the
            // color is black.
            if (item != null) {
                // read item.dayT()
                itemDayT = item.dayT();
                // read item.day
                itemDay = item.getDay();
            }


            // read (item.dayT()) >= (0)
            itemDayTInt0 = (itemDayT) >= (0);
            // The >= 0 result picks the color below. Example: a dayT of -1 gives gray, while 0 or
            // 3 give black; the color is resolved through the TextView's resources.
            if ((dirtyFlags & 0x6L) != 0) {
                if (itemDayTInt0) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // black when item.dayT() >= 0, gray otherwise
            mboundView1AndroidTextColor = getColorFromResource(mboundView1, (itemDayTInt0) ? (R.color.black) : (R.color.gray));
        }
        // The listener goes on the day TextView, not on the FrameLayout, and is attached only when
        // 0x4 is set.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback6);
        }
        // Text and color are always set together, so a reused cell never shows new text in the
        // previous day's color.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDay);
            this.mboundView1.setTextColor(mboundView1AndroidTextColor);
        }
    }
    /**
     * The presenter receives only the tapped view, not the Day item. A null presenter drops the
     * tap.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
        // presenter.onClick(view)
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): item
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
