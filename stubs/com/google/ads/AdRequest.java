// Stand-in for the ad service's request: a plain stand-in with no network and no ads.
package com.google.ads;

public class AdRequest {
	/**
	 * Only NO_FILL here; the SDK's enum has more error codes.
	 */
	public enum ErrorCode {
		NO_FILL
	}
}
