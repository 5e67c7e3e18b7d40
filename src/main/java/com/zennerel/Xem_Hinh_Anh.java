/*
 * Runs a full-screen picture viewer that sets the background of a layout to drawables named
 * zennerel_0 to zennerel_54, looked up by name from the counter biendem. toi and lui move the
 * counter forward and back with wrap-around. sethinhnen decodes the current image, scales it to
 * the display size and sets it as the system wallpaper. A banner ad loads at creation. An
 * interstitial is requested by loadAdmobFull at creation, on each wallpaper change and after each
 * close. It is shown only when it is already loaded and runApp marks the activity as between
 * onStart and onStop.
 */
package com.zennerel;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Display;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;

public class Xem_Hinh_Anh extends Activity {

	private AdView mAdView;
	/**
	 * Holds the current picture as its background; it is the view found by R.id.relative.
	 */
	LinearLayout linner_layout;
	int id;
	/**
	 * Index appended to the drawable name prefix zennerel_. toi and lui step it,
	 * and sethinhnen uses it.
	 */
	int biendem = 0;
	Resources ressou;
	WallpaperManager myWallpaper;

	private boolean runApp;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature must be requested before setContentView, or the window rejects it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.xem_hinh_anh);
		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
		mAdView = findViewById(R.id.adView);

		AdRequest mAdRequest = new AdRequest.Builder().build();

		mAdView.loadAd(mAdRequest);

		mAdView.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}

			@Override
			public void onAdOpened() {
			}

			@Override
			public void onAdLeftApplication() {
			}

			@Override
			public void onAdClosed() {
			}

		});
		full_qc_admob = new InterstitialAd(this);
		full_qc_admob.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		full_qc_admob.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {

			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}

			@Override
			public void onAdOpened() {
			}

			@Override
			public void onAdLeftApplication() {
			}

			@Override
			public void onAdClosed() {
				loadAdmobFull();
			}

		});
		// onStart has not run yet, so runApp is false and this call only requests an ad.
		loadAdmobFull();
		linner_layout = findViewById(R.id.relative);

		// Starts on image 0 to match the initial value of biendem.
		linner_layout.setBackgroundResource(R.drawable.zennerel_0);

		// đối tượng để thay đổi wallpaper
		myWallpaper = WallpaperManager.getInstance(getApplicationContext());
		// Cached for the by-name drawable lookups in toi, lui and sethinhnen.
		ressou = getResources();

	}

	@Override
	protected void onStart() {
		super.onStart();
		runApp = true;
	}

	@Override
	protected void onStop() {
		super.onStop();
		runApp = false;
	}

	private InterstitialAd full_qc_admob;

	/**
	 * Each call starts a new request and then shows an ad only if an earlier request has already
	 * finished loading. The onAdClosed callback calls it again, so a fresh ad is fetched for the
	 * next wallpaper change.
	 */
	private void loadAdmobFull() {
		AdRequest adRequest = new AdRequest.Builder().build();
		full_qc_admob.loadAd(adRequest);
		if (runApp)
			if (full_qc_admob.isLoaded()) {
				full_qc_admob.show();
			}
	}

	public void toi(View v) {
		biendem++;

		// The index wraps, for example 54 steps to 55, which is reset to 0, so the cycle covers 55
		// images, 0 to 54.
		if (biendem == 55)
			biendem = 0;

		int id = ressou.getIdentifier("zennerel_" + biendem,
				"drawable", getApplicationContext().getPackageName());

		linner_layout.setBackgroundResource(id);
	}

	public void lui(View v) {

		biendem--;

		// Going back from 0 gives -1, which is replaced by 54, the last image of toi's cycle.
		if (biendem == -1)
			biendem = 54;

		int id = ressou.getIdentifier("zennerel_" + biendem,
				"drawable", getApplicationContext().getPackageName());

		linner_layout.setBackgroundResource(id);

	}

	public void sethinhnen(View v) {
		loadAdmobFull();
		int id = ressou.getIdentifier("zennerel_" + biendem,
				"drawable", getApplicationContext().getPackageName());

		// Decodes the image the viewer currently shows, since biendem is the index toi and lui
		// last set.
		Bitmap bm = BitmapFactory.decodeResource(getResources(), id);

		/************** SCALE BITMAP IMAGE **************/
		// Get device dimentions
		Display d = getWindowManager().getDefaultDisplay();

		int dw = d.getWidth();
		int dh = d.getHeight();
		// Stretches to exactly the display width and height without keeping the aspect ratio, for
		// example 1080 by 1920 on such a display whatever the source size.
		Bitmap resizedBitmap = Bitmap.createScaledBitmap(bm, dw, dh,
				true);
		try {

			myWallpaper.setBitmap(resizedBitmap);

		} catch (IOException e) {
			e.printStackTrace();
			// Returning here means the confirmation toast appears only after the wallpaper was
			// set.
			return;
		}

		Toast toast = Toast.makeText(getApplicationContext(),
				"Wallpaper changed !", Toast.LENGTH_SHORT);
		toast.show();
	}

	public void chiase(View v) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent
				.putExtra(
						android.content.Intent.EXTRA_TEXT,
						"Xiaomi A2-A3 Wallpaper"
								+ "https://play.google.com/store/apps/details?id=com.zennerel");
		startActivity(Intent.createChooser(shareIntent, "Share"));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds no items, so the menu has no entries.
		return true;
	}

}
