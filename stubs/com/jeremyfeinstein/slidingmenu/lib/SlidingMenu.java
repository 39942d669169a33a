// Small replacement for the sliding side menu library: only what the app calls.
// The menu lies behind the content; opening it moves the content aside by three quarters of the
// width, and the behind scroll scale and canvas transformer act on the menu as it opens.
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Has no touch handling, so only toggle or showContent opens or shuts it; the library also opens
 * by swiping.
 */
public class SlidingMenu extends FrameLayout {

	public interface CanvasTransformer {
		void transformCanvas(Canvas canvas, float percentOpen);
	}

	private final FrameLayout mBehind;
	private View mContent;
	private float mBehindScrollScale = 0.33f;
	private CanvasTransformer mTransformer;
	private float mPercentOpen;

	public SlidingMenu(Context context) {
		super(context);
		mBehind = new FrameLayout(context) {
			@Override
			protected void dispatchDraw(Canvas canvas) {
				int saved = canvas.save();
				if (mTransformer != null) {
					mTransformer.transformCanvas(canvas, mPercentOpen);
				}
				super.dispatchDraw(canvas);
				canvas.restoreToCount(saved);
			}
		};
		mBehind.setVisibility(INVISIBLE);
		addView(mBehind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setMenu(View menu) {
		mBehind.removeAllViews();
		mBehind.addView(menu);
	}

	public void setContent(View content) {
		mContent = content;
		addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setBehindScrollScale(float scale) {
		mBehindScrollScale = scale;
		place();
	}

	public void setBehindCanvasTransformer(CanvasTransformer transformer) {
		mTransformer = transformer;
	}

	public void showContent() {
		mPercentOpen = 0;
		place();
	}

	/**
	 * Jumps straight open or shut, unlike the library's toggle, which animates the slide.
	 */
	public void toggle() {
		mPercentOpen = mPercentOpen > 0 ? 0 : 1;
		place();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Fixed at three quarters of the width here; the library sizes the menu by the offset or
		// width set on it.
		mBehind.getLayoutParams().width = MeasureSpec.getSize(widthMeasureSpec) * 3 / 4;
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		place();
	}

	/** Moves the content aside by the open part of the menu's width, the menu by its scale. */
	private void place() {
		float menuWidth = getWidth() * 3 / 4;
		float offset = menuWidth * mPercentOpen;
		if (mContent != null) {
			mContent.setTranslationX(offset);
		}
		mBehind.setTranslationX((offset - menuWidth) * mBehindScrollScale);
		mBehind.setVisibility(mPercentOpen > 0 ? VISIBLE : INVISIBLE);
		mBehind.invalidate();
	}
}
