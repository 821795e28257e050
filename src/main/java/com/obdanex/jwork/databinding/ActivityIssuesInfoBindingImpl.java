/*
 * Drives the issues-info layout from an IssuesInfoViewModel and a presenter. The view model's
 * hasTitle and loaded LiveData are watched in two local field slots. A change in either reaches
 * onFieldChange, which sets that field's dirty bit and causes a rebind. executeBindings snapshots
 * and clears mDirtyFlags, rereads only the LiveData whose own bit, the vm bit or the first-pass
 * bit is set, and re-registers them. It then passes the unboxed values to goneUnless for the
 * toolbar and the inner layout. Clicks on tv1 and tv2 go to the presenter current at click time.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdanex.jwork.R;

public class ActivityIssuesInfoBindingImpl extends ActivityIssuesInfoBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 4 to 9. Slots 0 to 3 hold the tagged root layout, inner
        // layout, tv1 and tv2.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.v_max, 6);
        sViewsWithIds.put(R.id.v_frame, 7);
        sViewsWithIds.put(R.id.webView, 8);
        sViewsWithIds.put(R.id.v_foot, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener tv1ClickListener;
    private final android.view.View.OnClickListener tv2ClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * 重新标记。
     * */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending vm or LiveData bits. Because 0x10 lies in both read
                // masks, 0x15 and 0x16, every view is refreshed anyway.
                mDirtyFlags = 0x10L;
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

    public ActivityIssuesInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: four tagged views plus six views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityIssuesInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observed slots: slot 0 for vm.hasTitle and slot 1 for vm.loaded.
        super(bindingComponent, root, 2
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (com.obdanex.jwork.lib.web.JstWebView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        setRootTag(root);
        // listeners
        tv1ClickListener = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        tv2ClickListener = new com.obdanex.jwork.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Sets the variable value for {@code presenter} and {@code vm}.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 4 is vm and 2 is presenter. Other ids return false. A value of the wrong type
            // fails the cast.
            if (4 == variableId) {
                setVm((com.obdanex.jwork.view.help.viewmodel.IssuesInfoViewModel) variable);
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
        public void setVm(@Nullable com.obdanex.jwork.view.help.viewmodel.IssuesInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both masks 0x15 and 0x16, so a new view model makes executeBindings
            // reread and re-register both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * {@code presenter} 设置器。
     * */
    @Override
        public void setPresenter(@Nullable com.obdanex.jwork.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is in no mask that executeBindings tests, so this rebind changes no view.
            // The click callbacks read the new presenter when a click comes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for hasTitle, 1 for
        // loaded. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasTitle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmLoaded((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasTitle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasTitle, int fieldId) {
        // A LiveData change arrives with fieldId 0. Returning true after marking 0x1 makes the
        // base class schedule a rebind. Other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoaded(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmLoaded, int fieldId) {
        // Works like the hasTitle handler but marks 0x2, which only the 0x16 mask reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a change that arrives mid-pass set fresh bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.obdanex.jwork.view.help.viewmodel.IssuesInfoViewModel vm = mVm;
        com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
        boolean vmLoadedValue = false;
        boolean vmHasTitleValue = false;

        // 0x17 is the union of the two masks below. When it misses, both values stay false and
        // both registrations are left as they were.
        if ((dirtyFlags & 0x17L) != 0) {

            // 0x15 is 0x10, 0x4 and 0x1 combined: first pass, new vm, or hasTitle changed.
            // Example: if only loaded changed, the flags are 0x2, and 0x2 & 0x15 is 0, so this
            // block is skipped.
            if ((dirtyFlags & 0x15L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasTitle = null;
                if (vm != null) {
                    // read vm.hasTitle
                    vmHasTitle = vm.getHasTitle();
                }
                // Moves slot 0's observer to the current LiveData. A null vm passes null here,
                // which stops observing the old one. A null LiveData or a null value then unboxes
                // to false.
                updateLiveDataRegistration(0, vmHasTitle);

                // read vm.hasTitle.getValue()
                vmHasTitleValue = androidx.databinding.ViewDataBinding.safeUnbox(((vmHasTitle) != null) ? (vmHasTitle.getValue()) : (null));
            }
            // 0x16 is 0x10, 0x4 and 0x2 combined: first pass, new vm, or loaded changed. Example:
            // flags 0x1 give 0x1 & 0x16 = 0, so loaded is not reread.
            if ((dirtyFlags & 0x16L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmLoaded = null;
                if (vm != null) {
                    // read vm.loaded
                    vmLoaded = vm.getLoaded();
                }
                updateLiveDataRegistration(1, vmLoaded);

                // read vm.loaded.getValue()
                vmLoadedValue = androidx.databinding.ViewDataBinding.safeUnbox(((vmLoaded) != null) ? (vmLoaded.getValue()) : (null));
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Receives false whenever vm, its loaded LiveData or that LiveData's value is null.
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView1, vmLoadedValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Guarded by the same mask as the hasTitle read, so the toolbar is only touched when
            // its value was actually reread.
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.toolbar, vmHasTitleValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listeners are attached only on first-pass or invalidateAll passes. They never
            // change; only the presenter they reach does.
            this.tv1.setOnClickListener(tv1ClickListener);
            this.tv2.setOnClickListener(tv2ClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is tv1 and 2 is tv2. Both forward the same way, so the presenter tells them
        // apart by the view passed in. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // A tv1 click that arrives while no presenter is set is dropped.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // A tv2 click with no presenter is dropped the same way.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.hasTitle
        flag 1 (0x2L): vm.loaded
        flag 2 (0x4L): vm
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
