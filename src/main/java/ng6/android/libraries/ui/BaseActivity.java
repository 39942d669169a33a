/*
 * Subclasses pass their title resource through the constructor, and onCreate applies it. onCreate
 * calls the base onCreate first, because setBehindContentView uses the sliding menu that the base
 * class creates there.
 */
package ng6.android.libraries.ui;

import android.os.Bundle;
import android.view.MenuItem;

import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;

import ng6.android.javaiq.lite.R;

/**
 * Gives a screen its title and the side menu, which the action bar's home button opens and closes.
 * The menu's items call MoreOptionsClicks on the subclass.
 */
public class BaseActivity extends SlidingFragmentActivity
{
	private int mTitleRes;

	public BaseActivity(int titleRes) {
		mTitleRes = titleRes;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setTitle(mTitleRes);
		setBehindContentView(R.layout.menu_frame);
		// Shows the up affordance on the home icon, which onOptionsItemSelected treats as the menu
		// switch.
		getActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			toggle();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
