/*
 * Finds the label and edit views in the component by id and assigns them to its fields; unbind,
 * allowed only once, sets both fields back to null. The one-argument constructor searches the
 * component itself, which is the root of its inflated layout.
 */
package com.velderia.msi.wma.components;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velderia.msi.wma.R;

public class CustomEditText_ViewBinding implements Unbinder {
  private CustomEditText target;

  public CustomEditText_ViewBinding(CustomEditText target) {
    this(target, target);
  }

  public CustomEditText_ViewBinding(CustomEditText target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup fail with the field's name in the
    // message.
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
  }

  @Override
  public void unbind() {
    CustomEditText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.edit = null;
  }
}
