/*
 * ButterKnife binding that routes clicks on switch_profile to switchProfile. It keeps the view so
 * unbind can remove the handler, and sets no activity fields. Utils is butterknife.internal.Utils
 * here.
 */
package com.velderia.msi.wma;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingsProfileActivity_ViewBinding implements Unbinder {
  private SettingsProfileActivity target;

  private View switchProfileView;

  @UiThread
  public SettingsProfileActivity_ViewBinding(SettingsProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsProfileActivity_ViewBinding(final SettingsProfileActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.switch_profile, "method 'switchProfile'");
    switchProfileView = view;
    // Debouncing ignores a repeat click that arrives before the first is processed, so a burst of
    // taps stores the account and finishes the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchProfile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    switchProfileView.setOnClickListener(null);
    switchProfileView = null;
  }
}
