/*
 * Click handler that hides the clear button, then empties the bound text field when one was given.
 */
package com.example.lupingshenqi.utils;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

final class ClearClickListener implements View.OnClickListener {
  ClearClickListener(ClearButtonBinder binder, View view, EditText editText) {clearButton = view;
    this.textField = editText;
  }

  private final View clearButton;
  private final EditText textField;

  @Override
  public final void onClick(View view) {
    // INVISIBLE keeps the button's layout space, and the button is hidden even when the field is
    // null.
    clearButton.setVisibility(View.INVISIBLE);
    if ( textField != null)
    {
      Editable editable = textField.getText();
      editable.clear();
    }
  }
}
