/*
 * Full-width dialog at the bottom of the screen for changing the user icon, offering camera,
 * gallery and cancel buttons. Its constants are shared with the click listeners.
 */
package com.example.lupingshenqi.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager.LayoutParams;

import com.example.lupingshenqi.R;

/**
 * 更新用户图标的对话框
 */
public class UpdateUserIconDialog extends BaseDialog{

	/**
	 * Request code that CameraPhotoClickListener passes to startActivityForResult, so the host
	 * Activity receives it in its result callback.
	 */
	public static final int CAMERA_CODE = 1;// 拍照返回码
	public static final int PHOTO_CODE = 2;// 相册返回码
	public static final String CROP_NAME = "avatar";// 裁剪图片名
	/**
	 * File name that CameraPhotoClickListener passes to SystemTools.createPictureFile for the
	 * camera's output.
	 */
	public static final String CAMERA_PHOTO_NAME = "big_avatar";// 拍照图片名
	
	public UpdateUserIconDialog(Context context) {
		super(context);
	}

	@Override
	public int getLayoutRes() {//得到布局资源的接口的实现
		return R.layout.dialog_update_user_icon;
	}

	@Override
	public void initViews(View view) {//初始化此对话框内的控件
		getWindow().getAttributes().width = LayoutParams.MATCH_PARENT;//对话框大小设置
		getWindow().getAttributes().gravity = Gravity.BOTTOM;//对话框处于底部
		view.findViewById(R.id.take_photo).setOnClickListener(new CameraPhotoClickListener(this));
		view.findViewById(R.id.choose_from_gallery).setOnClickListener(new GalleryPickClickListener(this));
		view.findViewById(R.id.second_btn).setOnClickListener(new DismissClickListener(this));
	}
}
