/*
 * Declares the binding type for the adapter_er_record layout. It exposes three TextViews, tv1
 * through tv3, plus a bindable click presenter and a bindable ExRecord item. The concrete subclass
 * implements the setters, finds the views and keeps any other bound views private. All inflate and
 * bind overloads go through the data binding library with the adapter_er_record layout id, and the
 * overloads without a component argument use the default binding component.
 */
package com.obdanex.jwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter;
import com.obdanex.jwork.model.data.ExRecord;

public abstract class AdapterErRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @Bindable
  protected ItemClickPresenter mPresenter;

  @Bindable
  protected ExRecord mItem;

  /**
   * The three TextViews come from the subclass's mapping of the inflated layout, in the order tv1,
   * tv2, tv3. _localFieldCount is passed up unchanged.
   */
  protected AdapterErRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1, TextView tv2, TextView tv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  /**
   * getPresenter returns the last stored presenter, or null if none was set.
   */
  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * The subclass stores the item and marks it dirty, so the next binding pass refills the
   * TextViews from it.
   */
  public abstract void setItem(@Nullable ExRecord item);

  @Nullable
  public ExRecord getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterErRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, nothing is attached, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterErRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterErRecordBinding>inflateInternal(inflater, R.layout.adapter_er_record, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterErRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterErRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is not in any hierarchy until the caller adds it.
    return ViewDataBinding.<AdapterErRecordBinding>inflateInternal(inflater, R.layout.adapter_er_record, null, false, component);
  }

  @NonNull
  public static AdapterErRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterErRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from adapter_er_record, whose layout id is
    // passed to the library.
    return (AdapterErRecordBinding)bind(component, view, R.layout.adapter_er_record);
  }
}
