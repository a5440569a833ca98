/*
 * Connects the welcome screen's log-in and create-account views to the activity's logInClicked and
 * createAccountClicked handlers, and undoes that in unbind. The constructor finds each view by id
 * in the given view tree, keeps a reference to it for later release, and installs a debounced
 * click listener. unbind may run only once, and it drops both listeners and both references.
 */
package com.velderia.msi.wma;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View logInView;

  private View createAccountView;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // The window's whole decor view is searched, so both ids must appear somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.log_in, "method 'logInClicked'");
    logInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.logInClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.create_account, "method 'createAccountClicked'");
    createAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.createAccountClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here instead of touching the view fields, which are already cleared.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    logInView.setOnClickListener(null);
    logInView = null;
    createAccountView.setOnClickListener(null);
    createAccountView = null;
  }
}
