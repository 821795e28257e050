/*
 * Runs the system message row binding through a dirty bit mask. setItem sets 0x1, setPresenter
 * sets 0x2, invalidateAll sets 0x4, and each one requests a rebind. executeBindings zeroes the
 * mask under a lock and copies the item's fields into the text views when the item changed or on a
 * full pass. It also sets the message line's visibility from the consumer flag and attaches the
 * root click listener only on a full pass. A tap hands the current presenter and item to the
 * presenter's onItemClick.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterSystemMessageBindingImpl extends AdapterSystemMessageBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Every bit is set at first, but the constructor's invalidateAll replaces this with 0x4 before
     * any pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root is kept here because the base class declares no field for it; it carries the row's
     * click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterSystemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's five views into an array, and the private constructor
        // reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterSystemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root, 1 the title, 2 the message line, 3 the time and 4 the subtitle; the
        // local field count is 0 because nothing observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMsg.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The row's only click source, with id 1.
        mCallback34 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any bits already set; 0x4 passes both masks tested in
                // executeBindings.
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
        // Unknown ids return false, which tells the caller the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 1 = item, 2 = presenter
        if (1 == variableId) {
            setItem((com.obdanex.jwork.model.data.SystemMessage) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obdanex.jwork.model.data.SystemMessage Item) {
        this.mItem = Item;
        // Pairs with the lock in executeBindings, so a bit set while a pass is running is kept for
        // the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings reacts to this bit alone, because the presenter is read
            // only at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obdanex.jwork.model.data.SystemMessage item = mItem;
        boolean itemIsConsumer = false;
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        java.lang.String itemTime = null;
        java.lang.String itemTitle = null;
        boolean itemNotConsumer = false;
        java.lang.String itemContent = null;

        // 0x5 covers an item change (0x1) and a full pass (0x4); a lone setPresenter gives 0x2,
        // and 0x2 & 0x5 = 0 and 0x2 & 0x4 = 0, so that pass changes no view.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item, every string stays null and itemIsConsumer stays false, so
                // itemNotConsumer becomes true.
                if (item != null) {
                    itemIsConsumer = item.getConsumer();
                    itemTime = item.getTime();
                    itemTitle = item.getTitle();
                    itemContent = item.getContent();
                }

                // the message line is shown only for non-consumer messages
                itemNotConsumer = !itemIsConsumer;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full pass; an item change alone (0x1 & 0x4 = 0)
            // leaves it in place.
            this.mboundView0.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.tvMsg, itemNotConsumer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    private final View.OnClickListener mCallback34;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // There is only one click source, so sourceId is not checked; a null presenter drops the
        // tap, and a null item is passed on as is.
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        com.obdanex.jwork.model.data.SystemMessage item = mItem;
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }
}
