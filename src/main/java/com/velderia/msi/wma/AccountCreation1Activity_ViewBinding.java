/*
 * Connects AccountCreation1Activity's bound fields and click handlers to the views in its layout,
 * and disconnects them again. The constructor looks up each view by id under the source view,
 * which defaults to the window's decor view, and throws if a view is missing or has the wrong
 * type. The next and cancel buttons get debouncing listeners that call the activity's methods.
 * unbind nulls the fields and listeners, and it may run only once.
 */
package com.velderia.msi.wma;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderia.msi.wma.components.CustomEditText;
import com.velderia.msi.wma.components.CustomSelection;

public class AccountCreation1Activity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, and the cleared field is how a second unbind is detected.
   */
  private AccountCreation1Activity target;

  /**
   * Kept so that unbind can remove the next button's listener.
   */
  private View view2131296447;

  /**
   * Kept so that unbind can remove the cancel button's listener.
   */
  private View view2131296335;

  @UiThread
  public AccountCreation1Activity_ViewBinding(AccountCreation1Activity target) {
    // The whole window is searched, so the ids must be unique within the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountCreation1Activity_ViewBinding(final AccountCreation1Activity target, View source) {
    this.target = target;

    View view;
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", CustomEditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastName'", CustomEditText.class);
    target.address1 = Utils.findRequiredViewAsType(source, R.id.address_1, "field 'address1'", CustomEditText.class);
    target.address2 = Utils.findRequiredViewAsType(source, R.id.address_2, "field 'address2'", CustomEditText.class);
    target.zipCode = Utils.findRequiredViewAsType(source, R.id.zip_code, "field 'zipCode'", CustomEditText.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", CustomSelection.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.next, "method 'next'");
    view2131296447 = view;
    // The debouncing listener ignores a click arriving straight after one already handled, so a
    // double tap calls next once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    view2131296335 = view;
    // The cancel button is debounced the same way, so one burst of taps opens a single
    // confirmation dialog.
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
    AccountCreation1Activity target = this.target;
    // Calling unbind a second time throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's references to its views are dropped, and the activity object itself may
    // outlive them.
    target.scroll = null;
    target.firstName = null;
    target.lastName = null;
    target.address1 = null;
    target.address2 = null;
    target.zipCode = null;
    target.state = null;
    target.city = null;

    // Removing the listeners stops the views from holding the anonymous classes, which capture
    // target.
    view2131296447.setOnClickListener(null);
    view2131296447 = null;
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
  }
}
