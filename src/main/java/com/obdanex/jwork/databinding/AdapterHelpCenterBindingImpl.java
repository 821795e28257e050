/*
 * Binds the help-center row: it maps the three tagged views of the layout, pushes the item's icon
 * and name into the ImageView and TextView, and routes taps on the root LinearLayout to the
 * presenter. Setters record a bit in mDirtyFlags under the object's lock and request a rebind;
 * executeBindings later takes and clears those bits and updates only the views the set bits cover.
 * The click listener is attached only on a full invalidation, while the image and text refresh on
 * any change. The tap path reads the item and presenter current at tap time, not values cached
 * during binding.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterHelpCenterBindingImpl extends AdapterHelpCenterBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public AdapterHelpCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root for 3 tagged views, indices 0 to 2, and returns the array the
        // private constructor casts; both static tables are null, so no included layouts or
        // id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterHelpCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed to find the views during mapping, and the views are now held
        // in fields, so each tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass both attaches the listener and fills the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the all bit, and every check in executeBindings
                // includes it, so it alone forces a full refresh, since 0x4 & 0x7 and 0x4 & 0x4
                // are both nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; this layout has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 maps to item and 2 to presenter; any other id returns false so the caller knows
        // this layout has no such variable, and a value of the wrong type fails at the cast.
        if (1 == variableId) {
            setItem((com.obdanex.jwork.model.data.CenterModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obdanex.jwork.model.data.CenterModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only bit 0x1 is raised, so the next pass refreshes icon, visibility and name but
            // leaves the listener alone, because 0x1 & 0x4 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setPresenter(@Nullable com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so changing only the presenter still refreshes
            // icon and text; the tap path needs no rebind because it reads mPresenter when the tap
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter running during this
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obdanex.jwork.model.data.CenterModel item = mItem;
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        java.lang.String icon = null;
        java.lang.String name = null;
        boolean hasIcon = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // A null item leaves icon and name null, so hasIcon is false and the text is set to
            // null.
            if (item != null) {
                icon = item.getIcon();
                name = item.getName();
            }
            // hasIcon is only a null check; an empty icon string still counts as present.
            hasIcon = icon != null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility is set from hasIcon before bindImgUrl receives the same icon, which may
            // be null.
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView1, hasIcon);
            com.obdanex.jwork.helper.binds.ImageBindsKt.bindImgUrl(this.mboundView1, icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // item
        com.obdanex.jwork.model.data.CenterModel item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // A tap with no presenter does nothing; with one, it gets the tapped view and the current
        // item, which may be null.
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
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
