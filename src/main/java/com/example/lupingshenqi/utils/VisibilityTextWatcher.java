/*
 * Text watcher that shows the target view while the field holds text and hides it once the text is
 * empty.
 */
package com.example.lupingshenqi.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

final class VisibilityTextWatcher
  implements TextWatcher {

  /**
   * The binder argument is not stored; only the view is kept.
   */
  VisibilityTextWatcher(ClearButtonBinder binder, View view) {
      targetView = view;
  }
  private final View targetView;

  /**
   * TextWatcher requires these two callbacks, and only afterTextChanged changes visibility.
   */
  @Override
  public final void beforeTextChanged(CharSequence text, int start, int count, int after){}

  @Override
  public final void onTextChanged(CharSequence text, int start, int before, int count){}

  @Override
  public final void afterTextChanged(Editable editable) {
    // Empty or null text hides the view but keeps its layout space.
    if (TextUtils.isEmpty(editable)) {
      this.targetView.setVisibility(View.INVISIBLE);
    } else {
      this.targetView.setVisibility(View.VISIBLE);
    }
  }
}
