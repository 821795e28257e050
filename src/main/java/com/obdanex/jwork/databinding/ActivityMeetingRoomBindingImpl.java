/*
 * Routes taps on tvAppointment in the meeting room layout to whichever Presenter is current. The
 * constructor maps six views, builds one click callback with source id 1 and marks everything
 * dirty. executeBindings then attaches that callback only when the 0x2 invalidate bit is set.
 * Clicks arrive in _internalCallbackOnClick, which reads mPresenter at that moment, so replacing
 * the presenter later needs no new listener. No observable fields are watched, so onFieldChange
 * always reports no change.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdanex.jwork.R;

public class ActivityMeetingRoomBindingImpl extends ActivityMeetingRoomBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lv_refresh_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Created once in the constructor and reused; it calls back into this binding with source id
     * 1.
     */
    private final android.view.View.OnClickListener mCallback75;

    private long mDirtyFlags = -1L;

    public ActivityMeetingRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: nothing in this layout watches LiveData or observable
        // objects.
        super(bindingComponent, root, 0
            , (com.framework.lib.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]

            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAppointment.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so that the first executeBindings has a listener to attach.
        mCallback75 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests. A presenter change sets 0x1,
                // which reapplies nothing; the next tap simply reads the new presenter.
                mDirtyFlags = 0x2L;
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
        if (2 == variableId) {
            setPresenter((com.obdanex.jwork.helper.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.obdanex.jwork.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 2 matches the presenter id that setVariable accepts.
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
        com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvAppointment.setOnClickListener(mCallback75);
        }
    }

    /**
     * sourceId is not checked because this binding has a single callback. A null presenter turns
     * the tap into a no-op instead of a NullPointerException.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onClick(callbackArg_0);
        }
    }
}
