/*
 * Concrete binding for adapter_er_foot: it writes the item's getYichang() text into the TextView
 * jqSm and sends clicks on the root FrameLayout to the presenter. Setters OR a bit into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under the lock
 * and refreshes only the views those bits touch. The click listener is attached on the
 * full-invalidation pass and reads the presenter and item only when the click happens.
 */
package com.obdanex.jwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.generated.callback.OnClickListener;
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter;
import com.obdanex.jwork.model.data.ExRecord;

public class AdapterErFootBindingImpl extends AdapterErFootBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback72;

  public AdapterErFootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns two views: index 0 is the root FrameLayout (kept private here) and index
    // 1 is the TextView exposed as jqSm.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private AdapterErFootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    // Removes the marker tags that mapBindings used to find the views, so they don't stay on them.
    this.jqSm.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback72 = new OnClickListener(this, 1);
    // Starts with a full invalidation, so the first pass sets the text and installs the listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x4 outright, because that single bit already selects every branch in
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
    // Presenter is id 2 and item is id 1, the same ids sent to notifyPropertyChanged. An unknown
    // id returns false and stores nothing.
    if (2 == variableId) {
      setPresenter((ItemClickPresenter) variable);
    }
    else if (1 == variableId) {
      setItem((ExRecord) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable ItemClickPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Bit 0x1 is tested by neither mask in executeBindings, so a presenter-only change refreshes
      // no view. The click path reads mPresenter directly instead.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setItem(@Nullable ExRecord Item) {
    this.mItem = Item;
    synchronized(this) {
      // The item bit 0x2 falls inside the 0x6 mask, so the next pass rereads the text.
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
      // Taking and clearing the flags under one lock makes sure a concurrent setter's bit either
      // lands in this pass or stays for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
    com.obdanex.jwork.model.data.ExRecord item = mItem;
    java.lang.String itemYichang = null;

    // Mask 0x6 covers item (0x2) and invalidate all (0x4). For example, flags of 0x3 after both
    // setters give 0x3 & 0x6 = 0x2, so the text is refreshed. A null item leaves itemYichang null.
    if ((dirtyFlags & 0x6L) != 0) {

        if (item != null) {
          // read item.yichang
          itemYichang = item.getYichang();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jqSm, itemYichang);
    }
    // Only the full-invalidation bit attaches the click listener. It is the same object each time,
    // so later passes leave it alone.
    if ((dirtyFlags & 0x4L) != 0) {

      this.mboundView0.setOnClickListener(mCallback72);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // presenter != null
    boolean presenterJavaLangObjectNull = false;
    // item
    com.obdanex.jwork.model.data.ExRecord item = mItem;
    // presenter
    com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;



    // The presenter is checked at click time. When it is null, nothing happens. The item may be
    // null and is forwarded as is.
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
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
