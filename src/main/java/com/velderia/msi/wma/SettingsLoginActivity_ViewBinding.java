/*
 * Extends the LoginActivity binding. The parent constructor binds the inherited views first, then
 * this class adds background. unbind clears background before handing over to the parent's unbind.
 */
package com.velderia.msi.wma;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

public class SettingsLoginActivity_ViewBinding extends LoginActivity_ViewBinding {
  private SettingsLoginActivity target;

  @UiThread
  public SettingsLoginActivity_ViewBinding(SettingsLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsLoginActivity_ViewBinding(SettingsLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SettingsLoginActivity target = this.target;
    // This class guards its own target apart from the parent's, so a repeated unbind throws here
    // before it reaches the parent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;

    super.unbind();
  }
}
