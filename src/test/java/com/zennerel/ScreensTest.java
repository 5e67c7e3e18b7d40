/*
 * Drives the app's screens under Robolectric through their buttons and checks what each one starts
 * or shows. Helpers find a button by its visible text, click it, and wait for a splash activity's
 * timer to finish it. They also compare the top-left pixel of a drawable with the gallery's
 * background to tell which image is displayed. Started intents are read back from an activity's
 * shadow in the order they were started, so the gallery test expects the logo screen before the
 * gallery itself.
 */
package com.zennerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Display;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/** The button that shows this word, or null. */
	static View button(Activity activity, String word) {
		ArrayList<View> found = new ArrayList<>();
		// The search covers the whole window from the decor view. A view matches when its text
		// contains the word, ignoring case, and the first match in tree order is returned.
		activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
		return found.isEmpty() ? null : found.get(0);
	}

	/** Clicks the button that shows this word, as a person would. */
	static void click(Activity activity, String word) {
		// If no view shows the word this throws a NullPointerException, which fails the test at
		// the click.
		button(activity, word).performClick();
	}

	/** Waits up to 5 s of real time for the activity's splash timer to finish it. */
	static void waitFinishing(Activity activity) throws InterruptedException {
		// Only real time passes here, in 50 steps of 100 ms. The main looper is not idled, so
		// messages posted to it stay queued during the wait.
		for (int i = 0; i < 50 && !activity.isFinishing(); i++)
			Thread.sleep(100);
		assertTrue(activity.isFinishing());
	}

	static MainActivity mainScreen() {
		// setup runs create, start and resume. Idling afterwards delivers posted callbacks, such
		// as the ad stub's no-fill report, before callers look for buttons.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	static int colour(int drawable) {
		// The top-left pixel, as an ARGB int, serves as a fingerprint of which image a drawable
		// is.
		return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable)
				.getPixel(0, 0);
	}

	static int shown(Xem_Hinh_Anh gallery) {
		// The cast fails if the background of R.id.relative is not a BitmapDrawable.
		return ((BitmapDrawable) gallery.findViewById(R.id.relative).getBackground()).getBitmap().getPixel(0, 0);
	}

	@Test
	public void launcherSplashStartsMainScreenAndFinishes() throws Exception {
		Intro_begin intro = Robolectric.buildActivity(Intro_begin.class).setup().get();
		waitFinishing(intro);
		// getNextStartedActivity removes the intent it returns, so a second call gives the next
		// one or null.
		assertEquals(MainActivity.class.getName(),
				shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void mainScreenAppearsOnceTheAdFailsToLoad() {
		assertNotNull(button(mainScreen(), "Gallery"));
	}

	@Test
	public void galleryButtonOpensGalleryUnderALogoThatClosesItself() throws Exception {
		MainActivity main = mainScreen();
		click(main, "Gallery");
		Intent logo = shadowOf(main).getNextStartedActivity();
		assertEquals(Begin_Load_Image.class.getName(), logo.getComponent().getClassName());
		assertEquals(Xem_Hinh_Anh.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		// Robolectric records started intents but does not launch them, so the logo activity is
		// built from its intent here to see it close on its own.
		waitFinishing(Robolectric.buildActivity(Begin_Load_Image.class, logo).setup().get());
	}

	@Test
	public void storeButtonOpensTheStore() {
		MainActivity main = mainScreen();
		click(main, "More");
		Intent store = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.galaxy_note_20_wallpaper_note_20_ultra_wallpapers",
				store.getDataString());
	}

	@Test
	public void galleryOpensOnTheFirstImageAndWrapsBothWays() {
		Xem_Hinh_Anh gallery = Robolectric.buildActivity(Xem_Hinh_Anh.class).setup().get();
		assertEquals(colour(R.drawable.zennerel_0), shown(gallery));
		click(gallery, "Back");
		// Back from the first image shows zennerel_54, so the gallery wraps to its last image, and
		// Next from there wraps back to zennerel_0.
		assertEquals(colour(R.drawable.zennerel_54), shown(gallery));
		click(gallery, "Next");
		assertEquals(colour(R.drawable.zennerel_0), shown(gallery));
	}

	@Test
	public void setSetsTheShownImageAsWallpaperOfTheDisplaysSize() {
		Xem_Hinh_Anh gallery = Robolectric.buildActivity(Xem_Hinh_Anh.class).setup().get();
		// Moving off the first image makes the wallpaper check depend on the image now shown
		// rather than on the starting one.
		click(gallery, "Back");
		click(gallery, "Set");
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(gallery))
				.getBitmap(WallpaperManager.FLAG_SYSTEM);
		Display display = gallery.getWindowManager().getDefaultDisplay();
		// The wallpaper bitmap must be scaled to the default display's full width and height.
		assertEquals(display.getWidth(), wallpaper.getWidth());
		assertEquals(display.getHeight(), wallpaper.getHeight());
		assertEquals(shown(gallery), wallpaper.getPixel(0, 0));
		assertEquals("Wallpaper changed !", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareButtonOffersTheStoreLinkAsText() {
		Xem_Hinh_Anh gallery = Robolectric.buildActivity(Xem_Hinh_Anh.class).setup().get();
		click(gallery, "Share");
		Intent chooser = shadowOf(gallery).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the real share intent as its EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		// Only containment is checked, so other text may surround the store link.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
				.contains("https://play.google.com/store/apps/details?id=com.zennerel"));
	}
}
