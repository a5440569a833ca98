/*
 * ButterKnife binding for SettingsChangeProfileActivity. It assigns the four view fields that
 * onResume and processResponse read, and attaches click handlers that call addProfile and
 * updateProfile. unbind nulls those fields and detaches the handlers, so the activity must not use
 * the fields after it. Utils here is butterknife.internal.Utils.
 */
package com.velderia.msi.wma;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingsChangeProfileActivity_ViewBinding implements Unbinder {
  private SettingsChangeProfileActivity target;

  private View addProfileView;

  private View updateProfileView;

  @UiThread
  public SettingsChangeProfileActivity_ViewBinding(SettingsChangeProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsChangeProfileActivity_ViewBinding(final SettingsChangeProfileActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // layout must therefore supply TextViews and a LinearLayout under these ids.
    target.currentProfile = Utils.findRequiredViewAsType(source, R.id.current_profile, "field 'currentProfile'", TextView.class);
    target.currentProfileInitial = Utils.findRequiredViewAsType(source, R.id.current_profile_initial, "field 'currentProfileInitial'", TextView.class);
    target.currentProfileEmail = Utils.findRequiredViewAsType(source, R.id.current_profile_email, "field 'currentProfileEmail'", TextView.class);
    target.otherProfiles = Utils.findRequiredViewAsType(source, R.id.other_profiles, "field 'otherProfiles'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_profile, "method 'addProfile'");
    addProfileView = view;
    // Debouncing drops a second click that arrives before the first has been processed, so one tap
    // opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.update_profile, "method 'updateProfile'");
    updateProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateProfile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsChangeProfileActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentProfile = null;
    target.currentProfileInitial = null;
    target.currentProfileEmail = null;
    target.otherProfiles = null;

    addProfileView.setOnClickListener(null);
    addProfileView = null;
    updateProfileView.setOnClickListener(null);
    updateProfileView = null;
  }
}
