/*
 * Stand-in for the ad service's AdRequest (com.google.android.gms.ads), which this project cannot
 * have. It carries nothing: the stand-in serves no ads.
 */
package com.google.android.gms.ads;

public class AdRequest {

	private AdRequest() {
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
