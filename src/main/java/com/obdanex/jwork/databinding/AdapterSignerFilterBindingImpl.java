/*
 * Runs the signer filter row binding by recording changes in a bit mask and applying them in one
 * later pass. Setters store a value, set a bit (0x1 presenter, 0x2 item) and request a rebind,
 * while invalidateAll sets 0x4. executeBindings takes the mask and zeroes it under a lock. It
 * writes the item's name when the item changed or on a full pass, and attaches the two click
 * listeners only on a full pass. Taps arrive in _internalCallbackOnClick, which reads the
 * presenter and item current at that moment.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterSignerFilterBindingImpl extends AdapterSignerFilterBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public AdapterSignerFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three views into an array, and the private constructor
        // picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterSignerFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root frame, 1 the text and 2 the close icon; the local field count is 0
        // because no observable object is watched.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once each view is held in a field.
        this.item.setTag(null);
        this.ivX.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 given here match the cases switched on in _internalCallbackOnClick.
        mCallback25 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 2);
        // Makes the first pass a full one, so it sets both the text and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any bits already set; 0x4 alone passes both masks tested in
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
        // 2 = presenter, 1 = item
        if (2 == variableId) {
            setPresenter((com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else if (1 == variableId) {
            setItem((com.obdanex.jwork.model.local.email.entity.Signature) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        // Pairs with the lock in executeBindings, which reads and zeroes the mask in one step, so
        // a bit set during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the same id that setVariable maps to the presenter.
        notifyPropertyChanged(2);
        // requestRebind schedules a later pass instead of touching the views here.
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.obdanex.jwork.model.local.email.entity.Signature Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        java.lang.String itemName = null;
        com.obdanex.jwork.model.local.email.entity.Signature item = mItem;

        // 0x6 covers an item change (0x2) and a full pass (0x4); after setItem the mask is 0x2 and
        // 0x2 & 0x6 = 0x2, while a lone setPresenter gives 0x1 & 0x6 = 0 and skips this.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    itemName = item.getName();
                }
        }
        // Listeners are attached only on a full pass; after setItem, 0x2 & 0x4 = 0 leaves the
        // existing ones in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.item.setOnClickListener(mCallback25);
            this.ivX.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // itemName stays null when the item is null, and the text is then cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, itemName);
        }
    }
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback26;

    // Source 1 is the whole item, source 2 the close icon
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reading the fields at tap time uses the current presenter and item rather than
                // those of the last pass; with no presenter the tap is ignored, and a null item is
                // passed on as is.
                com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
                com.obdanex.jwork.model.local.email.entity.Signature item = mItem;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
                com.obdanex.jwork.model.local.email.entity.Signature item = mItem;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
}
