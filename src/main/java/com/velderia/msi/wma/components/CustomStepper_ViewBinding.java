/*
 * Connects a stepper's two buttons and its counter field to the component's fields and handlers.
 * Each view is found by id, cast to its expected type and stored on the component. The buttons get
 * debounced click listeners that call minusButtonClicked and plusButtonClicked, and the counter
 * gets a focus listener that calls edited. unbind may run only once; it nulls the three fields and
 * removes every listener it set, using its own references to the views, which outlive the
 * component's cleared fields.
 */
package com.velderia.msi.wma.components;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderia.msi.wma.R;

public class CustomStepper_ViewBinding implements Unbinder {
  private CustomStepper target;

  private View minusButtonView;

  private View plusButtonView;

  private View counterView;

  public CustomStepper_ViewBinding(CustomStepper target) {
    this(target, target);
  }

  public CustomStepper_ViewBinding(final CustomStepper target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id is reported with both
    // uses.
    view = Utils.findRequiredView(source, R.id.minusButton, "field 'minusButton' and method 'minusButtonClicked'");
    // castView fails if the view is not a Button, naming the field in the message.
    target.minusButton = Utils.castView(view, R.id.minusButton, "field 'minusButton'", Button.class);
    minusButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.minusButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.plusButton, "field 'plusButton' and method 'plusButtonClicked'");
    target.plusButton = Utils.castView(view, R.id.plusButton, "field 'plusButton'", Button.class);
    plusButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.plusButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.counter, "field 'counter' and method 'edited'");
    target.counter = Utils.castView(view, R.id.counter, "field 'counter'", EditText.class);
    counterView = view;
    // Fires on both gaining and losing focus; hasFocus is not passed on.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focusedView, boolean hasFocus) {
        target.edited();
      }
    });
  }

  @Override
  public void unbind() {
    CustomStepper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.minusButton = null;
    target.plusButton = null;
    target.counter = null;

    // Listeners are removed through the binding's saved views, since the component's fields were
    // nulled above.
    minusButtonView.setOnClickListener(null);
    minusButtonView = null;
    plusButtonView.setOnClickListener(null);
    plusButtonView = null;
    counterView.setOnFocusChangeListener(null);
    counterView = null;
  }
}
