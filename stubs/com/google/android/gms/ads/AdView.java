// Stand-in for the ad network's SDK, which is not rebuilt here: an empty banner view. No ad is
// ever served, so each load reports no fill (3) to the listener, posted to the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	private AdListener listener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * The request is ignored and nothing is fetched or drawn, unlike the real banner. The supplier
	 * reads the field when the report runs, so a later setAdListener still gets the no-fill call.
	 */
	public void loadAd(AdRequest request) {
		AdListener.postNoFill(() -> listener);
	}
}
