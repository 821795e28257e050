/*
 * Declares the views and bindable variables of the email message row, plus the static ways to
 * obtain a binding for it. Subclasses supply the setters for presenter, item and view model, and
 * the getters return whatever those setters last stored in the protected fields. The inflate
 * overloads inflate R.layout.adapter_email_folder_item_message, and bind wraps an already inflated
 * view of that layout.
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

public abstract class AdapterEmailFolderItemMessageBinding extends ViewDataBinding {
  /**
   * The public view references are final and assigned once in the constructor from the views the
   * subclass passes in.
   */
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
  public final TextView subject;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tv;

  /**
   * The subclass setters write these fields and also mark the binding dirty, so assigning a field
   * directly changes no view until some other change causes a rebind.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  @Bindable
  protected Message mItem;

  @Bindable
  protected EmailViewModel mVm;

  protected AdapterEmailFolderItemMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbx, TextView describe, FrameLayout icon, LinearLayout iicc,
      CircleImageView iv, TextView name, TextView subject, TextView time, TextView tv) {
    // _localFieldCount sizes the base class's table of observed slots; the subclass passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbx = cbx;
    this.describe = describe;
    this.icon = icon;
    this.iicc = iicc;
    this.iv = iv;
    this.name = name;
    this.subject = subject;
    this.time = time;
    this.tv = tv;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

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

  @NonNull
  public static AdapterEmailFolderItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterEmailFolderItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<AdapterEmailFolderItemMessageBinding>inflateInternal(inflater, R.layout.adapter_email_folder_item_message, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterEmailFolderItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is inflated detached, so no parent layout params are applied to its
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterEmailFolderItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterEmailFolderItemMessageBinding>inflateInternal(inflater, R.layout.adapter_email_folder_item_message, null, false, component);
  }

  @NonNull
  public static AdapterEmailFolderItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterEmailFolderItemMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id, since the base bind call picks
    // the binding class by that id.
    return (AdapterEmailFolderItemMessageBinding)bind(component, view, R.layout.adapter_email_folder_item_message);
  }
}
