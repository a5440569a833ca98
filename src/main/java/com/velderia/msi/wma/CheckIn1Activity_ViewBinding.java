/*
 * Binds CheckIn1Activity's four annotated view fields and its selectActivitiesClicked handler to
 * the layout, and clears them on unbind. The one-argument constructor uses the activity window's
 * decor view as the source. The two-argument one looks up each required view by id, casts it to
 * its field type and attaches a debounced click listener to the select-activities view.
 */
package com.velderia.msi.wma;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderia.msi.wma.components.CustomDateSelection;
import com.velderia.msi.wma.components.CustomEditText;
import com.velderia.msi.wma.components.CustomSelection;
import com.velderia.msi.wma.components.CustomTimeSelection;

public class CheckIn1Activity_ViewBinding implements Unbinder {
  private CheckIn1Activity target;

  /**
   * The select-activities view has no field on the activity; it is kept only so unbind can remove
   * its listener.
   */
  private View selectActivitiesView;

  public CheckIn1Activity_ViewBinding(CheckIn1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckIn1Activity_ViewBinding(final CheckIn1Activity target, View source) {
    this.target = target;

    target.wma = Utils.findRequiredViewAsType(source, R.id.wma, "field 'wma'", CustomSelection.class);
    target.checkInDate = Utils.findRequiredViewAsType(source, R.id.check_in_date, "field 'checkInDate'", CustomDateSelection.class);
    target.checkInTime = Utils.findRequiredViewAsType(source, R.id.check_in_time, "field 'checkInTime'", CustomTimeSelection.class);
    target.vehicleTagNumber = Utils.findRequiredViewAsType(source, R.id.vehicle_tag_number, "field 'vehicleTagNumber'", CustomEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.select_activities, "method 'selectActivitiesClicked'");
    selectActivitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectActivitiesClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CheckIn1Activity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wma = null;
    target.checkInDate = null;
    target.checkInTime = null;
    target.vehicleTagNumber = null;

    selectActivitiesView.setOnClickListener(null);
    selectActivitiesView = null;
  }
}
