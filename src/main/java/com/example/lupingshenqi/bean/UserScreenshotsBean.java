/*
 * Plain holder for one local screenshot file and whether it is selected.
 */
package com.example.lupingshenqi.bean;

/**
 * 本地截图实体类
 */
public class UserScreenshotsBean
{
	public String fileName;
	public String filePath;
	public long size;
	public long lastModified;
	public boolean selected;
}
