/*
 * Declares the binding for the adapter_attendance_jiaban layout, which holds one ExRecord item
 * that a subclass must render through setItem. The static inflate overloads build the view
 * hierarchy from that layout through inflateInternal, while bind attaches to a view that is
 * already inflated. The shorter overloads pass DataBindingUtil's default component.
 */
package com.obdanex.jwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;
import com.obdanex.jwork.model.data.ExRecord;

public abstract class AdapterAttendanceJiabanBinding extends ViewDataBinding {
  /**
   * Shared with the subclass, which writes it in setItem and reads it when rendering; getItem
   * returns whatever was last set, possibly null.
   */
  @Bindable
  protected ExRecord mItem;

  protected AdapterAttendanceJiabanBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(ExRecord item);

  public ExRecord getItem() {
    return mItem;
  }

  public static AdapterAttendanceJiabanBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAttendanceJiabanBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false the new hierarchy is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<AdapterAttendanceJiabanBinding>inflateInternal(inflater, R.layout.adapter_attendance_jiaban, root, attachToRoot, component);
  }

  public static AdapterAttendanceJiabanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAttendanceJiabanBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<AdapterAttendanceJiabanBinding>inflateInternal(inflater, R.layout.adapter_attendance_jiaban, null, false, component);
  }

  public static AdapterAttendanceJiabanBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAttendanceJiabanBinding bind(View view, Object component) {
    return (AdapterAttendanceJiabanBinding)bind(component, view, R.layout.adapter_attendance_jiaban);
  }
}
