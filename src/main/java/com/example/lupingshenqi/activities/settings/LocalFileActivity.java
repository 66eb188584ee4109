/*
 * Lets the user browse folders to choose where videos are stored. showDirectory refills fileItems
 * in place, the same list the adapter holds, then notifies the adapter. Item clicks and
 * openDirectory both go through it, so currentPath tracks the folder on screen. The new-folder
 * button opens a CreateFolderDialog rooted at currentPath. At most one such dialog is kept, and it
 * is dismissed when views are released.
 */
package com.example.lupingshenqi.activities.settings;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.activities.base.BaseTitleActivity;
import com.example.lupingshenqi.adapters.FileListAdapter;
import com.example.lupingshenqi.dialog.CreateFolderDialog;
import com.example.lupingshenqi.utils.ActivityDataUtils;
import com.example.lupingshenqi.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 自定义视频存储位置页
 */
public class LocalFileActivity extends BaseTitleActivity implements AdapterView.OnItemClickListener {

	private TextView pathText;
	private ListView fileList;
	private FileListAdapter fileAdapter;
	private TextView cancelButton;
	private TextView newFolderButton;
	private TextView saveButton;
	String currentPath;
	// 文件列表
	List<File> fileItems;
	CreateFolderDialog browserDialog;

	static void openDirectory(LocalFileActivity activity, String path) {
		activity.showDirectory(path);
	}

	/**
	 * Lists only the visible subdirectories of path, sorted with LocalFileNameComparator, then
	 * puts the directory itself at index 0. A missing or unreadable path leaves just that one
	 * entry. For example, "/nope" shows a single row, and clicking it moves to its parent.
	 */
	private void showDirectory(String path) {
		currentPath = path;
		fileItems.clear();

		File root = new File(path);
		if (root.exists()) {
			File[] rootFiles = root.listFiles();

			if (rootFiles != null) {
				for (File f : rootFiles) {
					// 只显示非隐藏目录
					if (f.isDirectory() && !f.getName().startsWith(".")) {
						fileItems.add(f);
					}
				}
			}
		}
		Collections.sort(fileItems, new LocalFileNameComparator(this));

		// 当前目录放在首位，点击后返回上级目录
		fileItems.add(0, root);

		pathText.setText("当前目录:  " + path);
		fileAdapter.notifyDataSetChanged();
	}

	/**
	 * The old dialog is dismissed before the field is replaced, so no dialog is left showing
	 * without a reference.
	 */
	static void showCreateFolderDialog(LocalFileActivity activity) {
		activity.dismissDialog();
		activity.browserDialog = new CreateFolderDialog(activity.context, activity.currentPath, new LocalFileDialogListener(activity));
		activity.browserDialog.show();
	}

	final void dismissDialog() {
		if (browserDialog != null) {
			browserDialog.dismiss();
			browserDialog = null;
		}
	}

	@Override
	protected final void releaseViews() {
		dismissDialog();
		super.releaseViews();
	}

	@Override
	protected final void initContent() {
		pathText = (TextView) findViewById(R.id.file_browser_current_path);
		String videoPath = ActivityDataUtils.getLocalVideoPath(context);
		fileList = (ListView) findViewById(R.id.file_browser_file_list);
		// The adapter wraps this exact list, so showDirectory's in-place edits plus
		// notifyDataSetChanged update the view. Assigning a new list object would leave the
		// adapter on the old one.
		fileItems = new ArrayList();
		fileAdapter = new FileListAdapter(context, fileItems);
		fileList.setAdapter(fileAdapter);
		fileList.setOnItemClickListener(this);
		// showDirectory needs pathText, fileItems and fileAdapter, so it runs only after all three
		// are set.
		showDirectory(videoPath);
		cancelButton = (TextView) findViewById(R.id.file_browser_browse);
		newFolderButton = (TextView) findViewById(R.id.file_browser_clear);
		saveButton = (TextView) findViewById(R.id.file_browser_ok);
		// Cancel closes the screen, new folder opens the create dialog, ok saves the directory.
		cancelButton.setOnClickListener(new LocalFileUpListener(this));
		newFolderButton.setOnClickListener(new LocalFileCreateDirListener(this));
		saveButton.setOnClickListener(new LocalFileSelectDirListener(this));
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.local_file_browser;
	}

	@Override
	protected final void closeScreen() {
		onBackPressed();
	}

	@Override
	protected final void initTitleBar() {
		setTitle("自定义存储位置");
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		File folder = fileItems.get(position);
		// Row 0 is the current directory itself, so clicking it moves up one level. Where there is
		// no parent, or the parent does not exist, a toast is shown instead.
		if (position == 0) {
			File parentDir = folder.getParentFile();
			if ((parentDir == null) || !parentDir.exists()) {
				ToastUtils.showLongToast(context, "当前目录为顶级目录~");
				return;
			}
			showDirectory(parentDir.getAbsolutePath());
		} else {
			showDirectory(folder.getAbsolutePath());
		}
	}

}
