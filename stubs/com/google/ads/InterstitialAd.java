// Stand-in for the ad service's full-screen ad: a plain stand-in with no network and no ads.
// No ad is ever ready; a load reports NO_FILL to the listener.
package com.google.ads;

import android.app.Activity;

public class InterstitialAd implements Ad {
	private AdListener listener;

	public InterstitialAd(Activity activity, String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public void loadAd(AdRequest request) {
		if (listener != null) {
			listener.onFailedToReceiveAd(this, AdRequest.ErrorCode.NO_FILL);
		}
	}

	public boolean isReady() {
		return false;
	}

	/**
	 * Does nothing, whereas the SDK's show displays a loaded ad.
	 */
	public void show() {
	}
}
