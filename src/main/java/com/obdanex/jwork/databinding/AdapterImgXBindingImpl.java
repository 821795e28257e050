/*
 * Concrete binding for adapter_img_x. It loads a LocalPic's URL into iv and reports clicks on iv
 * and ivX to an ItemClickPresenter. Pending work is kept in a three-bit mask: setPresenter sets
 * 0x1, setItem sets 0x2 and invalidateAll sets 0x4. executeBindings takes and clears that mask
 * under the lock, then decides which views to touch. Both click listeners feed
 * _internalCallbackOnClick, which reads presenter and item at the moment of the click and passes
 * them to onItemClick.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterImgXBindingImpl extends AdapterImgXBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback106;
    @NonNull
    private final android.view.View.OnClickListener mCallback107;

    public AdapterImgXBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three bound views: the root at index 0, iv at 1 and ivX at 2,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterImgXBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.iv.setTag(null);
        this.ivX.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        mCallback107 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind; without it, neither listeners nor the image would be set until
        // a variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x4. That is enough because the 0x6 item mask in executeBindings
                // includes it, so a full refresh reloads the image and reattaches both listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than 2 and 1, telling the caller the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 2: presenter, 1: item
        if (2 == variableId) {
            setPresenter((com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else if (1 == variableId) {
            setItem((com.obdanex.jwork.model.data.LocalPic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is in neither mask tested by executeBindings, so the rebind it schedules
            // changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setItem(@Nullable com.obdanex.jwork.model.data.LocalPic Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so the next bind reloads the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step; a setter that runs during binding
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        com.obdanex.jwork.model.data.LocalPic item = mItem;
        java.lang.String itemUrl = null;

        // Example: right after invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so the image
        // is bound even if setItem was never called.
        long itemDirty = dirtyFlags & 0x6L;
        if (itemDirty != 0) {
            // A null item leaves itemUrl null, and bindImgUrl is still called with that null.
            if (item != null) {
                // read item.url
                itemUrl = item.getUrl();
            }
        }
        // Listeners are attached only on a full invalidation; setItem alone (0x2) skips this step.
        if ((dirtyFlags & 0x4L) != 0) {
            this.iv.setOnClickListener(mCallback106);
            this.ivX.setOnClickListener(mCallback107);
        }
        if (itemDirty != 0) {
            com.obdanex.jwork.helper.binds.ImageBindsKt.bindImgUrl(this.iv, itemUrl);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean presenterNotNull;
        // presenter != null
        boolean PresenterItemNotNull = false;
        // presenter
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // item
        com.obdanex.jwork.model.data.LocalPic item = mItem;



        // Both branches run the same call; the sourceId only tells which ImageView was tapped, and
        // the view itself is passed through.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterNotNull = (presenter) != (null);
                // presenter != null
                PresenterItemNotNull = presenterNotNull;
                // callback1
                if (PresenterItemNotNull) {




                    // With no presenter the click is dropped; item is passed even if it is null.
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterNotNull = (presenter) != (null);
                // presenter != null
                PresenterItemNotNull = presenterNotNull;
                // callback2
                if (PresenterItemNotNull) {




                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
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
