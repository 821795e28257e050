/*
 * Holds typed references to the views of the adapter_email_folder_item_meeting_request layout,
 * plus the three variables its expressions read: a click presenter, a Message and an
 * EmailViewModel. Among its views is an rsvp TextView. The setters are abstract, so a concrete
 * subclass decides how a new value reaches the views, while the getters return the stored fields.
 * Instances come from the static inflate methods, which build the view tree from the layout, or
 * from bind, which wraps a view already inflated from it. The overloads without a component use
 * DataBindingUtil's default component.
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

public abstract class AdapterEmailFolderItemMeetingRequestBinding extends ViewDataBinding {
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
  public final TextView rsvp;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tv;

  /**
   * mPresenter, mItem and mVm stay null until a setter assigns them, so each getter can return
   * null.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  @Bindable
  protected Message mItem;

  @Bindable
  protected EmailViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers. The
   * view arguments are stored as given and are taken to be non-null, as their annotations state.
   */
  protected AdapterEmailFolderItemMeetingRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbx, TextView describe, FrameLayout icon, LinearLayout iicc,
      CircleImageView iv, TextView name, TextView preview, TextView rsvp, TextView subject,
      TextView time, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbx = cbx;
    this.describe = describe;
    this.icon = icon;
    this.iicc = iicc;
    this.iv = iv;
    this.name = name;
    this.preview = preview;
    this.rsvp = rsvp;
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

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself; with true it joins root at once.
   */
  @NonNull
  public static AdapterEmailFolderItemMeetingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterEmailFolderItemMeetingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterEmailFolderItemMeetingRequestBinding>inflateInternal(inflater, R.layout.adapter_email_folder_item_meeting_request, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the layout_ attributes of the XML root are not
   * resolved against any container.
   */
  @NonNull
  public static AdapterEmailFolderItemMeetingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterEmailFolderItemMeetingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterEmailFolderItemMeetingRequestBinding>inflateInternal(inflater, R.layout.adapter_email_folder_item_meeting_request, null, false, component);
  }

  /**
   * The view must come from this same layout, because the two-argument overload casts the
   * looked-up binding to this type.
   */
  public static AdapterEmailFolderItemMeetingRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterEmailFolderItemMeetingRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterEmailFolderItemMeetingRequestBinding)bind(component, view, R.layout.adapter_email_folder_item_meeting_request);
  }
}
