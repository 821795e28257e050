/*
 * Exposes the views of the activity_userinfo layout as typed fields and holds the bound
 * UserViewModel, while a subclass supplies setVm and the binding logic. The static inflate methods
 * build the view hierarchy from that layout and return its binding. The bind methods wrap a view
 * that was already inflated from it. The views are handed in once through the constructor and
 * never change afterwards, so callers read them directly instead of looking them up by id.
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
import com.obdanex.jwork.view.user.viewmodel.UserViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView iv;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvShortNum;

  /**
   * Only the subclass's setVm writes this field, so getVm returns null until a view model has been
   * set.
   */
  @Bindable
  protected UserViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; the
   * subclass passes 1, for the view model's user LiveData.
   */
  protected ActivityUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView iv, TextView tvBirthday, TextView tvCompany, TextView tvDept,
      TextView tvEmail, TextView tvName, TextView tvPhone, TextView tvPosition, TextView tvSex,
      TextView tvShortNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvBirthday = tvBirthday;
    this.tvCompany = tvCompany;
    this.tvDept = tvDept;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPosition = tvPosition;
    this.tvSex = tvSex;
    this.tvShortNum = tvShortNum;
  }

  public abstract void setVm(@Nullable UserViewModel vm);

  @Nullable
  public UserViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_userinfo under root, which supplies the layout params; the result is
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityUserinfoBinding>inflateInternal(inflater, R.layout.activity_userinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated root stays detached and the
    // caller must place it.
    return ViewDataBinding.<ActivityUserinfoBinding>inflateInternal(inflater, R.layout.activity_userinfo, null, false, component);
  }

  public static ActivityUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind pick this layout's binding, and the cast relies on the view
    // having come from activity_userinfo.
    return (ActivityUserinfoBinding)bind(component, view, R.layout.activity_userinfo);
  }
}
