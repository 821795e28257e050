/*
 * Shows a Section's text in a single TextView that is also the root of the row, and forwards
 * clicks on it to the presenter. The setters set separate dirty bits and request a rebind.
 * executeBindings attaches the listener on a full rebind and sets the text when the item or a full
 * rebind is pending. The listener, created once with source id 1, reads the presenter and item at
 * click time.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdanex.jwork.model.data.Section;

public class AdapterNormalTxtBindingImpl extends AdapterNormalTxtBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    public AdapterNormalTxtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only 1 tagged view exists, and it is the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdapterNormalTxtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so tv is both the root view and the text target; no other view
        // fields are needed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // tv is the root, so setRootTag below writes to this same view after its binding marker is
        // cleared here.
        this.tv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback91 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback91 is assigned, because the full rebind is what attaches it to
        // tv.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind and satisfies both the 0x4 and the 0x6 tests.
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
        boolean variableSet = true;
        // Id 2 is the presenter and id 1 is the item; other ids return false.
        if (2 == variableId) {
            setPresenter((com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else if (1 == variableId) {
            setItem((Section) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 matches no mask below, so a presenter change updates nothing on screen. The
            // click callback reads the new presenter directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable Section Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 is inside 0x6, so a new item refreshes the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter Presenter = mPresenter;
        Section Item = mItem;
        // variable declarations
        java.lang.String txt = null;

        // A null item leaves txt null, so the text view is cleared.
        if ((dirtyFlags & 0x6L) != 0) {
            if (Item != null) {
                // read Item.txt
                txt = Item.getTxt();
            }
        }
        // Bit 0x4 is set only by invalidateAll, so the listener is attached on full rebinds only.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tv.setOnClickListener(mCallback91);
        }
        // 0x6 is item or full rebind. For example, flags 0x3 pass this test through 0x2 but skip
        // the listener step above.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, txt);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter Presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        Section Item = mItem;

        // Clicks are ignored without a presenter. The item is passed even when it is null.
        presenterJavaLangObjectNull = (Presenter) != (null);
        if (presenterJavaLangObjectNull) {
            Presenter.onItemClick(callbackArg_0, Item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    // dirty flag: 0x1L presenter, 0x2L item, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
