/*
 * Wires CheckOut4Activity's views for ButterKnife.bind: the constructor looks up the questions
 * container and the finish button by id, failing if either is missing or of the wrong type, and
 * routes button clicks to finishCheckOut; unbind reverses this.
 */
package com.velderia.msi.wma;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CheckOut4Activity_ViewBinding implements Unbinder {
  private CheckOut4Activity target;

  /**
   * The finish button is kept so unbind can detach its click listener.
   */
  private View view2131296391;

  @UiThread
  public CheckOut4Activity_ViewBinding(CheckOut4Activity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckOut4Activity_ViewBinding(final CheckOut4Activity target, View source) {
    this.target = target;

    View view;
    target.questionsContainer = Utils.findRequiredViewAsType(source, R.id.questions, "field 'questionsContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.finish_check_out, "field 'finishCheckOut' and method 'finishCheckOut'");
    target.finishCheckOut = Utils.castView(view, R.id.finish_check_out, "field 'finishCheckOut'", Button.class);
    view2131296391 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap opens one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishCheckOut();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckOut4Activity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionsContainer = null;
    target.finishCheckOut = null;

    view2131296391.setOnClickListener(null);
    view2131296391 = null;
  }
}
