package com.example.lupingshenqi.bean;

/**
 * 视频上传分段实体类
 */
public class PartVideoBean
{
	public String videoPath;
	public long startPos;
	public int blockSize;
	public String md5;
	/**
	 * The cloud resource id of the uploaded segment.
	 */
	public String resId;
}
