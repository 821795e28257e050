/*
 * Fills a FrameLayout row from an ItemModel: an image loaded from the icon URL, a second image
 * chosen from the mark value, and info and title texts. The root forwards clicks to the presenter.
 * Each setter sets its own dirty bit and requests a rebind. executeBindings refreshes the four
 * item-driven views when the item or a full rebind is pending, and attaches the click listener
 * only on a full rebind. The click callback reads the presenter and item current at click time and
 * does nothing without a presenter.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdanex.jwork.helper.binds.ImageBindsKt;
import com.obdanex.jwork.model.data.ItemModel;

public class AdapterMyApplicationBindingImpl extends AdapterMyApplicationBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    public AdapterMyApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 5 tagged views, indexed by their tag number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterMyApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the tags, not the argument order: iv is slot 1, tvInfo is slot 3 and
        // tvTitle is slot 2. Swapping them would write the info text into the title view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 is the image that shows mark; it stays private because the superclass does not
        // expose it.
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvInfo.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind and satisfies both the 0x6 and the 0x4 tests.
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
        // Id 2 is the presenter and id 1 is the item; any other id returns false.
        if (2 == variableId) {
            setPresenter((com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else if (1 == variableId) {
            setItem((ItemModel) variable);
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
            // 0x1 matches neither mask in executeBindings, so a new presenter triggers a pass that
            // changes no view. Clicks pick up the new presenter directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable ItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 is inside 0x6, so a new item refreshes all four item-driven views.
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
        ItemModel Item = mItem;
        // variable declarations
        java.lang.String icon = null;
        java.lang.String title = null;
        // With a null item, mark stays 0 and icon, title and info stay null, and those are the
        // values passed to the views.
        int mark = 0;
        java.lang.String info = null;

        // 0x6 is item (0x2) or full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            if (Item != null) {
                // read Item.icon
                icon = Item.getIcon();
                // read Item.title
                title = Item.getTitle();
                // read Item.mark
                mark = Item.getMark();
                // read Item.info
                info = Item.getInfo();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindsKt.bindImgUrl(this.iv, icon);
            // mark is an int handed to bindImgRes, while icon is a string handed to bindImgUrl.
            ImageBindsKt.bindImgRes(this.mboundView4, mark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, info);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // The listener is set once per full rebind, since it does not depend on the item or the
        // presenter.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback43);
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
        ItemModel Item = mItem;

        // With no presenter the click is ignored. The item is passed even when it is null.
        presenterJavaLangObjectNull = (Presenter) != (null);
        if (presenterJavaLangObjectNull) {
            Presenter.onItemClick(callbackArg_0, Item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag: 0x1L presenter, 0x2L item, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
