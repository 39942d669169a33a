// Stand-in for the ad service's Ad type: a plain stand-in with no network and no ads.
package com.google.ads;

public interface Ad {
}
