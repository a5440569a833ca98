/*
 * Connects AccountCreation2Activity's bound fields to the views in its layout, and routes taps on
 * the next and cancel buttons to the activity's methods. Each lookup by id throws if the view is
 * missing or has the wrong type, so the layout must contain all of them. unbind must follow a
 * successful constructor call and may run only once: it clears target, the view fields and both
 * listeners.
 */
package com.velderia.msi.wma;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderia.msi.wma.components.CustomDateSelection;
import com.velderia.msi.wma.components.CustomEditText;
import com.velderia.msi.wma.components.CustomSelection;

public class AccountCreation2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to refuse a second call.
   */
  private AccountCreation2Activity target;

  /**
   * The next button, kept for unbind to detach its listener.
   */
  private View view2131296447;

  /**
   * The cancel button, kept for unbind to detach its listener.
   */
  private View view2131296335;

  @UiThread
  public AccountCreation2Activity_ViewBinding(AccountCreation2Activity target) {
    // Defaults the search root to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountCreation2Activity_ViewBinding(final AccountCreation2Activity target, View source) {
    this.target = target;

    View view;
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", CustomEditText.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", CustomEditText.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", CustomSelection.class);
    // dob is a CustomDateSelection, unlike the text and selection fields around it.
    target.dob = Utils.findRequiredViewAsType(source, R.id.dob, "field 'dob'", CustomDateSelection.class);
    target.race = Utils.findRequiredViewAsType(source, R.id.race, "field 'race'", CustomSelection.class);
    target.vehicleTagNumber = Utils.findRequiredViewAsType(source, R.id.vehicle_tag_number, "field 'vehicleTagNumber'", CustomEditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.next, "method 'next'");
    view2131296447 = view;
    // Repeated taps in quick succession are dropped, so next runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    view2131296335 = view;
    // Cancel is debounced as well, so one burst of taps opens a single dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountCreation2Activity target = this.target;
    // A repeated unbind fails here before anything else is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are nulled; the views themselves are left in place.
    target.scroll = null;
    target.phone = null;
    target.age = null;
    target.gender = null;
    target.dob = null;
    target.race = null;
    target.vehicleTagNumber = null;
    target.email = null;

    // Clearing the listeners releases the anonymous classes that capture target.
    view2131296447.setOnClickListener(null);
    view2131296447 = null;
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
  }
}
