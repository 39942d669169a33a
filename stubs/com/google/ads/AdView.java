// Stand-in for the ad service's banner view: a plain stand-in with no network and no ads.
// It is an empty view, and loading never fetches anything.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View implements Ad {
	/**
	 * Size and unit id are ignored, unlike the SDK's view.
	 */
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest request) {
	}
}
