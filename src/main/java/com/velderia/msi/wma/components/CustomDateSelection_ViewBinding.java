/*
 * Adds the date row's own click handling on top of the parent binding: a tap on the row view calls
 * selected(), which opens the date dialog. unbind drops this listener, then lets the parent
 * release its fields and its listener.
 */
package com.velderia.msi.wma.components;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public class CustomDateSelection_ViewBinding extends CustomSelection_ViewBinding {
  private CustomDateSelection target;

  private View viewSource;

  public CustomDateSelection_ViewBinding(CustomDateSelection target) {
    this(target, target);
  }

  public CustomDateSelection_ViewBinding(final CustomDateSelection target, View source) {
    super(target, source);

    this.target = target;

    View view;
    viewSource = source;
    view = source;
    // This replaces the click listener that the parent constructor has just set on the same view.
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
