/*
 * Declares the view fields and the two bindable variables for the activity_email_send layout, plus
 * static factories that inflate that layout or attach to an already inflated view. setPresenter
 * and setVm are left abstract, while getPresenter and getVm return the protected fields mPresenter
 * and mVm as stored. Each inflate and bind overload that takes no component falls back to
 * DataBindingUtil's default component before delegating, so every path ends in the same layout
 * resource.
 */
package com.obdanex.jwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obdanex.jwork.R;
import com.obdanex.jwork.email.widget.RecipientSelectView;
import com.obdanex.jwork.helper.EditTextCompose;
import com.obdanex.jwork.helper.presenter.Presenter;
import com.obdanex.jwork.view.email.viewmodel.EmailSendViewModel;

public abstract class ActivityEmailSendBinding extends ViewDataBinding {
  @Bindable
  protected Presenter mPresenter;

  @Bindable
  protected EmailSendViewModel mVm;

  public final RecipientSelectView bcc;

  public final View bccLine;

  public final LinearLayout bccWrapper;

  public final RecipientSelectView cc;

  public final View ccLine;

  public final LinearLayout ccView;

  public final LinearLayout ccWrapper;

  public final AppCompatCheckBox chxSigner;

  public final EditTextCompose etBody;

  public final RecipientSelectView from;

  public final View fromLine;

  public final LinearLayout fromWrapper;

  public final RecyclerView lvRecyclerView;

  public final ImageView mAtta;

  public final ImageView mImg;

  public final ImageView mSigner;

  public final LinearLayout mediaBar;

  public final LinearLayout root;

  public final BottomNavigationView styleBar;

  public final EditText subject;

  public final TextView tvMc;

  public final FrameLayout vSigner;

  public final BridgeWebView webSigner;

  /**
   * Each view argument is stored in the field of the same name, and _localFieldCount is handed to
   * ViewDataBinding, which uses it to size the observer slots for LiveData or observable fields.
   */
  protected ActivityEmailSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecipientSelectView bcc, View bccLine, LinearLayout bccWrapper, RecipientSelectView cc,
      View ccLine, LinearLayout ccView, LinearLayout ccWrapper, AppCompatCheckBox chxSigner,
      EditTextCompose etBody, RecipientSelectView from, View fromLine, LinearLayout fromWrapper,
      RecyclerView lvRecyclerView, ImageView mAtta, ImageView mImg, ImageView mSigner,
      LinearLayout mediaBar, LinearLayout root, BottomNavigationView styleBar, EditText subject,
      TextView tvMc, FrameLayout vSigner, BridgeWebView webSigner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bcc = bcc;
    this.bccLine = bccLine;
    this.bccWrapper = bccWrapper;
    this.cc = cc;
    this.ccLine = ccLine;
    this.ccView = ccView;
    this.ccWrapper = ccWrapper;
    this.chxSigner = chxSigner;
    this.etBody = etBody;
    this.from = from;
    this.fromLine = fromLine;
    this.fromWrapper = fromWrapper;
    this.lvRecyclerView = lvRecyclerView;
    this.mAtta = mAtta;
    this.mImg = mImg;
    this.mSigner = mSigner;
    this.mediaBar = mediaBar;
    this.root = root;
    this.styleBar = styleBar;
    this.subject = subject;
    this.tvMc = tvMc;
    this.vSigner = vSigner;
    this.webSigner = webSigner;
  }

  public abstract void setPresenter(@Nullable Presenter Presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setVm(@Nullable EmailSendViewModel Vm);

  @Nullable
  public EmailSendViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityEmailSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both overloads
    // inflate R.layout.activity_email_send.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; inflateInternal returns
    // the binding typed as this class.
    return ViewDataBinding.<ActivityEmailSendBinding>inflateInternal(inflater, R.layout.activity_email_send, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailSendBinding inflate(@NonNull LayoutInflater inflater) {
    // The component overload passes a null parent and attachToRoot false, so the layout is
    // inflated without being attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailSendBinding>inflateInternal(inflater, R.layout.activity_email_send, null, false, component);
  }

  /**
   * Meant for a view already inflated from activity_email_send; the result of bind is cast to this
   * type.
   */
  public static ActivityEmailSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailSendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEmailSendBinding)bind(component, view, R.layout.activity_email_send);
  }
}
