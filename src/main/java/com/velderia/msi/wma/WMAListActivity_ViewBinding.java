/*
 * Connects WMAListActivity's annotated fields and click handlers to views found under a source
 * view; the single-argument constructor uses the window's decor view. The constructor assigns six
 * fields and installs click listeners on three buttons. unbind reverses all of it once; a second
 * call throws IllegalStateException. target is the only sign of whether binding is still active.
 */
package com.velderia.msi.wma;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WMAListActivity_ViewBinding implements Unbinder {
  private WMAListActivity target;

  /**
   * Kept so unbind can detach each listener.
   */
  private View checkInView;
  private View checkOutView;
  private View pastWMAsView;

  public WMAListActivity_ViewBinding(WMAListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WMAListActivity_ViewBinding(final WMAListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not a LinearLayout. The
    // description string appears in that error.
    target.checkInBox = Utils.findRequiredViewAsType(source, R.id.check_in_box, "field 'checkInBox'", LinearLayout.class);
    target.checkOutBox = Utils.findRequiredViewAsType(source, R.id.check_out_box, "field 'checkOutBox'", LinearLayout.class);
    target.region = Utils.findRequiredViewAsType(source, R.id.region, "field 'region'", TextView.class);
    target.wma = Utils.findRequiredViewAsType(source, R.id.wma, "field 'wma'", TextView.class);
    target.checkInTime = Utils.findRequiredViewAsType(source, R.id.check_in_time, "field 'checkInTime'", TextView.class);
    target.checkHistoryBox = Utils.findRequiredViewAsType(source, R.id.check_history_box, "field 'checkHistoryBox'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.check_in, "method 'checkInClicked'");
    checkInView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so each dialog or screen opens once
    // per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.checkInClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_out, "method 'checkOutClicked'");
    checkOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.checkOutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.past_wmas, "method 'pastWMAsClicked'");
    pastWMAsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.pastWMAsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WMAListActivity target = this.target;
    // target is nulled first, which makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkInBox = null;
    target.checkOutBox = null;
    target.region = null;
    target.wma = null;
    target.checkInTime = null;
    target.checkHistoryBox = null;

    checkInView.setOnClickListener(null);
    checkInView = null;
    checkOutView.setOnClickListener(null);
    checkOutView = null;
    pastWMAsView.setOnClickListener(null);
    pastWMAsView = null;
  }
}
