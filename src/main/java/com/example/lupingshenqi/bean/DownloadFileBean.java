/*
 * Plain download record; currentBytes and totalBytes are int, so byte counts top out at
 * 2147483647.
 */
package com.example.lupingshenqi.bean;

//下载文件实体类
public class DownloadFileBean
{
	public int id;
	public String iconUrl;
	public String savePath;
	public String url;
	public int state = -1;
	public long startTime = -1L;
	public long completeTime = -1L;
	public int currentBytes;
	public int totalBytes;
	public String uid;
}
