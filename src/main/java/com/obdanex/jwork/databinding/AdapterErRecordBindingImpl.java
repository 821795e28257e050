/*
 * Concrete binding for adapter_er_record. It fills four TextViews from an ExRecord: tv1 gets the
 * attendance date text, and tv2, tv3 and a private fourth TextView each get a string resource
 * followed by one item field. setItem sets dirty bit 0x1 and requests a rebind. executeBindings
 * takes and clears the flags under the lock and rewrites all four texts whenever the item bit or
 * the full-invalidation bit is set. No click listener is wired in this binding.
 */
package com.obdanex.jwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter;
import com.obdanex.jwork.model.data.ExRecord;

public class AdapterErRecordBindingImpl extends AdapterErRecordBinding {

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
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView4;

  public AdapterErRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills five slots: index 0 is the root ConstraintLayout, indexes 1 to 3 are tv1
    // to tv3, and index 4 is the unexposed TextView mboundView4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AdapterErRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Each bound view has its locator tag cleared once it has been captured.
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tv1.setTag(null);
    this.tv2.setTag(null);
    this.tv3.setTag(null);
    setRootTag(root);
    // A full invalidation, so the first pass fills all four texts even before any item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x4, which falls inside the 0x5 mask checked by executeBindings.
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
    // Id 1 is the item and id 2 is the presenter. Any other id leaves the binding unchanged and
    // returns false.
    if (1 == variableId) {
      setItem((ExRecord) variable);
    }
    else if (2 == variableId) {
      setPresenter((ItemClickPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ExRecord Item) {
    this.mItem = Item;
    synchronized(this) {
      // In this binding the item owns bit 0x1, and executeBindings checks it with mask 0x5
      // together with the invalidate-all bit 0x4.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable ItemClickPresenter Presenter) {
    this.mPresenter = Presenter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock lets a setter that runs mid-pass leave its bit for the
      // following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.obdanex.jwork.model.data.ExRecord item = mItem;
    // Every field value starts as null and stays null when item is null.
    java.lang.String itemYichang = null;
    java.lang.String jqFootYicatlabel = null;
    java.lang.String itemOnTime1 = null;
    java.lang.String jqFootOnlabel = null;
    java.lang.String itemAttdate = null;
    java.lang.String itemOffTime1 = null;
    java.lang.String jqFootOfflabel = null;

    // Mask 0x5 means item (0x1) or invalidate all (0x4). For example, flags of 0x1 after setItem
    // give 0x1 & 0x5 = 0x1, so all four texts are rewritten. Inside this branch the string
    // resources are looked up again on every pass, and each is joined to its field with +. With a
    // null field, Java string concatenation appends the text "null" after the label.
    if ((dirtyFlags & 0x5L) != 0) {

        // Only the item reads are guarded. The resource lookups and the setText calls below run
        // even when item is null.
        if (item != null) {
          // read item.yichang
          itemYichang = item.getYichang();
          // read item.offTime1
          itemOffTime1 = item.getOffTime1();
          // read item.attdate
          itemAttdate = item.getAttdate();
          // read item.onTime1
          itemOnTime1 = item.getOnTime1();
        }


        // read @string/yichang_re
        jqFootYicatlabel = tv2.getResources().getString(R.string.yichang_re);
        // read @string/yichang_re + item.yichang
        androidx.databinding.adapters.TextViewBindingAdapter.setText(tv2, (jqFootYicatlabel) + (itemYichang));
        // read @string/kq_time_label
        jqFootOfflabel = mboundView4.getResources().getString(R.string.kq_time_label);
        // read @string/kq_time_label + item.offTime1
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, (jqFootOfflabel) + (itemOffTime1));
        // read @string/kq_time_label
        jqFootOnlabel = tv3.getResources().getString(R.string.kq_time_label);
        // read @string/kq_time_label + item.onTime1
        androidx.databinding.adapters.TextViewBindingAdapter.setText(tv3, (jqFootOnlabel) + (itemOnTime1));
        // read item.attdate
        androidx.databinding.adapters.TextViewBindingAdapter.setText(tv1, itemAttdate);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
