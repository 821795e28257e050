/*
 * Holds references to the help center's feedback TextView and its SmartRefreshLayout, along with
 * bindable presenter and vm fields whose setters are left abstract. Static methods inflate
 * activity_help_center or bind an existing view to it.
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

import com.framework.lib.refresh.layout.SmartRefreshLayout;
import com.obdanex.jwork.R;
import com.obdanex.jwork.helper.presenter.Presenter;
import com.obdanex.jwork.view.help.viewmodel.HelpCenterViewModel;

public abstract class ActivityHelpCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView feedback;

  @NonNull
  public final SmartRefreshLayout lvRefreshLayout;

  @Bindable
  protected Presenter mPresenter;

  @Bindable
  protected HelpCenterViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the two views are kept in public final
   * fields annotated non-null.
   */
  protected ActivityHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView feedback, SmartRefreshLayout lvRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedback = feedback;
    this.lvRefreshLayout = lvRefreshLayout;
  }

  public abstract void setPresenter(@Nullable Presenter Presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * The setters are abstract, and each getter returns the last value set, which is null until a
   * setter runs.
   */
  public abstract void setVm(@Nullable HelpCenterViewModel Vm);

  @Nullable
  public HelpCenterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflateInternal(inflater, R.layout.activity_help_center, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.activity_help_center, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpCenterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from activity_help_center.
    return (ActivityHelpCenterBinding)bind(bindingComponent, view, R.layout.activity_help_center);
  }
}
