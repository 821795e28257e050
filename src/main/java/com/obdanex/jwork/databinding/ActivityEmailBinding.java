/*
 * Declares the binding type for the activity_email layout, holding the refresh layout view and the
 * email view model. Its static inflate and bind overloads all resolve to that layout, using either
 * the default binding component or one passed in. What setVm actually does is decided in
 * ActivityEmailBindingImpl.
 */
package com.obdanex.jwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.framework.lib.refresh.layout.SmartRefreshLayout;
import com.obdanex.jwork.R;
import com.obdanex.jwork.view.email.viewmodel.EmailViewModel;

public abstract class ActivityEmailBinding extends ViewDataBinding {
  public final SmartRefreshLayout lvRefreshLayout;

  /**
   * Stored by the subclass's setVm and returned unchanged by getVm.
   */
  @Bindable
  protected EmailViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * ActivityEmailBindingImpl passes 0.
   */
  protected ActivityEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout lvRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvRefreshLayout = lvRefreshLayout;
  }

  public abstract void setVm(EmailViewModel vm);

  public EmailViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailBinding>inflateInternal(inflater, R.layout.activity_email, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailBinding>inflateInternal(inflater, R.layout.activity_email, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_email instead of inflating a new one.
   */
  public static ActivityEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEmailBinding)bind(component, view, R.layout.activity_email);
  }
}
