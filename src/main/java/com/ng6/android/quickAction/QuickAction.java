/*
 * Builds a popup of tappable text rows, one for each added ActionItem, inside a LinearLayout track
 * that a PopupWindow shows below an anchor view. Every row is a child of that single track. A
 * row's position is fixed when it is added, as its index among the track's children. Each row
 * reads the listener only when it is clicked, so the listener can be set before or after items are
 * added.
 */
package com.ng6.android.quickAction;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A popup at an anchor view listing action items, each with its icon and title, in the order
 * added. Clicking an item reports its position and action id to the listener.
 */
public class QuickAction {
	public interface OnActionItemClickListener {
		void onItemClick(QuickAction source, int pos, int actionId);
	}

	private final LinearLayout mTrack;
	private final PopupWindow mWindow;
	private OnActionItemClickListener mListener;

	/** orientation is LinearLayout's: HORIZONTAL lays the items out in a row, VERTICAL in a column. */
	public QuickAction(Context context, int orientation) {
		mTrack = new LinearLayout(context);
		mTrack.setOrientation(orientation);
		// The final true makes the window focusable, so it takes key events such as back. The
		// background set next lets the window react to touches outside it.
		mWindow = new PopupWindow(mTrack, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		mWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
		mWindow.setOutsideTouchable(true);
	}

	public void addActionItem(final ActionItem action) {
		// Read before addView, so the first item gets 0 and the second 1, the index the row will
		// have in the track.
		final int pos = mTrack.getChildCount();
		TextView item = new TextView(mTrack.getContext());
		item.setText(action.title);
		item.setTextColor(0xFF000000);
		// The icon is drawn left of the title; a null icon leaves the row with its title only.
		item.setCompoundDrawablesWithIntrinsicBounds(action.icon, null, null, null);
		item.setPadding(24, 24, 24, 24);
		item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A click that comes before any listener is set is dropped.
				if (mListener != null)
					mListener.onItemClick(QuickAction.this, pos, action.actionId);
			}
		});
		mTrack.addView(item);
	}

	public void setOnActionItemClickListener(OnActionItemClickListener listener) {
		mListener = listener;
	}

	public void show(View anchor) {
		mWindow.showAsDropDown(anchor);
	}

	/** The app ships no popup animations, so every style shows the popup without one. */
	public void setAnimStyle(int animStyle) {
	}

	public void dismiss() {
		mWindow.dismiss();
	}
}
