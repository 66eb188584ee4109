/*
 * Click listener that ignores the dialog passed to it and does nothing on click.
 */
package com.example.lupingshenqi.dialog;

import android.view.View;

final class NoopClickListenerC implements View.OnClickListener {

	NoopClickListenerC(ImagePreviewDialog imagePreviewDialog) {
	}

	public final void onClick(View view) {
	}
}
