/*
 * Binds LoginActivity's four input views and its log-in button by id for ButterKnife.bind, failing
 * when a view is missing or of the wrong type, and sends button clicks to logIn; unbind releases
 * the views and the listener.
 */
package com.velderia.msi.wma;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderia.msi.wma.components.CustomDateSelection;
import com.velderia.msi.wma.components.CustomEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept so unbind can remove the button's click listener.
   */
  private View view2131296437;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the decor view, so setContentView must run first, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.lastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastName'", CustomEditText.class);
    target.ssn = Utils.findRequiredViewAsType(source, R.id.ssn, "field 'ssn'", CustomEditText.class);
    target.dln = Utils.findRequiredViewAsType(source, R.id.dln, "field 'dln'", CustomEditText.class);
    target.dob = Utils.findRequiredViewAsType(source, R.id.dob, "field 'dob'", CustomDateSelection.class);
    view = Utils.findRequiredView(source, R.id.log_in, "field 'logInButton' and method 'logIn'");
    target.logInButton = Utils.castView(view, R.id.log_in, "field 'logInButton'", Button.class);
    view2131296437 = view;
    // Debounced so a quick double tap does not start two login chains.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logIn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Unbinding twice throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared along with the target, so the views are no longer
    // referenced from here.
    target.lastName = null;
    target.ssn = null;
    target.dln = null;
    target.dob = null;
    target.logInButton = null;

    view2131296437.setOnClickListener(null);
    view2131296437 = null;
  }
}
