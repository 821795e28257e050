/*
 * Declares the views and the two bindable variables for the mail message row layout,
 * R.layout.adapter_mail_message, along with static helpers that inflate that layout or attach to
 * an existing view of it. Every inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one, which asks ViewDataBinding
 * to build the binding. The item and presenter setters are abstract and implemented by
 * AdapterMailMessageBindingImpl. The getters return whatever those setters last stored in mItem
 * and mPresenter.
 */
package com.obdanex.jwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanex.jwork.R;
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter;
import com.obdanex.jwork.model.local.email.entity.Message;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds final references to the row's views. Each is resolved once, when the binding is built, so
 * callers can use them directly instead of looking views up again.
 */
public abstract class AdapterMailMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView cc;

  @NonNull
  public final TextView cc2;

  @NonNull
  public final ConstraintLayout ccView;

  @NonNull
  public final TextView from;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final FrameLayout icon;

  @NonNull
  public final CircleImageView iv;

  @NonNull
  public final RecyclerView lvGridAttachments;

  @NonNull
  public final CircleImageView more;

  @NonNull
  public final LinearLayout msgRoot;

  @NonNull
  public final LinearLayout senderView;

  @NonNull
  public final View sub1;

  @NonNull
  public final View sub2;

  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView to;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAttachmentTxt;

  @NonNull
  public final TextView tvTF;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final FrameLayout webContent;

  @NonNull
  public final View webView;

  @NonNull
  public final TextView zhi;

  /**
   * Receives the row's clicks. It stays null until setPresenter is called, and getPresenter
   * returns it exactly as stored.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * The message the row currently shows, as last passed to setItem. It may be null.
   */
  @Bindable
  protected Message mItem;

  /**
   * Takes the views in the same order as the fields. The subclass pulls them from its binding slot
   * array. _localFieldCount is the number of observable fields the subclass watches.
   */
  protected AdapterMailMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn1, TextView btn2, TextView btn3, TextView cc, TextView cc2,
      ConstraintLayout ccView, TextView from, LinearLayout head, FrameLayout icon, CircleImageView iv,
      RecyclerView lvGridAttachments, CircleImageView more, LinearLayout msgRoot,
      LinearLayout senderView, View sub1, View sub2, Switch switchBtn, TextView time, TextView to,
      TextView tv, TextView tvAttachmentTxt, TextView tvTF, TextView tvTime,
      FrameLayout webContent, View webView, TextView zhi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.cc = cc;
    this.cc2 = cc2;
    this.ccView = ccView;
    this.from = from;
    this.head = head;
    this.icon = icon;
    this.iv = iv;
    this.lvGridAttachments = lvGridAttachments;
    this.more = more;
    this.msgRoot = msgRoot;
    this.senderView = senderView;
    this.sub1 = sub1;
    this.sub2 = sub2;
    this.switchBtn = switchBtn;
    this.time = time;
    this.to = to;
    this.tv = tv;
    this.tvAttachmentTxt = tvAttachmentTxt;
    this.tvTF = tvTF;
    this.tvTime = tvTime;
    this.webContent = webContent;
    this.webView = webView;
    this.zhi = zhi;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable Message Item);

  @Nullable
  public Message getItem() {
    return mItem;
  }

  /**
   * Uses the default component. attachToRoot follows LayoutInflater rules, so passing true adds
   * the inflated row to root.
   */
  @NonNull
  public static AdapterMailMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMailMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMailMessageBinding>inflateInternal(inflater, R.layout.adapter_mail_message, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so no parent layout params are applied.
   */
  @NonNull
  public static AdapterMailMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMailMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMailMessageBinding>inflateInternal(inflater, R.layout.adapter_mail_message, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the overload below assumes the view came
   * from adapter_mail_message.
   */
  public static AdapterMailMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMailMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterMailMessageBinding)bind(component, view, R.layout.adapter_mail_message);
  }
}
