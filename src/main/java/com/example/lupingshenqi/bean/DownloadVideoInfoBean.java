/*
 * Plain data holder that adds a game name and a video name to the download record fields.
 */
package com.example.lupingshenqi.bean;

public class DownloadVideoInfoBean extends DownloadFileBean
{
	public String gameName;
	public String videoName;
}
