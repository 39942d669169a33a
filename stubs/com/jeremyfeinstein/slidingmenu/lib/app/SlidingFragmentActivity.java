// Small replacement for the sliding side menu library's activity: only what the app calls.
// Once onCreate is done, the SlidingMenu takes the place of the window's content (with the action
// bar when it slides too); later setContentView calls still fill the same content view inside it.
package com.jeremyfeinstein.slidingmenu.lib.app;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class SlidingFragmentActivity extends FragmentActivity {
	private SlidingMenu mSlidingMenu;
	private boolean mSlidingActionBar = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mSlidingMenu = new SlidingMenu(this);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		// Nothing checks that a menu view was set; the library throws when setBehindContentView
		// was not called in onCreate.
		super.onPostCreate(savedInstanceState);
		ViewGroup decor = (ViewGroup) getWindow().getDecorView();
		View content = mSlidingActionBar ? decor.getChildAt(0) : findViewById(android.R.id.content);
		ViewGroup parent = (ViewGroup) content.getParent();
		int index = parent.indexOfChild(content);
		ViewGroup.LayoutParams params = content.getLayoutParams();
		parent.removeViewAt(index);
		mSlidingMenu.setContent(content);
		parent.addView(mSlidingMenu, index, params);
	}

	public SlidingMenu getSlidingMenu() {
		return mSlidingMenu;
	}

	public void setBehindContentView(int layoutResID) {
		mSlidingMenu.setMenu(getLayoutInflater().inflate(layoutResID, null));
	}

	public void setSlidingActionBarEnabled(boolean slidingActionBarEnabled) {
		mSlidingActionBar = slidingActionBarEnabled;
	}

	public void toggle() {
		mSlidingMenu.toggle();
	}
}
