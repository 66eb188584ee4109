package com.example.lupingshenqi.bean;

import android.widget.ImageView;

/**
 * 本地视频实体类
 */
public class VideoLocalBean
{
	public String fileName;
	public String filePath;
	public long size;
	public long lastModified;
	/**
	 * Names the thumbnail cache file. Stays null when the scan skips the MD5.
	 */
	public String md5;
	/**
	 * Set once ThumbnailThread has taken the bean, so it is not queued again.
	 */
	public boolean isRequest;
	/**
	 * The row view and position the bean was last bound to by VideoAdapter.
	 */
	public ImageView imageView;
	public int position;
}
