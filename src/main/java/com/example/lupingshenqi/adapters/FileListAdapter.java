/*
 * Lists File entries by name in item_file rows, with row 0 always labelled as the parent-directory
 * entry instead of showing a name.
 */
package com.example.lupingshenqi.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.tools.SystemTools;

import java.io.File;
import java.util.List;

public final class FileListAdapter extends BaseItemAdapter {

	public FileListAdapter(Context context, List items) {
		super(context, items);
	}

	@Override
	public final View createItemView() {
		return SystemTools.inflateView(context, R.layout.item_file);
	}

	@Override
	public final void bindItemView(int position, View convertView) {
		TextView fileName = (TextView) convertView
				.findViewById(R.id.file_item_filename);
		// The element at index 0 is never read, so the list must reserve that slot; every later
		// element is cast to File.
		if (position == 0) {
			fileName.setText("..(上一级目录)");
		} else {
			fileName.setText(((File) items.get(position)).getName());
		}

	}

}
