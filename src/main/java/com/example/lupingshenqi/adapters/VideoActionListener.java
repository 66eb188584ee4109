/*
 * Callbacks that VideoAdapter forwards from its rows: opening a row's options panel reports the
 * position, and each button passes the bound video.
 */
package com.example.lupingshenqi.adapters;

import com.example.lupingshenqi.bean.VideoLocalBean;

public interface VideoActionListener {
	void onItemClick(int position);

	void upload(VideoLocalBean bean);

	void play(VideoLocalBean bean);

	void share(VideoLocalBean bean);

	void delete(VideoLocalBean bean);

	void dub(VideoLocalBean bean);
}
