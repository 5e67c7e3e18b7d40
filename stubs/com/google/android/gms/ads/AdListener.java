// Stand-in for the ad network's SDK, which is not rebuilt here: the callbacks, empty by default, and
// the no-fill report that AdView and InterstitialAd share.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdOpened() {
	}

	public void onAdLeftApplication() {
	}

	public void onAdClosed() {
	}

	/** No ad is ever served: reports no fill (3), posted to the main looper, to the listener set by then. */
	static void postNoFill(Supplier<AdListener> listener) {
		// The real SDK fetches ads over the network, but here every load ends in the fixed code 3.
		// The listener is read only when the message runs, so one set after loading still receives
		// it. If none is set, nothing happens.
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener.get() != null)
				listener.get().onAdFailedToLoad(3);
		});
	}
}
