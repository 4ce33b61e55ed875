// Stand-in for Google Mobile Ads' AdSize (an ad service, not served here): only the banner size.
package com.google.android.gms.ads;

public class AdSize {
	/**
	 * Carries no dimensions, unlike the real BANNER, which is 320x50 dp.
	 */
	public static final AdSize BANNER = new AdSize();
}
