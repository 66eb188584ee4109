/*
 * Shows a given bitmap with a close icon and a toggle button that reveals a preview view.
 * initViews sizes the window from the screen orientation and the bitmap's shape before it wires
 * the views. The toggle hides itself and shows the preview. A back press reverses that before it
 * is allowed to close the dialog, so openCloseBtn and preview are shared with
 * ToggleImageClickListener.
 */
package com.example.lupingshenqi.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.tools.SystemTools;

/**
 * 图像预览对话框的声明
 */
public final class ImagePreviewDialog extends BaseDialog {
	private Bitmap bitmap;
	private ImageView closeBtn;
	private LinearLayout editLayoutOneLeft;
	private LinearLayout editLayoutThreeRight;
	private LinearLayout editLayoutTwoCenter;
	private ImageView image;
	private Context mContext;
	/**
	 * Package-visible so ToggleImageClickListener can swap the visibility of these two views.
	 */
	Button openCloseBtn;
	View preview;

	public ImagePreviewDialog(Context context, String imagePath, Bitmap bitmap) {
		super(context);
		this.mContext = context;
		this.bitmap = bitmap;
	}

	public final int getLayoutRes() {
		return R.layout.dialog_image_preview;
	}

	public final void initViews(View view) {
		// Example: on a 1920x1080 screen an 800x600 bitmap wraps its content, while a 600x800 one
		// gets 280 dp. The bitmap must be non-null in landscape, since its size is read there.
		DisplayMetrics metrics = this.mContext.getResources().getDisplayMetrics();// 获取屏幕的物理参数
		// In landscape, a wide image wraps its content and a tall or square one is fixed at 280 dp
		// wide. Portrait wraps both ways.
		if (metrics.widthPixels > metrics.heightPixels) {
			if (this.bitmap.getWidth() > this.bitmap.getHeight()) {
				getWindow().getAttributes().width = WindowManager.LayoutParams.WRAP_CONTENT;
			} else {
				getWindow().getAttributes().width = SystemTools.dp2px(this.mContext, 280.0F);
			}
			getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
		} else {
			getWindow().getAttributes().width = WindowManager.LayoutParams.WRAP_CONTENT;
			getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
		}
		// Logs the chosen width and height. WRAP_CONTENT appears as -2.
		Log.i("TAG", new StringBuilder(String.valueOf(getWindow().getAttributes().width)).append("---").append(getWindow().getAttributes().height).toString());
		this.image = ((ImageView)view.findViewById(R.id.icon));
		this.image.setImageBitmap(this.bitmap);
		this.closeBtn = ((ImageView)view.findViewById(R.id.close));
		this.closeBtn.setOnClickListener(new CloseImageClickListener(this));
		this.preview = view.findViewById(R.id.view1);
		this.openCloseBtn = ((Button)view.findViewById(R.id.open_close_btn));
		this.openCloseBtn.setOnClickListener(new ToggleImageClickListener(this));
		this.editLayoutOneLeft = ((LinearLayout)view.findViewById(R.id.edit_layout_one_left));
		this.editLayoutTwoCenter = ((LinearLayout)view.findViewById(R.id.edit_layout_two_center));
		this.editLayoutThreeRight = ((LinearLayout)view.findViewById(R.id.edit_layout_three_right));
		// Setting a listener marks each layout as clickable, so taps on these layouts are taken by
		// the empty handlers.
		this.editLayoutOneLeft.setOnClickListener(new NoopClickListenerA(this));
		this.editLayoutTwoCenter.setOnClickListener(new NoopClickListenerB(this));
		this.editLayoutThreeRight.setOnClickListener(new NoopClickListenerC(this));
	}

	public final void onBackPressed() {
		// While the preview is visible, the first back press only hides it and shows the toggle
		// again. The next back press closes the dialog.
		if ((this.preview != null) && (this.preview.isShown())) {
			this.preview.setVisibility(View.INVISIBLE);
			this.openCloseBtn.setVisibility(View.VISIBLE);
			return;
		}
		super.onBackPressed();
	}
}
