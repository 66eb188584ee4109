/*
 * Click listener whose onClick ignores both the event and the layout passed to it.
 */
package com.example.lupingshenqi.widget.actionbar;

import android.view.View;

final class EmptyClickListener implements View.OnClickListener {
	EmptyClickListener(ActionBarLayout layout) {
	}

	@Override
	public final void onClick(View view) {

	}
}
