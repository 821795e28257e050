/*
 * Renders one Attachment into the adapter_email_attachmnet row and forwards taps on the row to an
 * ItemClickPresenter. setItem, setPresenter and invalidateAll set bits 0x1, 0x2 and 0x4 in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, then redraws the
 * icon, name, info text and two state views when the item changed or everything was invalidated.
 * The click listener is installed only on a full invalidation, and _internalCallbackOnClick reads
 * the current presenter and item at the moment of the tap.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterEmailAttachmnetBindingImpl extends AdapterEmailAttachmnetBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.core.widget.ContentLoadingProgressBar mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public AdapterEmailAttachmnetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: 0 is the root, 1 is iv, 2 an image view, 3 the progress bar,
        // 4 name and 5 the info text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterEmailAttachmnetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.iv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.core.widget.ContentLoadingProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // The listener is created once here, with this binding as its listener and id 1, and is
        // reused on every rebind; _internalCallbackOnClick does not look at sourceId.
        mCallback44 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it both re-renders the item views and re-attaches
                // the click listener.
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
        // Id 1 is the item and id 2 the presenter; any other id returns false.
        if (1 == variableId) {
            setItem((com.obdanex.jwork.model.local.email.entity.Attachment) variable);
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
    public void setItem(@Nullable com.obdanex.jwork.model.local.email.entity.Attachment Item) {
        this.mItem = Item;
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
            // Bit 0x2 on its own triggers a rebind pass that changes no view, because neither
            // render mask includes it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obdanex.jwork.model.local.email.entity.Attachment item = mItem;
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        boolean isAvailable = false;
        boolean isProgress10 = false;
        boolean isNotAvailableOrProgress10 = false;
        java.lang.Integer progress = null;
        int icon = 0;
        java.lang.String name = null;
        java.lang.String info = null;

        // Mask 0x5 means an item change or a full refresh; with a null item, icon stays 0, both
        // texts and progress stay null, and isAvailable stays false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.progress
                    progress = item.getProgress();
                    // read item.icon
                    icon = item.icon();
                    // read item.name
                    name = item.getName();
                    // read item.info
                    info = item.info();
                    // read item.getAvailable()
                    isAvailable = item.getAvailable();
                }
        if((dirtyFlags & 0x5L) != 0) {
            if(isAvailable) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


            // read safeUnbox(item.progress) == 10
            isProgress10 = (androidx.databinding.ViewDataBinding.safeUnbox(progress)) == (10);
        }
        // The progress check unboxes with safeUnbox, so a null progress counts as 0 and not as 10.
        // The ternary reduces to !(isAvailable || isProgress10): for example, not available with
        // progress 4 gives true, while progress 10 or an available file gives false.
        if ((dirtyFlags & 0x5L) != 0) {
            // read !(item.getAvailable() ? true : safeUnbox(item.progress) == 10)
            isNotAvailableOrProgress10 = !((isAvailable) ? (true) : (isProgress10));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // bindImgRes receives icon 0 when the item is null.
            com.obdanex.jwork.helper.binds.ImageBindsKt.bindImgRes(this.iv, icon);
            // mboundView2 follows the combined flag and the progress bar mboundView3 follows
            // isProgress10 alone, so goneUnless is never passed true for both views at once.
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView2, isNotAvailableOrProgress10);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView3, isProgress10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, info);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full refresh, which the constructor's
            // invalidateAll guarantees for the first pass.
            this.mboundView0.setOnClickListener(mCallback44);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // item
        com.obdanex.jwork.model.local.email.entity.Attachment item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter and item are read when the tap happens, so taps reach the latest
        // setPresenter even if no rebind has run. A null presenter drops the tap, while a null
        // item is passed through.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
