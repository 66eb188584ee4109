/*
 * Wires a clear button to a text field so that a click empties the field and hides the button,
 * while edits show or hide the button.
 */
package com.example.lupingshenqi.utils;

import android.view.View;
import android.widget.EditText;

public final class ClearButtonBinder {
  public final void bindClearButton(final View clearButton, final EditText textField) {
      clearButton.setOnClickListener(new ClearClickListener(this, clearButton, textField));
  }

  public final void bindVisibilityWatcher(final View clearButton, EditText editText) {
      editText.addTextChangedListener(new VisibilityTextWatcher(this, clearButton));
  }
}
