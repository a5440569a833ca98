/*
 * Wires CheckOut2Activity to its layout by finding thirteen CheckBox views by id and writing them
 * into the activity's fields. continue_button gets a click listener that calls continueClicked.
 * The binding itself holds only the button view, in view7f090065, because the activity has no
 * field for it, and unbind needs that view to detach the listener after clearing all thirteen
 * fields.
 */
package com.velderia.msi.wma;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public class CheckOut2Activity_ViewBinding implements Unbinder {
  private CheckOut2Activity target;

  private View view7f090065;

  /**
   * Searches from the decor view, so the ids may be anywhere in the window's view tree.
   */
  public CheckOut2Activity_ViewBinding(CheckOut2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckOut2Activity_ViewBinding(final CheckOut2Activity target, View source) {
    this.target = target;

    View view;
    // Every lookup throws if its id is absent or the view is not a CheckBox. Renaming or removing
    // a box in the layout therefore breaks binding at construction, not later in continueClicked.
    target.deer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.deer, "field 'deer'", CheckBox.class);
    target.turkey = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.turkey, "field 'turkey'", CheckBox.class);
    target.quail = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.quail, "field 'quail'", CheckBox.class);
    target.rabbit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rabbit, "field 'rabbit'", CheckBox.class);
    target.graySquirrel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.gray_squirrel, "field 'graySquirrel'", CheckBox.class);
    target.foxSquirrel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fox_squirrel, "field 'foxSquirrel'", CheckBox.class);
    target.raccoon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.raccoon, "field 'raccoon'", CheckBox.class);
    target.waterfowl = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.waterfowl, "field 'waterfowl'", CheckBox.class);
    target.geese = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.geese, "field 'geese'", CheckBox.class);
    target.dove = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.dove, "field 'dove'", CheckBox.class);
    target.nuisance = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.nuisance, "field 'nuisance'", CheckBox.class);
    target.fishing = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fishing, "field 'fishing'", CheckBox.class);
    target.other = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", CheckBox.class);
    // Fetched without a type because only its click behaviour is used.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.continue_button, "method 'continueClicked'");
    view7f090065 = view;
    // The debouncing listener ignores clicks that arrive while one is still being dispatched, so a
    // quick double tap does not start CheckOut3Activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.continueClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CheckOut2Activity target = this.target;
    // target is cleared first, so a second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deer = null;
    target.turkey = null;
    target.quail = null;
    target.rabbit = null;
    target.graySquirrel = null;
    target.foxSquirrel = null;
    target.raccoon = null;
    target.waterfowl = null;
    target.geese = null;
    target.dove = null;
    target.nuisance = null;
    target.fishing = null;
    target.other = null;

    // Removing the listener ends the view's reference to the activity through the anonymous
    // listener.
    view7f090065.setOnClickListener(null);
    view7f090065 = null;
  }
}
