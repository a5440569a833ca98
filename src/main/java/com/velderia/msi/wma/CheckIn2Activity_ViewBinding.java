/*
 * Connects a CheckIn2Activity to its layout by looking up ten ToggleButton views and the finish
 * button by resource id and storing them in the activity's fields. Clicks on the finish button are
 * routed to the activity's finishCheckIn method. The binding keeps the activity and the button
 * view so that unbind can later clear every field and detach the listener, and unbind may run only
 * once.
 */
package com.velderia.msi.wma;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.velderia.msi.wma.components.ToggleButton;

public class CheckIn2Activity_ViewBinding implements Unbinder {
  private CheckIn2Activity target;

  /**
   * Kept apart from the activity's finishCheckIn field so that unbind can still detach the
   * listener after that field is set to null.
   */
  private View view7f090086;

  /**
   * Searches from the window's decor view, so each id may sit anywhere in the activity's view
   * tree.
   */
  public CheckIn2Activity_ViewBinding(CheckIn2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckIn2Activity_ViewBinding(final CheckIn2Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent or the view is not a ToggleButton, so a layout that
    // lacks any of these ids fails here when the binding is built.
    target.hunting = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.hunting, "field 'hunting'", ToggleButton.class);
    target.fishing = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fishing, "field 'fishing'", ToggleButton.class);
    target.birdWatching = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bird_watching, "field 'birdWatching'", ToggleButton.class);
    target.hiking = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.hiking, "field 'hiking'", ToggleButton.class);
    target.scouting = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.scouting, "field 'scouting'", ToggleButton.class);
    target.horsebackRiding = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.horseback_riding, "field 'horsebackRiding'", ToggleButton.class);
    target.trapping = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.trapping, "field 'trapping'", ToggleButton.class);
    target.camping = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.camping, "field 'camping'", ToggleButton.class);
    target.fieldTrail = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.field_trail, "field 'fieldTrail'", ToggleButton.class);
    target.other = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", ToggleButton.class);
    // Fetched untyped first so that the same view can be cast into the Button field and also given
    // the click listener.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.finish_check_in, "field 'finishCheckIn' and method 'finishCheckIn'");
    target.finishCheckIn = butterknife.internal.Utils.castView(view, R.id.finish_check_in, "field 'finishCheckIn'", Button.class);
    view7f090086 = view;
    // ButterKnife's debouncing listener drops clicks that arrive while one is still being
    // dispatched, so a quick double tap calls finishCheckIn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.finishCheckIn();
      }
    });
  }

  @Override
  public void unbind() {
    CheckIn2Activity target = this.target;
    // Because target is cleared before the fields, a second unbind throws here instead of touching
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hunting = null;
    target.fishing = null;
    target.birdWatching = null;
    target.hiking = null;
    target.scouting = null;
    target.horsebackRiding = null;
    target.trapping = null;
    target.camping = null;
    target.fieldTrail = null;
    target.other = null;
    target.finishCheckIn = null;

    // Removing the listener ends the view's reference to the activity through the anonymous
    // listener.
    view7f090086.setOnClickListener(null);
    view7f090086 = null;
  }
}
