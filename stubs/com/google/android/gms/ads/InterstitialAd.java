// Stand-in for the ad network's SDK, which is not rebuilt here: no ad is ever served, so each
// load reports no fill (3) to the listener, posted to the main looper; the listener may be set
// after loadAd.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	/**
	 * The id is ignored, whereas the real class requires one to be set before loadAd.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		AdListener.postNoFill(() -> listener);
	}

	/**
	 * Always false here, so callers never reach show, which does nothing. The real ad reports true
	 * once a load succeeds.
	 */
	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
