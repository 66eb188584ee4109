package com.example.lupingshenqi.fragments;

import com.example.lupingshenqi.bean.VideoLocalBean;
import com.example.lupingshenqi.utils.ActivityDataUtils;
import com.example.lupingshenqi.utils.CommonHelper;

import java.io.File;
import java.util.List;

/**
 * Local video scanner
 *
 */
final class LocalVideoScanTask implements Runnable
{
	
	/**
	 * Parent fragment
	 */
	private LocalVideoFragment mFragment;

	/**
	 * Bind parent fragment
	 * 
	 * @param fragment the parent fragment.
	 */
	LocalVideoScanTask(LocalVideoFragment fragment)
	{
		mFragment = fragment;
	}

	/**
	 * Runs on a worker thread started by loadData. Beans are appended to mVideoList, so callers
	 * must clear it first to avoid duplicates.
	 */
	@Override
	public final void run()
	{
		// Get the local path's configs
		if (mFragment.mActivity != null)
		{
			// Replacing the list lets the preference handler's contains() check skip directories
			// already scanned.
			mFragment.mLocalPaths = ActivityDataUtils.getLocalVideoPaths(mFragment.mActivity);
		}

		if (mFragment.mLocalPaths != null)
		{
			// Traversal all local paths.
			for (String path : (List<String>) mFragment.mLocalPaths)
			{
				// 视频路径
				File dir = new File(path);

				// Missing directories are skipped.
				if (!dir.exists())
				{
					continue;
				}

				// Not recursive: only files directly inside each directory are listed. listFiles
				// is null for non-directories.
				if (dir.listFiles() != null)
				{
					// 列出所有.mp4文件
					for (File file : dir.listFiles())
					{
						if (file.getName().endsWith(".mp4"))
						{
							VideoLocalBean bean = new VideoLocalBean();
							bean.fileName = file.getName();
							bean.size = file.length();
							bean.filePath = file.getAbsolutePath();
							bean.lastModified = file.lastModified();

							if (mFragment.mComputeMd5)
							{
								// 计算视频MD5
								bean.md5 = CommonHelper.getMD5(bean.filePath);
							}

							// releaseRes may null the list during a scan; beans found after that
							// are dropped. The field is read once so it cannot turn null in between.
							List videoList = mFragment.mVideoList;
							if (videoList != null)
							{
								videoList.add(bean);
							}
						}
					}
				}
			}
		}

		// 显示列表
		mFragment.sortAndShowVideos();
	}

}
