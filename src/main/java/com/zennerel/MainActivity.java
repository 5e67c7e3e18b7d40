/*
 * Sets up the app's main screen, which waits on a full-screen interstitial ad before showing its
 * layout. onCreate starts loading the ad, and the layout is set only when the ad fails to load or
 * is closed. loadAdmobFull shows the ad only if it has loaded and runApp is true. It is called
 * both when the ad finishes loading and from onStart, so an ad that loaded while the screen was
 * hidden is shown when the screen returns. The button handlers open the image viewer or a store
 * page.
 */
package com.zennerel;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends Activity {

	private boolean runApp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

		full_qc_admob = new InterstitialAd(this);
		full_qc_admob.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest = new AdRequest.Builder().build();
		full_qc_admob.loadAd(adRequest);
		full_qc_admob.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				// Shows the ad at once if the screen is visible; otherwise the next onStart shows
				// it.
				loadAdmobFull();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				setContentView(R.layout.activity_main);
			}

			@Override
			public void onAdOpened() {
				Log.i("Ads", "onAdOpened");
			}

			@Override
			public void onAdLeftApplication() {
				Log.i("Ads", "onAdLeftApplication");
			}

			@Override
			public void onAdClosed() {
				setContentView(R.layout.activity_main);
			}

		});
	}

	@Override
	protected void onStart() {
		super.onStart();
		// runApp is true only between onStart and onStop. loadAdmobFull uses it so an ad that
		// finishes loading while the screen is hidden is not shown until the screen is visible again.
		runApp = true;
		loadAdmobFull();
	}

	@Override
	protected void onStop() {
		super.onStop();
		runApp = false;
	}

	private InterstitialAd full_qc_admob;

	private void loadAdmobFull() {
		if (runApp)
			if (full_qc_admob.isLoaded()) {
				full_qc_admob.show();
			}
	}

	/**
	 * Starts the viewer and then the logo screen on top of it, so the logo covers the viewer and
	 * then finishes itself on its timer, revealing the viewer underneath.
	 */
	public void view_btnimage(View v) {
		Intent intent = new Intent(getApplicationContext(), Xem_Hinh_Anh.class);
		startActivity(intent);
		startActivity(new Intent(getApplicationContext(), Begin_Load_Image.class));
	}

	public void view_galaxys11(View v) {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=com.galaxy_note_20_wallpaper_note_20_ultra_wallpapers"));
		startActivity(browserIntent);

	}
}
