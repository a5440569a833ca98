/*
 * Connects AccountCreation3Activity's bound fields to its layout, and routes the register, add and
 * cancel buttons to register, addUser and cancel. The register view does double duty: it is cast
 * to Button for the registerButton field and also receives the click listener. Each lookup throws
 * when a view is missing or has the wrong type. unbind may run only once: it nulls the fields and
 * detaches all three listeners.
 */
package com.velderia.msi.wma;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderia.msi.wma.components.CustomEditText;

public class AccountCreation3Activity_ViewBinding implements Unbinder {
  /**
   * unbind nulls this field and throws if it is already null.
   */
  private AccountCreation3Activity target;

  /**
   * The register button, kept for unbind to detach its listener.
   */
  private View view2131296494;

  /**
   * The add button, kept for unbind to detach its listener.
   */
  private View view2131296315;

  /**
   * The cancel button, kept for unbind to detach its listener.
   */
  private View view2131296335;

  @UiThread
  public AccountCreation3Activity_ViewBinding(AccountCreation3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountCreation3Activity_ViewBinding(final AccountCreation3Activity target, View source) {
    this.target = target;

    View view;
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.dln = Utils.findRequiredViewAsType(source, R.id.dln, "field 'dln'", CustomEditText.class);
    target.ssn = Utils.findRequiredViewAsType(source, R.id.ssn, "field 'ssn'", CustomEditText.class);
    target.mdwfpNumber = Utils.findRequiredViewAsType(source, R.id.mdwfp_number, "field 'mdwfpNumber'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.register, "field 'registerButton' and method 'register'");
    // castView throws if the register view is not a Button, because register changes its text and
    // enabled state.
    target.registerButton = Utils.castView(view, R.id.register, "field 'registerButton'", Button.class);
    view2131296494 = view;
    // Quick repeat taps are dropped here before register's own button disabling takes effect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'addUser'");
    view2131296315 = view;
    // Debouncing here means one burst of taps opens a single first screen, so only one extra
    // account is queued.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    view2131296335 = view;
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
    AccountCreation3Activity target = this.target;
    // A repeated unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scroll = null;
    target.dln = null;
    target.ssn = null;
    target.mdwfpNumber = null;
    // registerButton is the same view that view2131296494 holds, so both references are cleared.
    target.registerButton = null;

    // Detaching the listeners releases the anonymous classes that capture target.
    view2131296494.setOnClickListener(null);
    view2131296494 = null;
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
  }
}
