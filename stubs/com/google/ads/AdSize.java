// Stand-in for the ad service's banner sizes: a plain stand-in with no network and no ads.
package com.google.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
