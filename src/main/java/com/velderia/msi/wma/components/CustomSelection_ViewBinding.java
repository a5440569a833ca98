/*
 * Binds the label, value and icon views of a selection row to its fields and makes a tap anywhere
 * on the row call selected(). Subclass bindings call this constructor first and then add their own
 * click listener on the same view. unbind may run only once; it nulls the three fields and removes
 * the row's click listener.
 */
package com.velderia.msi.wma.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velderia.msi.wma.R;

public class CustomSelection_ViewBinding implements Unbinder {
  private CustomSelection target;

  private View viewSource;

  public CustomSelection_ViewBinding(CustomSelection target) {
    this(target, target);
  }

  public CustomSelection_ViewBinding(final CustomSelection target, View source) {
    this.target = target;

    View view;
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    // The source view is kept so that unbind can remove the listener from it.
    viewSource = source;
    view = source;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // selected() is dispatched virtually, so a subclass's override runs even through this
        // listener.
        target.selected();
      }
    });
  }

  @Override
  public void unbind() {
    CustomSelection target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.value = null;
    target.icon = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
