/*
 * Concrete binding for activity_appointment_quick. The constructor maps all 16 views in one pass
 * over the tree, clears their binding tags, creates three click callbacks and calls invalidateAll.
 * Setters and LiveData updates set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and applies only the affected parts: it feeds
 * vm.empty to mboundView5, and on a full invalidate it attaches the three callbacks to the day and
 * time views. Each click returns through _internalCallbackOnClick, which forwards it to the
 * presenter current at click time.
 */
package com.obdanex.jwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;
import com.obdanex.jwork.generated.callback.OnClickListener;

public class ActivityAppointmentQuickBindingImpl extends ActivityAppointmentQuickBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts to bind.
        sIncludes = null;
        // Views with an id but no binding expression get slots 6 to 15 here. Slots 0 to 5 go to
        // the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv_refresh_layout, 6);
        sViewsWithIds.put(R.id.rg1, 7);
        sViewsWithIds.put(R.id.rb1, 8);
        sViewsWithIds.put(R.id.rb2, 9);
        sViewsWithIds.put(R.id.rb3, 10);
        sViewsWithIds.put(R.id.rb4, 11);
        sViewsWithIds.put(R.id.rg2, 12);
        sViewsWithIds.put(R.id.rb21, 13);
        sViewsWithIds.put(R.id.rb22, 14);
        sViewsWithIds.put(R.id.rb23, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View.OnClickListener mCallback89;
    @NonNull
    private final android.view.View.OnClickListener mCallback87;
    @NonNull
    private final android.view.View.OnClickListener mCallback88;

    public ActivityAppointmentQuickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total slot count, 6 tagged views plus 10 id-only views, so it must equal the
        // highest index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentQuickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the single observed LiveData, vm.empty, which is registered in slot 0.
        super(bindingComponent, root, 1
            , (com.framework.lib.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags used to map the views leaves each view's tag free for app code.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDay.setTag(null);
        this.tvTimeEnd.setTag(null);
        this.tvTimeStart.setTag(null);
        // Stores this binding on the root, so a later getBinding or bind on the same root finds it
        // instead of mapping the views again.
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 3);
        mCallback87 = new OnClickListener(this, 1);
        mCallback88 = new OnClickListener(this, 2);
        // Runs after the callbacks exist, because the first executeBindings pass installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it in. Because the 0xb mask includes 0x8, a full
                // invalidate also re-reads vm.empty.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means some change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 4 and 2 are the BR ids of vm and presenter. Any other id returns false so the caller can
        // tell the variable does not belong to this layout.
        boolean variableSet = true;
        // 4: vm
        if (4 == variableId) {
            setVm((com.obdanex.jwork.view.erp.viewmodel.ErpViewModel) variable);
        }
        // 2: presenter
        else if (2 == variableId) {
            setPresenter((com.obdanex.jwork.helper.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obdanex.jwork.view.erp.viewmodel.ErpViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x2 lies inside the 0xb mask, so the next pass re-reads empty from the new view
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.obdanex.jwork.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 0x4 is outside every mask in executeBindings, so a new presenter changes no
            // view. Clicks simply read mPresenter when they fire.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot that updateLiveDataRegistration(0, ...) fills with vm.empty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmpty((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmpty(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmEmpty, int fieldId) {
        // A LiveData value change arrives here as fieldId 0. Returning true makes ViewDataBinding
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmEmptyGetValue = null;
        boolean vmEmptyBooleanValue = false;
        com.obdanex.jwork.view.erp.viewmodel.ErpViewModel vm = mVm;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmEmpty = null;
        com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;

        // 0xb is vm.empty (0x1), vm (0x2) and full invalidate (0x8). For example, setVm leaves
        // 0x2, and 0x2 & 0xb is 2, so this block runs.
        if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.empty
                    vmEmpty = vm.getEmpty();
                }
                // Runs even when vmEmpty is null, so replacing or clearing vm stops observing the
                // previous view model's LiveData.
                updateLiveDataRegistration(0, vmEmpty);

                if (vmEmpty != null) {
                    // read vm.empty.getValue()
                    vmEmptyGetValue = vmEmpty.getValue();
                }

                // read ViewDataBinding.safeUnbox(vm.empty.getValue())
                vmEmptyBooleanValue = ViewDataBinding.safeUnbox(vmEmptyGetValue);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView5, vmEmptyBooleanValue);
        }
        // Only invalidateAll sets 0x8, so the listeners are attached on a full invalidate and not
        // on vm or presenter changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvDay.setOnClickListener(mCallback87);
            this.tvTimeEnd.setOnClickListener(mCallback88);
            this.tvTimeStart.setOnClickListener(mCallback89);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three cases pass the clicked view to the same presenter.onClick, so the presenter
        // tells the views apart by the View argument.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // Reading mPresenter once into a local keeps it from becoming null between the
                // check and the call. With no presenter the click is ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.empty
        flag 1 (0x2L): vm
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
