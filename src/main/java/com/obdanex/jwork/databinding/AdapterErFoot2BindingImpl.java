/*
 * Concrete binding for adapter_er_foot2: it shows the item's label in an inner TextView and sends
 * clicks on the root FrameLayout to the presenter. Setters record which variable changed as bits
 * in mDirtyFlags and then request a rebind. executeBindings later takes and clears those bits
 * under the lock, and updates only the views whose inputs changed. The click listener is attached
 * on the full-invalidation pass. It reads the presenter and item only when a click arrives, so
 * replacing either takes effect for clicks without any view update.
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
import com.obdanex.jwork.model.data.LabelTxt;

public class AdapterErFoot2BindingImpl extends AdapterErFoot2Binding implements OnClickListener.Listener {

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
  private final android.widget.TextView mboundView1;
  // listeners
  private final android.view.View.OnClickListener mCallback5;

  public AdapterErFoot2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a two-slot array: index 0 is the root FrameLayout and index 1 is the label
    // TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private AdapterErFoot2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        );
    // Clears the marker tags that mapBindings used to locate these views, so the tags don't stay
    // on the views.
    this.jqSm.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new OnClickListener(this, 1);
    // Marks everything dirty, so the first executeBindings both fills the label and attaches the
    // click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, because 0x4 alone is enough to make executeBindings take
        // every branch.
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
    // Id 2 is the presenter and id 1 is the item, matching the ids given to notifyPropertyChanged.
    // Any other id returns false to tell the caller the variable was not applied.
    if (2 == variableId) {
      setPresenter((ItemClickPresenter) variable);
    }
    else if (1 == variableId) {
      setItem((LabelTxt) variable);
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
      // The presenter bit 0x1 lies outside both masks in executeBindings. For example, flags of
      // 0x1 give 0x1 & 0x6 = 0, so setting only the presenter changes no view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setItem(@Nullable LabelTxt Item) {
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
      // The flags are copied and cleared under the lock. A setter that runs meanwhile then sets
      // fresh bits for the next pass, and its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
    com.obdanex.jwork.model.data.LabelTxt item = mItem;
    java.lang.String itemLabel = null;

    // The 0x6 mask means item (0x2) or invalidate all (0x4). After setItem alone the flags are
    // 0x2, and 0x2 & 0x6 = 0x2, so the label is read again. A null item leaves itemLabel null.
    if ((dirtyFlags & 0x6L) != 0) {

        if (item != null) {
          // read item.label
          itemLabel = item.getLabel();
        }
    }
    // Only a full invalidation reattaches the listener. Because it is the same object every time,
    // item or presenter changes skip this step.
    if ((dirtyFlags & 0x4L) != 0) {

      this.jqSm.setOnClickListener(mCallback5);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemLabel);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // presenter != null
    boolean presenterJavaLangObjectNull = false;
    // item
    com.obdanex.jwork.model.data.LabelTxt item = mItem;
    // presenter
    com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;



    // A null presenter silently drops the click. A null item is passed to onItemClick unchanged.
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
