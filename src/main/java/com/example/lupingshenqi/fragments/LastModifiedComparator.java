package com.example.lupingshenqi.fragments;

import com.example.lupingshenqi.bean.VideoLocalBean;

import java.util.Comparator;

/**
 * Item comparator for the last modified of the item
 *
 */
final class LastModifiedComparator implements Comparator
{

	/**
	 * Construct the last modified comparator
	 * 
	 * @param fragment
	 */
	LastModifiedComparator(LocalVideoFragment fragment)
	{

	}

	/**
	 * Newest first. Example: 2000 sorts before 1000. Comparing instead of subtracting avoids
	 * overflow from narrowing the long difference to int.
	 */
	@Override
	public final int compare(Object lhs, Object rhs)
	{
		VideoLocalBean left = (VideoLocalBean) lhs;
		VideoLocalBean right = (VideoLocalBean) rhs;

		// 根据最后更新时间排序，最近创建的在前面
		return right.lastModified > left.lastModified ? 1 : (right.lastModified == left.lastModified ? 0 : -1);
	}

}
