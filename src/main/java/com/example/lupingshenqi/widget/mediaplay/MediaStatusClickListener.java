/*
 * Click handler set on the media status play icon; it keeps its layout, and its onClick body is
 * empty.
 */
package com.example.lupingshenqi.widget.mediaplay;

import android.view.View;

final class MediaStatusClickListener implements View.OnClickListener {
	private MediaStatusLayout layout;

	MediaStatusClickListener(MediaStatusLayout layout) {
		this.layout = layout;
	}

	@Override
	public final void onClick(View v) {
	}
}
