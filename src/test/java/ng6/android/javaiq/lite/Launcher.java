/*
 * Starts activities the way the system would. start finds the launcher activity through the
 * package manager with a MAIN/LAUNCHER intent. open builds any activity named by an intent's
 * component through its full lifecycle, then drains the main looper.
 */
package ng6.android.javaiq.lite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens screens as the device does: the launcher from the manifest, the others from intents. */
final class Launcher {
	static Activity start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		// Takes the first match; get(0) throws when the manifest declares no launcher activity.
		ActivityInfo info = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo;
		return open(main.setClassName(info.packageName, info.name));
	}

	/** Builds, shows and settles the activity that the intent names. */
	static Activity open(Intent intent) throws Exception {
		// Needs an explicit component, since an implicit intent has none and getComponent() gives
		// null.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		// Runs posted work such as fragment commits, so the returned screen is settled.
		idle();
		return activity;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
