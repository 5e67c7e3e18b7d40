/*
 * Follows the app's own start-up chain in one test. Each loop pass builds and resumes the activity
 * that an intent names, then polls the main looper for the next intent that activity starts. When
 * none arrives, the last activity's layout root is scanned for buttons.
 */
package com.zennerel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would, here hosted by Robolectric: the launcher activity that the
 * manifest declares, then each activity that it asks for once its timer runs out. Prints each
 * activity started and the words on the front screen's buttons. Run: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity activity = null;
		while (intent != null) {
			activity = Robolectric.buildActivity(
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
					.setup().get();
			System.out.println("started " + activity.getClass().getSimpleName());
			intent = null;
			// Real sleeps let time-based work come due, and idle then runs what was posted to the
			// main looper. So 30 passes of 100 ms give each screen about 3 s.
			for (int i = 0; i < 30 && intent == null; i++) {
				Thread.sleep(100);
				shadowOf(Looper.getMainLooper()).idle();
				intent = shadowOf(activity).getNextStartedActivity();
			}
		}
		// The content frame holds what setContentView set, and its first child is the layout root.
		// Only that root's direct children are checked, so buttons nested deeper are not printed.
		ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		for (int i = 0; i < screen.getChildCount(); i++)
			if (screen.getChildAt(i) instanceof Button)
				System.out.println("button " + ((Button) screen.getChildAt(i)).getText());
	}
}
