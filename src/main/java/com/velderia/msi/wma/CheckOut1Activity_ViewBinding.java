/*
 * Binds CheckOut1Activity's date and time selectors by id and sends clicks on continue_button to
 * continueClicked. The button is not stored on the activity, only in view7f090065, so that unbind
 * can detach its listener.
 */
package com.velderia.msi.wma;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.velderia.msi.wma.components.CustomDateSelection;
import com.velderia.msi.wma.components.CustomTimeSelection;

public class CheckOut1Activity_ViewBinding implements Unbinder {
  private CheckOut1Activity target;

  private View view7f090065;

  public CheckOut1Activity_ViewBinding(CheckOut1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing or has the wrong type, so the layout must
   * keep both selector ids and continue_button.
   */
  public CheckOut1Activity_ViewBinding(final CheckOut1Activity target, View source) {
    this.target = target;

    View view;
    target.checkOutDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.check_out_date, "field 'checkOutDate'", CustomDateSelection.class);
    target.checkOutTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.check_out_time, "field 'checkOutTime'", CustomTimeSelection.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.continue_button, "method 'continueClicked'");
    view7f090065 = view;
    // The debouncing listener drops a click that arrives while another is still being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.continueClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CheckOut1Activity target = this.target;
    // Clearing target first makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkOutDate = null;
    target.checkOutTime = null;

    view7f090065.setOnClickListener(null);
    view7f090065 = null;
  }
}
