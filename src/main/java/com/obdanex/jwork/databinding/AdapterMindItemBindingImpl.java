/*
 * Renders a Contact as a row with a circular image and a text label, and sends clicks on the row
 * root to the presenter. setPresenter and setItem each set their own dirty bit and request a
 * rebind. executeBindings copies and clears the bits, reads icon and funName when the item or a
 * full rebind is pending, and attaches the click listener only on a full rebind. The listener is
 * created once in the constructor with source id 1. On each click it reads the current presenter
 * and item and calls onItemClick only if a presenter is set.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdanex.jwork.helper.binds.ImageBindsKt;
import com.obdanex.jwork.model.data.Contact;

public class AdapterMindItemBindingImpl extends AdapterMindItemBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public AdapterMindItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 3 tagged views: the root, the image and the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterMindItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass exposes no views, so all three are kept in private fields here.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        // mCallback39 must be assigned before this call, because the full rebind it schedules is
        // the pass that attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind; it passes both the 0x6 and the 0x4 tests in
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
        boolean variableSet = true;
        // Id 2 is the presenter and id 1 is the item; any other id returns false.
        if (2 == variableId) {
            setPresenter((com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else if (1 == variableId) {
            setItem((Contact) variable);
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
            // Bit 0x1 alone matches neither 0x6 nor 0x4, so a new presenter redraws nothing. The
            // click callback reads mPresenter when the click happens, so the new value is still
            // used.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable Contact Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so a new item refreshes the image and the text.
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
        Contact Item = mItem;
        // variable declarations
        java.lang.String funName = null;
        java.lang.String icon = null;

        // 0x6 is item (0x2) or full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            if (Item != null) {
                // read Item.funName
                funName = Item.getFunName();
                // read Item.icon
                icon = Item.getIcon();
            }
        }
        // The listener is set only on a full rebind. It does not depend on the item or the
        // presenter, which the callback reads at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null item passes a null icon to bindImgUrl and sets null text.
            ImageBindsKt.bindImgUrl(this.mboundView1, icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, funName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter Presenter = mPresenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // item
        Contact Item = mItem;

        // With no presenter the click is dropped. The item is passed on as it is, even when it is
        // null.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {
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
