/*
 * Adds the date-time row's click handling on top of the parent binding: a tap on the row view
 * calls selected(), which starts the date dialog. unbind removes this listener, then lets the
 * parent clear its fields and listener.
 */
package com.velderia.msi.wma.components;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public class CustomDateTimeSelection_ViewBinding extends CustomSelection_ViewBinding {
  private CustomDateTimeSelection target;

  private View viewSource;

  public CustomDateTimeSelection_ViewBinding(CustomDateTimeSelection target) {
    this(target, target);
  }

  public CustomDateTimeSelection_ViewBinding(final CustomDateTimeSelection target, View source) {
    super(target, source);

    this.target = target;

    View view;
    viewSource = source;
    view = source;
    // This replaces the listener that the parent constructor has just installed on the same source
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selected();
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewSource.setOnClickListener(null);
    viewSource = null;

    super.unbind();
  }
}
