/*
 * Prints the launcher screen as text and asserts nothing: the title, then each tab with the
 * selected one marked, then each list row.
 */
package ng6.android.javaiq.lite;

import android.app.ActionBar;
import android.app.Activity;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app here: runs the launcher activity under Robolectric and prints its screen.
 * Not part of the default test run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		Activity launcher = Launcher.start();
		System.out.println("Title: " + launcher.getTitle());
		ActionBar bar = launcher.getActionBar();
		for (int i = 0; i < bar.getTabCount(); i++) {
			System.out.println("Tab: " + bar.getTabAt(i).getText()
					+ (bar.getSelectedNavigationIndex() == i ? " (selected)" : ""));
		}
		ListAdapter rows = ((ListView) launcher.findViewById(android.R.id.list)).getAdapter();
		for (int i = 0; i < rows.getCount(); i++) {
			// Enabled rows are indented and disabled ones, such as headers, are not, so the output
			// reads as an outline of hours and their topics.
			System.out.println((rows.isEnabled(i) ? "    " : "") + rows.getItem(i));
		}
	}
}
