/*
 * ButterKnife binding that attaches click handlers to the log_in and create_account views of
 * SettingsAddProfileActivity. It keeps both views so unbind can detach the handlers. Only methods
 * are bound; no activity fields are assigned. Utils is butterknife.internal.Utils here.
 */
package com.velderia.msi.wma;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingsAddProfileActivity_ViewBinding implements Unbinder {
  private SettingsAddProfileActivity target;

  private View logInView;

  private View createAccountView;

  @UiThread
  public SettingsAddProfileActivity_ViewBinding(SettingsAddProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsAddProfileActivity_ViewBinding(final SettingsAddProfileActivity target,
      View source) {
    this.target = target;

    View view;
    // The layout must contain log_in and create_account. A missing id makes findRequiredView throw
    // while the activity is being bound.
    view = Utils.findRequiredView(source, R.id.log_in, "method 'logInClicked'");
    logInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logInClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.create_account, "method 'createAccountClicked'");
    createAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createAccountClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsAddProfileActivity target = this.target;
    // Calling unbind after it has already run throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    logInView.setOnClickListener(null);
    logInView = null;
    createAccountView.setOnClickListener(null);
    createAccountView = null;
  }
}
