/*
 * ButterKnife binding for SettingsActivity. It finds the notifications switch and three buttons
 * under the given root, stores the switch in the activity's field, and forwards each view's events
 * to the matching activity method. Each view is also kept in a field of its own so unbind can
 * detach its listener and drop the reference. unbind may run only once. Utils here is
 * butterknife.internal.Utils, not the app class.
 */
package com.velderia.msi.wma;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  private View notificationsSwitchView;

  private View changeProfileView;

  private View addProfileView;

  private View logOutView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id. The string names the field and method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.notifications_switch, "field 'notificationsSwitch' and method 'notificationsChanged'");
    target.notificationsSwitch = Utils.castView(view, R.id.notifications_switch, "field 'notificationsSwitch'", Switch.class);
    notificationsSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.notificationsChanged();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_profile, "method 'changeProfile'");
    changeProfileView = view;
    // The debouncing listener drops a repeat click that arrives before the main thread has
    // processed the previous one, so a double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_profile, "method 'addProfile'");
    addProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.log_out, "method 'logOut'");
    logOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logOut();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // A second unbind throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationsSwitch = null;

    ((CompoundButton) notificationsSwitchView).setOnCheckedChangeListener(null);
    notificationsSwitchView = null;
    changeProfileView.setOnClickListener(null);
    changeProfileView = null;
    addProfileView.setOnClickListener(null);
    addProfileView = null;
    logOutView.setOnClickListener(null);
    logOutView = null;
  }
}
