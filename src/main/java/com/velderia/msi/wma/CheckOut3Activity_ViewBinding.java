/*
 * Connects the views of the CheckOut3Activity layout to that activity's fields and sends taps on
 * the continue button to its continueClicked method, then undoes both in unbind. Lookup happens
 * once, in the constructor, against a root view: either one given by the caller or the activity
 * window's decor view. The binding keeps the activity in target and the button in continueButton
 * until unbind runs. unbind clears the same fields the constructor filled and may be called only
 * once per binding.
 */
package com.velderia.msi.wma;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderia.msi.wma.components.CustomStepper;
import com.velderia.msi.wma.components.DeleteBar;

/**
 * Implements butterknife's Unbinder, so the holder of this object can release every view reference
 * with a single unbind call.
 */
public class CheckOut3Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks the binding as already cleared,
   * which is how unbind detects a second call.
   */
  private CheckOut3Activity target;

  /**
   * Kept so that unbind can detach the click listener. The activity itself has no field for this
   * button.
   */
  private View continueButton;

  /**
   * Uses the decor view of the activity's window as the search root. The activity's layout must
   * already be set, or the required lookups below find nothing and throw.
   */
  public CheckOut3Activity_ViewBinding(CheckOut3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call searches source for the id. If the view is missing, or is not of
   * the requested class, it throws an exception naming the quoted field or method. A layout that
   * lacks any one of these ids therefore fails here at once rather than leaving a null field.
   */
  public CheckOut3Activity_ViewBinding(final CheckOut3Activity target, View source) {
    this.target = target;

    // The activity fields are assigned directly, so they must be reachable from this package. The
    // section views come in pairs, such as deer with deerPanel, and pair a DeleteBar with a
    // LinearLayout under matching ids.
    target.deer = Utils.findRequiredViewAsType(source, R.id.deer, "field 'deer'", DeleteBar.class);
    target.deerPanel = Utils.findRequiredViewAsType(source, R.id.deer_panel, "field 'deerPanel'", LinearLayout.class);
    target.turkey = Utils.findRequiredViewAsType(source, R.id.turkey, "field 'turkey'", DeleteBar.class);
    target.turkeyPanel = Utils.findRequiredViewAsType(source, R.id.turkey_panel, "field 'turkeyPanel'", LinearLayout.class);
    target.quail = Utils.findRequiredViewAsType(source, R.id.quail, "field 'quail'", DeleteBar.class);
    target.quailPanel = Utils.findRequiredViewAsType(source, R.id.quail_panel, "field 'quailPanel'", LinearLayout.class);
    target.rabbit = Utils.findRequiredViewAsType(source, R.id.rabbit, "field 'rabbit'", DeleteBar.class);
    target.rabbitPanel = Utils.findRequiredViewAsType(source, R.id.rabbit_panel, "field 'rabbitPanel'", LinearLayout.class);
    target.graySquirrel = Utils.findRequiredViewAsType(source, R.id.gray_squirrel, "field 'graySquirrel'", DeleteBar.class);
    target.graySquirrelPanel = Utils.findRequiredViewAsType(source, R.id.gray_squirrel_panel, "field 'graySquirrelPanel'", LinearLayout.class);
    target.foxSquirrel = Utils.findRequiredViewAsType(source, R.id.fox_squirrel, "field 'foxSquirrel'", DeleteBar.class);
    target.foxSquirrelPanel = Utils.findRequiredViewAsType(source, R.id.fox_squirrel_panel, "field 'foxSquirrelPanel'", LinearLayout.class);
    target.raccoon = Utils.findRequiredViewAsType(source, R.id.raccoon, "field 'raccoon'", DeleteBar.class);
    target.raccoonPanel = Utils.findRequiredViewAsType(source, R.id.raccoon_panel, "field 'raccoonPanel'", LinearLayout.class);
    target.waterfowl = Utils.findRequiredViewAsType(source, R.id.waterfowl, "field 'waterfowl'", DeleteBar.class);
    target.waterfowlPanel = Utils.findRequiredViewAsType(source, R.id.waterfowl_panel, "field 'waterfowlPanel'", LinearLayout.class);
    target.geese = Utils.findRequiredViewAsType(source, R.id.geese, "field 'geese'", DeleteBar.class);
    target.geesePanel = Utils.findRequiredViewAsType(source, R.id.geese_panel, "field 'geesePanel'", LinearLayout.class);
    target.dove = Utils.findRequiredViewAsType(source, R.id.dove, "field 'dove'", DeleteBar.class);
    target.dovePanel = Utils.findRequiredViewAsType(source, R.id.dove_panel, "field 'dovePanel'", LinearLayout.class);
    target.nuisance = Utils.findRequiredViewAsType(source, R.id.nuisance, "field 'nuisance'", DeleteBar.class);
    target.nuisancePanel = Utils.findRequiredViewAsType(source, R.id.nuisance_panel, "field 'nuisancePanel'", LinearLayout.class);
    target.fishing = Utils.findRequiredViewAsType(source, R.id.fishing, "field 'fishing'", DeleteBar.class);
    target.fishingPanel = Utils.findRequiredViewAsType(source, R.id.fishing_panel, "field 'fishingPanel'", LinearLayout.class);
    target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", DeleteBar.class);
    target.otherPanel = Utils.findRequiredViewAsType(source, R.id.other_panel, "field 'otherPanel'", LinearLayout.class);
    // The count controls are all fetched as CustomStepper. Waterfowl gets one stepper per kind,
    // running from mallardNumber to merganserNumber, and geese get three.
    target.buckNumber = Utils.findRequiredViewAsType(source, R.id.buck_number, "field 'buckNumber'", CustomStepper.class);
    target.doeNumber = Utils.findRequiredViewAsType(source, R.id.doe_number, "field 'doeNumber'", CustomStepper.class);
    target.turkeyNumber = Utils.findRequiredViewAsType(source, R.id.turkey_number, "field 'turkeyNumber'", CustomStepper.class);
    target.quailNumber = Utils.findRequiredViewAsType(source, R.id.quail_number, "field 'quailNumber'", CustomStepper.class);
    target.rabbitNumber = Utils.findRequiredViewAsType(source, R.id.rabbit_number, "field 'rabbitNumber'", CustomStepper.class);
    target.graySquirrelNumber = Utils.findRequiredViewAsType(source, R.id.gray_squirrel_number, "field 'graySquirrelNumber'", CustomStepper.class);
    target.foxSquirrelNumber = Utils.findRequiredViewAsType(source, R.id.fox_squirrel_number, "field 'foxSquirrelNumber'", CustomStepper.class);
    target.raccoonNumber = Utils.findRequiredViewAsType(source, R.id.raccoon_number, "field 'raccoonNumber'", CustomStepper.class);
    target.mallardNumber = Utils.findRequiredViewAsType(source, R.id.mallard_number, "field 'mallardNumber'", CustomStepper.class);
    target.gadwallNumber = Utils.findRequiredViewAsType(source, R.id.gadwall_number, "field 'gadwallNumber'", CustomStepper.class);
    target.pintailNumber = Utils.findRequiredViewAsType(source, R.id.pintail_number, "field 'pintailNumber'", CustomStepper.class);
    target.wigeonNumber = Utils.findRequiredViewAsType(source, R.id.wigeon_number, "field 'wigeonNumber'", CustomStepper.class);
    target.bwtealNumber = Utils.findRequiredViewAsType(source, R.id.bwteal_number, "field 'bwtealNumber'", CustomStepper.class);
    target.gwtealNumber = Utils.findRequiredViewAsType(source, R.id.gwteal_number, "field 'gwtealNumber'", CustomStepper.class);
    target.shovelerNumber = Utils.findRequiredViewAsType(source, R.id.shoveler_number, "field 'shovelerNumber'", CustomStepper.class);
    target.canvasbackNumber = Utils.findRequiredViewAsType(source, R.id.canvasback_number, "field 'canvasbackNumber'", CustomStepper.class);
    target.redheadNumber = Utils.findRequiredViewAsType(source, R.id.redhead_number, "field 'redheadNumber'", CustomStepper.class);
    target.ringneckedNumber = Utils.findRequiredViewAsType(source, R.id.ringnecked_number, "field 'ringneckedNumber'", CustomStepper.class);
    target.scaupNumber = Utils.findRequiredViewAsType(source, R.id.scaup_number, "field 'scaupNumber'", CustomStepper.class);
    target.otherDuckNumber = Utils.findRequiredViewAsType(source, R.id.other_duck_number, "field 'otherDuckNumber'", CustomStepper.class);
    target.merganserNumber = Utils.findRequiredViewAsType(source, R.id.merganser_number, "field 'merganserNumber'", CustomStepper.class);
    target.canadaNumber = Utils.findRequiredViewAsType(source, R.id.canada_number, "field 'canadaNumber'", CustomStepper.class);
    target.whitefrontedNumber = Utils.findRequiredViewAsType(source, R.id.whitefronted_number, "field 'whitefrontedNumber'", CustomStepper.class);
    target.snowAndBlueNumber = Utils.findRequiredViewAsType(source, R.id.snow_and_blue_number, "field 'snowAndBlueNumber'", CustomStepper.class);
    target.doveNumber = Utils.findRequiredViewAsType(source, R.id.dove_number, "field 'doveNumber'", CustomStepper.class);
    target.beaverNumber = Utils.findRequiredViewAsType(source, R.id.beaver_number, "field 'beaverNumber'", CustomStepper.class);
    target.hogNumber = Utils.findRequiredViewAsType(source, R.id.hog_number, "field 'hogNumber'", CustomStepper.class);
    target.coyoteNumber = Utils.findRequiredViewAsType(source, R.id.coyote_number, "field 'coyoteNumber'", CustomStepper.class);
    target.fishingNumber = Utils.findRequiredViewAsType(source, R.id.fishing_number, "field 'fishingNumber'", CustomStepper.class);
    target.otherNumber = Utils.findRequiredViewAsType(source, R.id.other_number, "field 'otherNumber'", CustomStepper.class);
    // The lookup description names the method, not a field, so a missing button reports that
    // continueClicked could not be bound.
    View view = Utils.findRequiredView(source, R.id.continue_button, "method 'continueClicked'");
    continueButton = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap on continue does
    // not run continueClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Reads target from the constructor parameter, not from this.target. After unbind nulls
        // the field, a click that was already queued still reaches the activity instead of failing
        // with a null reference.
        target.continueClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local variable before clearing the field, so the nulling below can
    // still reach the activity's fields.
    CheckOut3Activity target = this.target;
    // A second unbind, or an unbind after a failed setup, is rejected here before anything is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first. If anything below throws, the binding still counts as cleared
    // and will refuse a repeated unbind.
    this.target = null;

    // Nulls each field the constructor set, in the same order, so the activity holds no references
    // to views after this point. Any code in the activity that touches these fields after unbind
    // gets null.
    target.deer = null;
    target.deerPanel = null;
    target.turkey = null;
    target.turkeyPanel = null;
    target.quail = null;
    target.quailPanel = null;
    target.rabbit = null;
    target.rabbitPanel = null;
    target.graySquirrel = null;
    target.graySquirrelPanel = null;
    target.foxSquirrel = null;
    target.foxSquirrelPanel = null;
    target.raccoon = null;
    target.raccoonPanel = null;
    target.waterfowl = null;
    target.waterfowlPanel = null;
    target.geese = null;
    target.geesePanel = null;
    target.dove = null;
    target.dovePanel = null;
    target.nuisance = null;
    target.nuisancePanel = null;
    target.fishing = null;
    target.fishingPanel = null;
    target.other = null;
    target.otherPanel = null;
    target.buckNumber = null;
    target.doeNumber = null;
    target.turkeyNumber = null;
    target.quailNumber = null;
    target.rabbitNumber = null;
    target.graySquirrelNumber = null;
    target.foxSquirrelNumber = null;
    target.raccoonNumber = null;
    target.mallardNumber = null;
    target.gadwallNumber = null;
    target.pintailNumber = null;
    target.wigeonNumber = null;
    target.bwtealNumber = null;
    target.gwtealNumber = null;
    target.shovelerNumber = null;
    target.canvasbackNumber = null;
    target.redheadNumber = null;
    target.ringneckedNumber = null;
    target.scaupNumber = null;
    target.otherDuckNumber = null;
    target.merganserNumber = null;
    target.canadaNumber = null;
    target.whitefrontedNumber = null;
    target.snowAndBlueNumber = null;
    target.doveNumber = null;
    target.beaverNumber = null;
    target.hogNumber = null;
    target.coyoteNumber = null;
    target.fishingNumber = null;
    target.otherNumber = null;

    // Removes the listener, which captured the activity, so the button no longer keeps the
    // activity reachable. This must happen before continueButton is set to null just below.
    continueButton.setOnClickListener(null);
    continueButton = null;
  }
}
