/*
 * Shows screenshot entries as rows with a thumbnail loaded from the file path, the name without
 * its suffix and a formatted size, plus a hidden options panel. Each bind installs fresh click
 * listeners that share this adapter's selectedPosition and selectedView. The toggle listener
 * closes the previous panel before it opens another, and recycled rows stay correct because each
 * bind recomputes panel visibility from selectedPosition. Button clicks go to the
 * ScreenshotActionListener until release clears it.
 */
package com.example.lupingshenqi.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.bean.UserScreenshotsBean;
import com.example.lupingshenqi.tools.SystemTools;
import com.example.lupingshenqi.utils.CommonHelper;

import java.io.File;
import java.util.List;

public final class ScreenshotAdapter extends BaseItemAdapter {
	/**
	 * -1 means no panel is open; otherwise this is the position whose options panel is shown.
	 */
	int selectedPosition = -1;
	/**
	 * Options panel of the open row, hidden again by dismissPopup or the toggle listener.
	 */
	View selectedView;
	ScreenshotActionListener listener;

	public ScreenshotAdapter(Context context, List items,
			ScreenshotActionListener listener) {
		super(context, items);
		this.listener = listener;
	}

	@Override
	public final View createItemView() {
		return LayoutInflater.from(context).inflate(R.layout.item_screenshot,
				null);
	}

	@Override
	public final void bindItemView(int position, View convertView) {
		UserScreenshotsBean bean = (UserScreenshotsBean) items.get(position);
		ImageView imageView = (ImageView) convertView
				.findViewById(R.id.screenshot_item_img);
		// The path becomes a file URI, which is decoded before it goes to the image loader with
		// disk caching.
		SystemTools.displayImage(Uri.decode(Uri.fromFile(new File(bean.filePath))
				.toString()), imageView,
				SystemTools.createImageOptionsWithDiskCache());
		TextView nameText = (TextView) convertView
				.findViewById(R.id.screenshot_item_filename);
		nameText.setText(CommonHelper.removeSuffix(bean.fileName));
		TextView sizeText = (TextView) convertView
				.findViewById(R.id.screenshot_item_size);
		sizeText.setText(CommonHelper.formatSize(bean.size));
		convertView.setTag(Integer.valueOf(position));
		final View optionsPanel = convertView
				.findViewById(R.id.screenshot_options);
		// Recomputed on every bind because a recycled row may still show another position's panel.
		optionsPanel.setVisibility(selectedPosition == position ? View.VISIBLE
				: View.GONE);
		View options = convertView.findViewById(R.id.screenshot_item_options);
		options.setOnClickListener(new ScreenshotToggleClickListener(this,
				optionsPanel, position));
		View remove = convertView.findViewById(R.id.remove_button);
		remove.setOnClickListener(new ScreenshotRemoveClickListener(this, bean));
		View open = convertView.findViewById(R.id.open_button);
		open.setOnClickListener(new ScreenshotOpenClickListener(this, bean));
	}

	/**
	 * Returns true only when a visible panel was hidden, and false when none was open.
	 */
	public final boolean dismissPopup() {
		if (selectedView == null || selectedView.getVisibility() != View.VISIBLE) {
			return false;
		}
		selectedView.setVisibility(View.GONE);
		selectedPosition = -1;
		return true;
	}

	/**
	 * After this the row buttons do nothing, because each button listener checks for a null
	 * listener.
	 */
	public final void release() {
		listener = null;
		selectedView = null;
	}

}
