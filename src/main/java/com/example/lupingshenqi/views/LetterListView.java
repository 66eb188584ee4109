package com.example.lupingshenqi.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;

/**
 * 字母索引条。Draws # and A to Z from top to bottom. Touching or dragging picks the letter under
 * the finger, highlights it and reports it to the listener; changeChosenLetter only highlights.
 * "#" comes first because names without a letter sort before the others.
 */
public class LetterListView extends View {
	private static final String[] LETTERS = { "#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
			"K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };

	private LetterChangeListener listener;
	/**
	 * Index in LETTERS of the highlighted letter, -1 for none.
	 */
	private int chosen = -1;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public LetterListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public final void setOnTouchingLetterChangedListener(LetterChangeListener listener) {
		this.listener = listener;
	}

	/**
	 * Highlights letter without telling the listener. A letter not on the strip clears the
	 * highlight.
	 */
	public final void changeChosenLetter(String letter) {
		chosen = Arrays.asList(LETTERS).indexOf(letter);
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// wrap_content gives a strip 24 dp wide.
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize((int) (24 * density + 0.5f), widthMeasureSpec),
				getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Each letter is centred in an equal share of the height.
		float cell = (float) getHeight() / LETTERS.length;
		paint.setTextSize(Math.min(cell, getWidth()) * 0.7f);
		float centre = -(paint.ascent() + paint.descent()) / 2;
		for (int i = 0; i < LETTERS.length; i++) {
			paint.setColor(i == chosen ? 0xFF1E90FF : 0xFF666666);
			canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 + centre, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
			int index = (int) (event.getY() / getHeight() * LETTERS.length);
			// A drag past either end is ignored. A press always reports, a drag only when the
			// letter changes.
			if (index >= 0 && index < LETTERS.length && (action == MotionEvent.ACTION_DOWN || index != chosen)) {
				chosen = index;
				invalidate();
				if (listener != null) {
					listener.onLetterChanged(LETTERS[index]);
				}
			}
		}
		return true;
	}
}
