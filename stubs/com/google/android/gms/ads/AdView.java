/*
 * Stand-in for the ad service's banner view (com.google.android.gms.ads.AdView). It inflates from
 * a layout like any view and serves no ads, so loadAd leaves it empty.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plain View; the library's is a ViewGroup.
 */
public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}
}
