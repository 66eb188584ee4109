/*
 * Shows a screenshot preview in a sized window and lets the user reveal an options panel. The
 * intent supplies a rotation, a source image path and a destination path. BaseActivity.onCreate
 * first calls setupWindow, which reads the rotation and the screen size. It then calls
 * initContent, which decodes the source, writes a rotated JPEG copy to the destination and shows
 * that copy as the preview background. panelState, shared with ShowPanelListener, records whether
 * the option panel or the show button is visible, and onResume and onBackPressed keep the two
 * views in step with it.
 */
package com.example.lupingshenqi.activities;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.lupingshenqi.R;
import com.example.lupingshenqi.activities.base.BaseActivity;
import com.example.lupingshenqi.tools.SystemTools;

import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenshotActivity extends BaseActivity {
	private static final String TAG = ScreenshotActivity.class.getName();
	
	private ImageView closeView;
	private ImageView previewView;
	
	/**
	 * Package-visible, like panelLayout and panelState, so ShowPanelListener can toggle them;
	 * panelState is 0 while the show button is shown and 1 while the panel is shown.
	 */
	Button showButton;
	LinearLayout panelLayout;
	int panelState = 0;
	
	private LinearLayout optionLayout1;
	private LinearLayout optionLayout2;
	private LinearLayout optionLayout3;
	
	/**
	 * Image to decode and path the rotated JPEG copy is written to, read from the src_path and
	 * des_path intent extras.
	 */
	private String srcPath;
	private String desPath;
	/**
	 * Degrees from the rotation extra, default 0; it picks the window shape and, below API 21,
	 * rotates the saved copy.
	 */
	private int rotation = 0;
	/**
	 * Longer side of the screen in pixels, set by setupWindow and used to size a portrait-shaped
	 * preview.
	 */
	private int screenHeight;
	
	/**
	 * Copies srcbitmap through a matrix, writes the copy to savepath as a JPEG at quality 80 and
	 * returns the copy. A failure to open or write the file is only logged, so the returned bitmap
	 * is still shown even when nothing was saved.
	 */
	private static Bitmap saveRotatedBitmap(Bitmap srcbitmap, String savepath, int rotation) {
		FileOutputStream fos = null;
		Matrix matrix = new Matrix();
		// The matrix is rotated only below API 21; from 21 on it stays identity and the copy keeps
		// the source orientation.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
		    matrix.preRotate(rotation);
		}
		// With a 90 or 270 degree matrix the copy's sides swap, e.g. a 1080x1920 source becomes
		// 1920x1080.
		Bitmap resizeBmp = Bitmap.createBitmap(srcbitmap, 0, 0, srcbitmap.getWidth(), srcbitmap.getHeight(), matrix, true);
		try {
			fos = new FileOutputStream(savepath);
			resizeBmp.compress(Bitmap.CompressFormat.JPEG, 80, fos);
		} catch (Exception e) {
			Log.v(TAG, "act saveBitmapToFile Exception");
		} finally {
			// The stream is closed whether or not compression succeeded; an error on close is
			// ignored.
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
				}
			}
		}

		return resizeBmp;
	}

	@Override
	public void onBackPressed() {
		// Back first collapses an open option panel to the show button and resets panelState to 0;
		// only when the panel is not shown does it leave the screen.
		if (panelLayout.isShown()) {
			panelLayout.setVisibility(View.INVISIBLE);
			showButton.setVisibility(View.VISIBLE);
			panelState = 0;
		} else {
			super.onBackPressed();			
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Detaches listeners and drops view references, then BaseActivity's version closes the loading
	 * dialog and empties the content view; it runs from onDestroy.
	 */
	@Override
	protected final void releaseViews() {
		if (closeView != null) {
			closeView.setOnClickListener(null); 
			closeView = null;		
		}
		previewView = null;
		
		if (showButton != null) {
			showButton.setOnClickListener(null); 
			showButton = null;
		}
		if (panelLayout != null) {
			panelLayout.removeAllViews(); 
			panelLayout = null; 
		}
		
		if (optionLayout1 != null) {
			optionLayout1.setOnClickListener(null);
			optionLayout1.removeAllViews(); 
			optionLayout1 = null; 
		}
		if (optionLayout2 != null) {
			optionLayout2.setOnClickListener(null);
			optionLayout2.removeAllViews(); 
			optionLayout2 = null; 
		}
		if (optionLayout3 != null) {
			optionLayout3.setOnClickListener(null);
			optionLayout3.removeAllViews(); 
			optionLayout3 = null; 
		}
		super.releaseViews();
	}

	@Override
	public void onResume() {
		// Re-applies panelState so the panel or button chosen before the pause is what shows on
		// resume.
		if (panelState == 0) {
			showButton.setVisibility(View.VISIBLE);
			panelLayout.setVisibility(View.INVISIBLE);
		} else {
			showButton.setVisibility(View.INVISIBLE);
			panelLayout.setVisibility(View.VISIBLE);
		}
		super.onResume();
	}
	
	@Override  
	protected final void setupWindow() { 
		super.setupWindow();
		// Read here because onCreate calls setupWindow before initContent, and both the window
		// shape and the preview size depend on it.
		rotation = getIntent().getIntExtra("rotation", 0);

        DisplayMetrics dm = SystemTools.getScreenMetrics(this);
        int width = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // width becomes the shorter side and screenHeight the longer one in either orientation:
        // metrics of 1920x1080 give width 1080 and screenHeight 1920.
        if (dm.widthPixels > dm.heightPixels) {
        	width = dm.heightPixels;
        	screenHeight = dm.widthPixels;
        }

        //set the layout
 		if (rotation == 90 || rotation == 270) {
            // For a sideways rotation the window height is fixed to the short side less 60 dp and
            // the width wraps the content; otherwise the width is fixed that way and the height
            // wraps.
            getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, width - SystemTools.dp2px(this, 60.0F));
 		} else {
            getWindow().setLayout(width - SystemTools.dp2px(this, 60.0F), WindowManager.LayoutParams.WRAP_CONTENT);
 		}
	}  
	
	@Override
	protected final int getLayoutId() {
		return R.layout.activity_screenshot;
	}
	
	@Override
	protected final void initContent() {		
		srcPath = getIntent().getStringExtra("src_path");
		desPath = getIntent().getStringExtra("des_path");
		closeView = (ImageView) findViewById(R.id.screenshot_close_view);
		previewView = (ImageView) findViewById(R.id.screenshot_preview_view);
		showButton = (Button) findViewById(R.id.screenshot_show_button);
		panelLayout = (LinearLayout) findViewById(R.id.screenshot_panel_layout);
		// Every listener gets this activity, but only the close view and the show button act on
		// clicks; the three option listeners do nothing.
		showButton.setOnClickListener(new ShowPanelListener(this));	
		
		optionLayout1 = (LinearLayout) findViewById(R.id.screenshot_option_layout1);
		optionLayout2 = (LinearLayout) findViewById(R.id.screenshot_option_layout2);
		optionLayout3 = (LinearLayout) findViewById(R.id.screenshot_option_layout3);
		optionLayout1.setOnClickListener(new FirstPlaceholderListener(this));
		optionLayout2.setOnClickListener(new SecondPlaceholderListener(this));		
		optionLayout3.setOnClickListener(new ThirdPlaceholderListener(this));
		
		closeView.setOnClickListener(new FinishClickListener(this));		
		
		// Without a destination path nothing is decoded or saved and the preview stays empty.
		if (desPath != null) {
			Bitmap srcbitmap = BitmapFactory.decodeFile(srcPath);

			// A missing or undecodable source file yields null and is only logged.
			if (srcbitmap != null) {
				Bitmap preview = saveRotatedBitmap(srcbitmap, desPath, rotation);
				// A portrait-shaped copy gets an explicit height of screenHeight minus 200 dp and
				// 10 dp margins on each side; a landscape or square copy keeps the layout's own
				// size.
				if (preview.getWidth() < preview.getHeight()) {
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenHeight - SystemTools.dp2px(getApplicationContext(), 200.0F));
					lp.topMargin = SystemTools.dp2px(getApplicationContext(), 10.0F);
					lp.leftMargin = SystemTools.dp2px(getApplicationContext(), 10.0F);		
					lp.rightMargin = SystemTools.dp2px(getApplicationContext(), 10.0F);	
					lp.bottomMargin = SystemTools.dp2px(getApplicationContext(), 10.0F);
					previewView.setLayoutParams(lp);
				}
				previewView.setBackgroundDrawable(new BitmapDrawable(preview));			
				previewView.setTag(desPath);
				Log.v(TAG, "srcbitmap is not null");
			} else {
				Log.v(TAG, "srcbitmap is null");
			}
		}
	}
}
