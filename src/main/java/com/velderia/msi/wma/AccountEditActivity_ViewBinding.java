/*
 * Connects AccountEditActivity's annotated view fields and its save and cancel handlers to the
 * inflated layout, and undoes this on unbind. The one-argument constructor binds against the
 * activity window's decor view. The two-argument one looks up each required view by id and casts
 * it to its field type. It also attaches debounced click listeners that call the activity's save
 * and cancel. unbind nulls every field and listener and can succeed only once.
 */
package com.velderia.msi.wma;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderia.msi.wma.components.CustomEditText;

public class AccountEditActivity_ViewBinding implements Unbinder {
  private AccountEditActivity target;

  /**
   * Kept so unbind can remove the save listener; the same view also fills saveButton.
   */
  private View saveClickView;

  private View cancelClickView;

  public AccountEditActivity_ViewBinding(AccountEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountEditActivity_ViewBinding(final AccountEditActivity target, View source) {
    this.target = target;

    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.address1 = Utils.findRequiredViewAsType(source, R.id.address_1, "field 'address1'", CustomEditText.class);
    target.address2 = Utils.findRequiredViewAsType(source, R.id.address_2, "field 'address2'", CustomEditText.class);
    target.vehicleTagNumber = Utils.findRequiredViewAsType(source, R.id.vehicle_tag_number, "field 'vehicleTagNumber'", CustomEditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", CustomEditText.class);
    View view;
    // Looked up once as a plain view and then cast, because the save view is both a field and a
    // click target.
    view = Utils.findRequiredView(source, R.id.save, "field 'saveButton' and method 'save'");
    target.saveButton = Utils.castView(view, R.id.save, "field 'saveButton'", Button.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    // The cancel view has no field on the activity; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    AccountEditActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scroll = null;
    target.address1 = null;
    target.address2 = null;
    target.vehicleTagNumber = null;
    target.email = null;
    target.saveButton = null;

    saveClickView.setOnClickListener(null);
    saveClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
