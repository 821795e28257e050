/*
 * Declares the contract for a meeting-response email row binding. It exposes the layout's ten
 * views as final fields, and the item, view model and presenter variables through getters and
 * abstract setters that a concrete subclass implements. All static inflate and bind methods
 * resolve to the adapter_email_folder_item_meeting_response layout. The forms without a component
 * fall back to DataBindingUtil's default component.
 */
package com.obdanex.jwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter;
import com.obdanex.jwork.model.local.email.entity.Message;
import com.obdanex.jwork.view.email.viewmodel.EmailViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AdapterEmailFolderItemMeetingResponseBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbx;

  @NonNull
  public final TextView describe;

  @NonNull
  public final FrameLayout icon;

  @NonNull
  public final LinearLayout iicc;

  @NonNull
  public final CircleImageView iv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView preview;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tv;

  /**
   * Getters return these fields directly, so they show whatever the subclass's setters stored,
   * possibly null.
   */
  @Bindable
  protected Message mItem;

  @Bindable
  protected EmailViewModel mVm;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * _localFieldCount is the number of observables the concrete binding tracks, and each view is
   * kept as found in the inflated layout, never reassigned.
   */
  protected AdapterEmailFolderItemMeetingResponseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbx, TextView describe, FrameLayout icon, LinearLayout iicc,
      CircleImageView iv, TextView name, TextView preview, TextView subject, TextView time,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbx = cbx;
    this.describe = describe;
    this.icon = icon;
    this.iicc = iicc;
    this.iv = iv;
    this.name = name;
    this.preview = preview;
    this.subject = subject;
    this.time = time;
    this.tv = tv;
  }

  /**
   * Implemented by the concrete subclass; null is accepted, as with the other two setters.
   */
  public abstract void setItem(@Nullable Message item);

  @Nullable
  public Message getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable EmailViewModel vm);

  @Nullable
  public EmailViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static AdapterEmailFolderItemMeetingResponseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterEmailFolderItemMeetingResponseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates through the data binding machinery, so the result is the binding object for this
    // layout rather than a bare view.
    return ViewDataBinding.<AdapterEmailFolderItemMeetingResponseBinding>inflateInternal(inflater, R.layout.adapter_email_folder_item_meeting_response, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterEmailFolderItemMeetingResponseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterEmailFolderItemMeetingResponseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<AdapterEmailFolderItemMeetingResponseBinding>inflateInternal(inflater, R.layout.adapter_email_folder_item_meeting_response, null, false, component);
  }

  public static AdapterEmailFolderItemMeetingResponseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterEmailFolderItemMeetingResponseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (AdapterEmailFolderItemMeetingResponseBinding)bind(component, view, R.layout.adapter_email_folder_item_meeting_response);
  }
}
