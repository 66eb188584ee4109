package com.example.lupingshenqi.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关按钮。A tap flips the state first, then runs the click listener and the switch listener,
 * so both read the new state from isChecked(). setChecked changes the state without calling them.
 */
public class SwitchButton extends View {
	private boolean checked;
	private View.OnClickListener switchListener;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF track = new RectF();

	public SwitchButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Clickable even without a click listener, so a tap reaches performClick.
		setClickable(true);
	}

	public final boolean isChecked() {
		return checked;
	}

	public final void setChecked(boolean checked) {
		this.checked = checked;
		invalidate();
	}

	public final void setOnSwitchListener(View.OnClickListener listener) {
		this.switchListener = listener;
	}

	@Override
	public boolean performClick() {
		setChecked(!checked);
		boolean handled = super.performClick();
		if (switchListener != null) {
			switchListener.onClick(this);
			handled = true;
		}
		return handled;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// wrap_content gives 52 x 30 dp.
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize((int) (52 * density + 0.5f), widthMeasureSpec),
				resolveSize((int) (30 * density + 0.5f), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// A rounded track, green when on and grey when off, with a white knob at the right end when
		// on and at the left end when off.
		float height = getHeight();
		float radius = height / 2;
		track.set(0, 0, getWidth(), height);
		paint.setColor(checked ? 0xFF4CD964 : 0xFFCCCCCC);
		canvas.drawRoundRect(track, radius, radius, paint);
		float inset = height / 15;
		paint.setColor(Color.WHITE);
		canvas.drawCircle(checked ? getWidth() - radius : radius, radius, radius - inset, paint);
	}
}
