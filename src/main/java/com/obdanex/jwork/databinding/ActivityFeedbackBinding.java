/*
 * Holds typed references to the feedback screen's text input, two radio buttons inside a radio
 * group, the TextView tvNum and the submit TextView, plus a bindable presenter. Static methods
 * inflate the activity_feedback layout or bind an existing view to it, and setPresenter is left
 * abstract for ActivityFeedbackBindingImpl to supply.
 */
package com.obdanex.jwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.obdanex.jwork.R;
import com.obdanex.jwork.helper.presenter.Presenter;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText et;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected Presenter mPresenter;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments are stored in the public
   * final fields and are annotated non-null.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText et, RadioButton rb1, RadioButton rb2, RadioGroup rg, TextView tvNum,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rg = rg;
    this.tvNum = tvNum;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setPresenter(@Nullable Presenter Presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * The overloads without a component argument use DataBindingUtil's default component, while the
   * deprecated ones take the component explicitly.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent (null root, attachToRoot false), so the caller must add the
    // returned root view to a parent itself.
    return inflateInternal(inflater, R.layout.activity_feedback, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from activity_feedback.
    return (ActivityFeedbackBinding)bind(bindingComponent, view, R.layout.activity_feedback);
  }
}
