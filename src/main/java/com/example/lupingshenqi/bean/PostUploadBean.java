/*
 * Holds one upload's text fields, progress and stage. Both lists start empty rather than null, and
 * toString shows only the id, for example "id:7".
 */
package com.example.lupingshenqi.bean;

import java.util.ArrayList;
import java.util.List;

public class PostUploadBean
{
	public List bitmapList;
	public long createTime;
	public String content;
	public String gameName;
	public int id;
	public int progress;
	public int stage;
	public String title;
	public String videoPath;
	public String pkgName;
	public List partVideoList;

	public PostUploadBean()
	{
		this.bitmapList = new ArrayList();
		this.partVideoList = new ArrayList();
	}

	public String toString()
	{
		return "id:" + this.id;
	}
}
