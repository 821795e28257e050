/*
 * Declares the binding type for the activity_email_info2 layout. It keeps public final references
 * to the layout's views: toolbar, text rows, a switch, a web view, a recycler view and a bottom
 * bar of buttons. It also holds two bindable variables, the email view model and a presenter,
 * whose setters are left to a subclass. The static inflate and bind overloads all resolve to
 * activity_email_info2, with the default binding component or one passed in.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanex.jwork.R;
import com.obdanex.jwork.helper.presenter.Presenter;
import com.obdanex.jwork.lib.web.WebViewEx;
import com.obdanex.jwork.view.email.viewmodel.EmailViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityEmailInfo2Binding extends ViewDataBinding {
  public final LinearLayout bottom;

  public final TextView btn1;

  public final TextView btn2;

  public final TextView btn3;

  public final TextView cc;

  public final TextView cc2;

  public final TextView from;

  public final LinearLayout head;

  public final FrameLayout icon;

  public final CircleImageView iv;

  public final RecyclerView lvRecyclerView;

  public final ConstraintLayout senderView;

  public final Switch switchBtn;

  public final TextView time;

  public final TextView to;

  public final Toolbar toolbar;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tv3;

  public final TextView tv4;

  public final TextView tv5;

  public final WebViewEx webView;

  public final TextView zhi;

  @Bindable
  protected EmailViewModel mVm;

  /**
   * getPresenter returns it exactly as stored; how clicks reach it depends on the subclass's
   * bindings.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * The subclass must pass the views in exactly this parameter order. Most of them are TextView,
   * so swapping two still compiles but attaches the wrong view to each field.
   */
  protected ActivityEmailInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, TextView btn1, TextView btn2, TextView btn3, TextView cc, TextView cc2,
      TextView from, LinearLayout head, FrameLayout icon, CircleImageView iv,
      RecyclerView lvRecyclerView, ConstraintLayout senderView, Switch switchBtn, TextView time,
      TextView to, Toolbar toolbar, TextView tv1, TextView tv2, TextView tv3, TextView tv4,
      TextView tv5, WebViewEx webView, TextView zhi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.cc = cc;
    this.cc2 = cc2;
    this.from = from;
    this.head = head;
    this.icon = icon;
    this.iv = iv;
    this.lvRecyclerView = lvRecyclerView;
    this.senderView = senderView;
    this.switchBtn = switchBtn;
    this.time = time;
    this.to = to;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.webView = webView;
    this.zhi = zhi;
  }

  /**
   * Abstract, so each concrete binding decides whether setting the view model marks views dirty
   * and requests a rebind.
   */
  public abstract void setVm(EmailViewModel vm);

  public EmailViewModel getVm() {
    return mVm;
  }

  /**
   * Like setVm, left to the subclass; it is expected to store the value in mPresenter, which
   * getPresenter returns.
   */
  public abstract void setPresenter(Presenter presenter);

  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  public static ActivityEmailInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailInfo2Binding>inflateInternal(inflater, R.layout.activity_email_info2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  public static ActivityEmailInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailInfo2Binding>inflateInternal(inflater, R.layout.activity_email_info2, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_email_info2 instead of inflating a new one.
   */
  public static ActivityEmailInfo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument supplies binding adapter instances in place of the default component.
   */
  @Deprecated
  public static ActivityEmailInfo2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEmailInfo2Binding)bind(component, view, R.layout.activity_email_info2);
  }
}
