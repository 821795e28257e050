/*
 * Concrete binding for a row that is a single TextView: it shows a CenterModel's name and reports
 * clicks on the whole row. Pending work is a three-bit mask: setPresenter sets 0x1, setItem sets
 * 0x2 and invalidateAll sets 0x4. executeBindings takes and clears the mask under the lock. It
 * rewrites the text when 0x2 or 0x4 is set and attaches the click listener only on 0x4. The click
 * handler reads presenter and item at click time and passes them to onItemClick.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterIssuesClassifyBindingImpl extends AdapterIssuesClassifyBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback41;

    public AdapterIssuesClassifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root TextView is the only bound view, so mapBindings fills one slot, index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdapterIssuesClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x4. The 0x6 item mask includes it, so a full refresh rewrites the
                // text and reattaches the listener.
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
        // 2: presenter, 1: item
        if (2 == variableId) {
            setPresenter((com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else if (1 == variableId) {
            setItem((com.obdanex.jwork.model.data.CenterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x1 falls outside both masks in executeBindings, so the scheduled rebind changes no
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setItem(@Nullable com.obdanex.jwork.model.data.CenterModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so the next bind rewrites the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter running mid-bind keeps its bit for the
            // following pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        com.obdanex.jwork.model.data.CenterModel item = mItem;

        // Example: after setItem alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the name is
        // rebound but the listener step is skipped.
        long itemDirty = dirtyFlags & 0x6L;
        if (itemDirty != 0) {
            // A null item leaves itemName null, which empties the TextView.
            if (item != null) {
                // read item.name
                itemName = item.getName();
            }
        }
        if (itemDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback41);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterItemNotNull = false;
        // presenter
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // item
        com.obdanex.jwork.model.data.CenterModel item = mItem;



        // presenter != null
        boolean presenterItemNotNull1 = (presenter) != (null);
        // presenter != null
        presenterItemNotNull = presenterItemNotNull1;
        // callback1
        if (presenterItemNotNull) {




            // With no presenter the click is ignored; item is passed as it is, even if null.
            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
