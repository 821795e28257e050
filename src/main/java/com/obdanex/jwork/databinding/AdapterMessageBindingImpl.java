/*
 * Implements the message row binding. It locates six views by their binding tags, and on each
 * rebind copies the message's icon, unread flag, description, time and title into them. setItem
 * and setPresenter set bits in mDirtyFlags and request a rebind; executeBindings takes and clears
 * the bits under the lock and applies only what those bits call for. Taps on the ConstraintLayout
 * go through _internalCallbackOnClick to the presenter, along with the current message.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterMessageBindingImpl extends AdapterMessageBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, every slot comes from a binding tag in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;

    public AdapterMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, as the casts below show: 0 is the ConstraintLayout, 1 iv, 2 tvMsg, 3 tvTitle,
        // 4 tvTime and 5 tvSubTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order, so tvSubTitle takes slot 5
        // and tvTitle takes slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.iv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMsg.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback99 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which both the 0x5 content check and the 0x4 listener check
                // accept.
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
        // Id 1 selects the item and id 2 the presenter. Any other id returns false, and a value of
        // the wrong type throws ClassCastException.
        boolean variableSet = true;
        // 1: item
        if (1 == variableId) {
            setItem((com.obdanex.jwork.model.data.Message) variable);
        }
        // 2: presenter
        else if (2 == variableId) {
            setPresenter((com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obdanex.jwork.model.data.Message Item) {
        this.mItem = Item;
        synchronized(this) {
            // In this class the item owns bit 0x1 and the presenter owns 0x2, the reverse of the
            // meeting room binding. That is why the masks here are 0x5 and 0x4 rather than 0x6.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in neither mask, so a new presenter changes no view; clicks read
            // mPresenter when the tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
            // Because the mask is zeroed inside the lock, a setter that runs during the updates
            // sets new bits and schedules another rebind.
            mDirtyFlags = 0;
        }
        com.obdanex.jwork.model.data.Message item = mItem;
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        boolean itemUnReadMsg = false;
        java.lang.String itemTime = null;
        java.lang.String itemTitle = null;
        java.lang.String itemDesc = null;
        int itemIcon = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves unReadMsg false, icon 0 and every text null, and those
                // defaults are written to the views.
                if (item != null) {
                    // read item.unReadMsg
                    itemUnReadMsg = item.getUnReadMsg();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.desc
                    itemDesc = item.getDesc();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
        }
        // Example: setItem leaves the mask at 0x1, and 0x1 & 0x5 is non-zero, so all five views
        // refresh. The first rebind's 0x4 has the same effect.
        if ((dirtyFlags & 0x5L) != 0) {

            com.obdanex.jwork.helper.binds.ImageBindsKt.bindImgRes(this.iv, itemIcon);
            // The unread flag is passed to goneUnless together with tvMsg.
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.tvMsg, itemUnReadMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, itemDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        // Only invalidateAll sets 0x4, so the listener is attached on the first rebind and not
        // again on each setItem.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback99);
        }
    }
    /**
     * sourceId needs no check because there is only one callback. A null presenter drops the tap,
     * and the item is forwarded even when it is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // item
        com.obdanex.jwork.model.data.Message item = mItem;
        // presenter.onItemClick(view, item)
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
