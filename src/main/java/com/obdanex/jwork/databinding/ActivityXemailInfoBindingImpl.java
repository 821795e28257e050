/*
 * Wires the email-info screen's up and down arrows to the presenter. The constructor builds two
 * click listeners with source ids 2 and 1, and the first binding pass, caused by the 0x4 flag from
 * invalidateAll, attaches them to ivUp and ivDown. A click comes back through
 * _internalCallbackOnClick, which reads mPresenter at that moment, so replacing the presenter
 * needs no re-attachment. The view model is stored but never applied to any view.
 */
package com.obdanex.jwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;

public class ActivityXemailInfoBindingImpl extends ActivityXemailInfoBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // toolbar and lv_refresh_layout are found by their ids and put in slots 4 and 5.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.lv_refresh_layout, 5);
    }
    @Nullable
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners for ivUp (id 2) and ivDown (id 1)
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback2;

    public ActivityXemailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 is the root, 1 ivDown, 2 ivUp, 3 a FrameLayout, 4 the toolbar
        // and 5 the refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityXemailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.framework.lib.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.ivDown.setTag(null);
        this.ivUp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Source id 2 goes with mCallback3 and id 1 with mCallback2, matching the cases in
        // _internalCallbackOnClick. Both listeners are created before invalidateAll, so the first
        // pass has listeners to attach.
        mCallback3 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so only a full invalidation attaches
                // the click listeners again.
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
        // 4 selects vm and 2 selects presenter; any other id returns false.
        if (4 == variableId) {
            setVm((com.obdanex.jwork.view.email.viewmodel.EmailViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.obdanex.jwork.helper.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obdanex.jwork.view.email.viewmodel.EmailViewModel Vm) {
        // Only stores the model; no flag or rebind follows, because nothing in this binding reads
        // the view model.
        this.mVm = Vm;
    }
    public void setPresenter(@Nullable com.obdanex.jwork.helper.presenter.Presenter Presenter) {
        // Marks bit 0x2 and asks for a rebind, although executeBindings acts only on 0x4; clicks
        // still use the new presenter because the callback reads mPresenter when it fires.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes are never handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
        // Listeners are attached only on a full invalidation; a pass caused by setPresenter alone,
        // with only 0x2 set, leaves them as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivDown.setOnClickListener(mCallback2);
            this.ivUp.setOnClickListener(mCallback3);
        }
    }
    /**
     * The click listeners call this with the source id they were built with: 2 for ivUp and 1 for
     * ivDown. When the presenter is null the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;



        switch(sourceId) {
            // Both cases behave the same, so the presenter's single onClick receives clicks from
            // both arrows together with the view that was pressed.
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set. Field initializers run before the constructor body, where
     * invalidateAll sets the value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
