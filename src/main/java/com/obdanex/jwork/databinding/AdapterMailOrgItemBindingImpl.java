/*
 * Pushes a Contact's name, job and icon into the row views and forwards clicks on the row
 * container to an ItemClickPresenter. Each setter sets a bit in mDirtyFlags and calls
 * requestRebind. executeBindings later takes and clears those bits under the lock and updates only
 * the views whose inputs changed. The constructor maps the tagged views from the layout, creates a
 * single click callback and marks the first pass, which is the only pass that installs the
 * listener. Presenter and item are read again at click time, so later changes reach the click
 * handler.
 */
package com.obdanex.jwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterMailOrgItemBindingImpl extends AdapterMailOrgItemBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found only by id, so mapBindings locates all four views
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundContainer;
    // variables
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public AdapterMailOrgItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout into a four-slot array: 0 the container, 1 the image, 2 the title, 3 the
        // info text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterMailOrgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable object is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag mapBindings used to find each view so it carries no leftover binding
        // marker.
        this.iv.setTag(null);
        this.boundContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundContainer.setTag(null);
        this.tvInfo.setTag(null);
        this.tvTitle.setTag(null);
        // Ties this binding to root so a later bind on the same view returns this instance.
        setRootTag(root);
        // listeners
        this.clickCallback = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4 and schedules the first pass, which sets
        // the texts, the image and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Maps the layout's numeric variable ids, 2 to the presenter and 1 to the item; any other
        // id returns false so the caller knows it was not taken.
        if (2 == variableId) {
            setPresenter((com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else if (1 == variableId) {
            setItem((com.obdanex.jwork.model.data.Contact) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.obdanex.jwork.model.data.Contact Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        com.obdanex.jwork.model.data.Contact item = mItem;
        java.lang.String itemIcon = null;
        java.lang.String itemJob = null;

        // 0x6 joins the item bit and the first-pass bit, so a presenter-only change (0x1) reads
        // nothing. Example: setItem after the first pass leaves 0x2; 0x2 & 0x6 = 0x2, so texts and
        // image refresh, and 0x2 & 0x4 = 0, so the listener is not set again.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves all three values null, and they are still passed to the views
                // below.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.job
                    itemJob = item.getJob();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The icon URL goes through the app's image helper with neither a placeholder resource
            // nor a placeholder drawable.
            com.obdanex.jwork.helper.binds.ImageBindsKt.bindImgUrlWithPlaceholder(this.iv, itemIcon, (java.lang.Integer) null, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, itemJob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemName);
        }
        // Only the first pass or an invalidateAll sets the listener; the callback object never
        // changes after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.boundContainer.setOnClickListener(clickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // item
        com.obdanex.jwork.model.data.Contact item = mItem;



        // A null presenter makes the click do nothing; a null item is still passed on when the
        // presenter exists.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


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
