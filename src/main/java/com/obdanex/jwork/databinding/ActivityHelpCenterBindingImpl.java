/*
 * Connects the help-center layout to a presenter by wiring a click listener onto the feedback view
 * and forwarding each click to the presenter set at that moment. Changes are tracked as bits in
 * mDirtyFlags. Setters and invalidateAll mark bits and request a rebind. executeBindings then
 * snapshots and clears the bits and touches only the views whose bits were set. Bit 0x4 stands for
 * one-time wiring, so the listener and ripple background are applied on the first pass and after
 * each invalidateAll.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdanex.jwork.R;

public class ActivityHelpCenterBindingImpl extends ActivityHelpCenterBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the refresh layout in slot 3 of the bindings array, after the three tagged views
        // (root, content, feedback) in slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lv_refresh_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener feedbackClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * 重新标记。
     * */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending presenter bit. executeBindings
                // never tests that bit, so no update is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * 检查是否有脏属性。
     * */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ActivityHelpCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: root layout, content layout, feedback text and refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHelpCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.framework.lib.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.feedback.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        feedbackClickListener = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        // Sets the wiring bit so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    /**
     * Sets the variable value for {@code presenter} and {@code vm}.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 4 is vm and 2 is presenter, the same ids used with notifyPropertyChanged. Any
            // other id returns false. A value of the wrong type fails the cast with
            // ClassCastException.
            if (4 == variableId) {
                setVm((com.obdanex.jwork.view.help.viewmodel.HelpCenterViewModel) variable);
            }
            else if (2 == variableId) {
                setPresenter((com.obdanex.jwork.helper.presenter.Presenter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * {@code vm} 设置器。
     * */
    @Override
        public void setVm(@Nullable com.obdanex.jwork.view.help.viewmodel.HelpCenterViewModel Vm) {
        // Only stores the view model. It sets no dirty bit, sends no change notice, and
        // executeBindings never reads it.
        this.mVm = Vm;
    }

    /**
     * {@code presenter} 设置器。
     * */
    @Override
        public void setPresenter(@Nullable com.obdanex.jwork.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so this rebind changes no view. The new
            // presenter is picked up at the next click.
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
            // Clearing inside the lock means a setter that runs mid-pass marks fresh bits for the
            // next pass instead of losing them.
            mDirtyFlags = 0;
        }
        com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
        if ((dirtyFlags & 0x4L) != 0) {
            this.feedback.setOnClickListener(feedbackClickListener);
            com.obdanex.jwork.helper.binds.NormalBindKt.rippleBg(this.feedback, "normal");
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A click that arrives while no presenter is set is dropped. sourceId is not checked
        // because feedback is the only source, with id 1.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
