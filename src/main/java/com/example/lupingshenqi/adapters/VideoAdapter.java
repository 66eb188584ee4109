/*
 * Shows local videos as rows with a cached thumbnail, the name without its suffix, a formatted
 * size and a hidden panel of upload, play, share, delete and dub buttons. Thumbnails are looked up
 * in the app cache directory under the entry's md5. When one is missing, the entry is queued on
 * the ThumbnailThread, and the bean carries the row's ImageView and position. Panel selection
 * works as in ScreenshotAdapter and is shared with VideoToggleClickListener through
 * selectedPosition and selectedView. Button clicks go to the VideoActionListener.
 */
package com.example.lupingshenqi.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.bean.VideoLocalBean;
import com.example.lupingshenqi.fragments.ThumbnailThread;
import com.example.lupingshenqi.tools.SystemTools;
import com.example.lupingshenqi.utils.CommonHelper;

import java.io.File;
import java.util.List;

public final class VideoAdapter extends BaseItemAdapter {
	/**
	 * -1 when no options panel is open; otherwise the position of the open one.
	 */
	int selectedPosition = -1;
	View selectedView;
	VideoActionListener listener;
	private ThumbnailThread downloader;

	public VideoAdapter(Context context, List items,
			VideoActionListener listener, ThumbnailThread downloader) {
		super(context, items);
		this.listener = listener;
		this.downloader = downloader;
	}

	@Override
	public final View createItemView() {
		return SystemTools.inflateView(context, R.layout.item_video);
	}

	@Override
	public final void bindItemView(int position, View convertView) {
		VideoLocalBean bean = (VideoLocalBean) items.get(position);
		ImageView imageView = (ImageView) convertView
				.findViewById(R.id.video_item_img);
		TextView nameText = (TextView) convertView
				.findViewById(R.id.video_item_filename);
		TextView sizeText = (TextView) convertView
				.findViewById(R.id.video_item_size);
		nameText
				.setText(CommonHelper.removeSuffix(bean.fileName));
		sizeText.setText(CommonHelper.formatSize(bean.size));
		// The tag, together with the bean's imageView and position, records which row currently
		// shows this entry; a recycled ImageView gets a new tag on each bind.
		imageView.setTag(Integer.valueOf(position));
		bean.imageView = imageView;
		bean.position = position;
		File imgFile = new File(context.getCacheDir(), bean.md5);
		// In select mode a missing thumbnail is not queued; the display call below runs either
		// way.
		if (!imgFile.exists() && !selectMode) {
			this.downloader.enqueue(bean);
		}
		SystemTools.displayImage(Uri.decode(Uri.fromFile(imgFile).toString()),
				imageView, SystemTools.createImageOptionsWithDiskCache());

		final View optionsPanel = convertView
				.findViewById(R.id.video_options);
		optionsPanel.setVisibility(selectedPosition == position ? View.VISIBLE
				: View.GONE);
		View options = convertView.findViewById(R.id.video_item_options);
		options.setOnClickListener(new VideoToggleClickListener(this,
				optionsPanel, position));
		View upload = convertView.findViewById(R.id.upload_button);
		upload.setOnClickListener(new VideoUploadClickListener(this, bean));
		View play = convertView.findViewById(R.id.play_button);
		play.setOnClickListener(new VideoPlayClickListener(this, bean));
		View share = convertView.findViewById(R.id.share_button);
		share.setOnClickListener(new VideoShareClickListener(this, bean));
		View delete = convertView.findViewById(R.id.delete_button);
		delete.setOnClickListener(new VideoDeleteClickListener(this, bean));
		View dub = convertView.findViewById(R.id.dub_button);
		dub.setOnClickListener(new VideoDubClickListener(this, bean));
	}

	/**
	 * Same contract as ScreenshotAdapter.dismissPopup: returns true only when a visible panel was
	 * just hidden.
	 */
	public final boolean dismissPopup() {
		if (selectedView == null || selectedView.getVisibility() != View.VISIBLE) {
			return false;
		}
		selectedView.setVisibility(View.GONE);
		selectedPosition = -1;
		return true;
	}
}
