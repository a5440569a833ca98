/*
 * ButterKnife binding that fills PastWMAListActivity's previousCheckInsBox from the
 * previous_checkins view and clears it again in unbind. Here Utils means
 * butterknife.internal.Utils, because the explicit import hides the app's own Utils class in the
 * same package.
 */
package com.velderia.msi.wma;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PastWMAListActivity_ViewBinding implements Unbinder {
  private PastWMAListActivity target;

  @UiThread
  public PastWMAListActivity_ViewBinding(PastWMAListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PastWMAListActivity_ViewBinding(PastWMAListActivity target, View source) {
    this.target = target;

    target.previousCheckInsBox = Utils.findRequiredViewAsType(source, R.id.previous_checkins, "field 'previousCheckInsBox'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PastWMAListActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previousCheckInsBox = null;
  }
}
