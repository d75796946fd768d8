/*
 * Creates, loads and toggles a single banner ad view for an Android activity. getAdView creates
 * the view on first call and caches it. loadAd builds one request on first call and reuses it
 * afterwards. getAdView must run before loadAd, show or hide, because those use the cached view
 * directly.
 */
package mirebex.spacenamegenerator.android;

import android.graphics.Color;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Controls the ad that is displayed on the upper part of the Android app
 */
public final class AdController {

	/** The Android environment */
	private final AndroidApplication app;
	private AdRequest adRequest = null;
	private AdView adView = null;

	public AdController(final AndroidApplication app) {
		this.app = app;
	}

	public final AdView getAdView() {
		if (null == adView) {
			adView = new AdView(app);
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(app.getString(R.string.banner_ad_unit_id));
			adView.setBackgroundColor(Color.TRANSPARENT);
		}

		return adView;
	}

	public final void loadAd() {
		if (null == adRequest) {
			// The request is built only once, so later loadAd calls resend the same request.
			adRequest = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			.addTestDevice("F331278D33570C63B7B1EB8C64D4C70B")
			.addTestDevice("2F3D822B73183D98BDA2D4D79E514928")
			.addTestDevice("A8B1FA50EF772431C148F7DD0703EB73")
			.addTestDevice("277A5AAE2FB83873ABC5FAD155B94DC1")
			.addTestDevice("5CB3DBFA03EE59B6372F50BC3B3B0F05")
			.addTestDevice("E4B3E1A10F9400E5E2A68251D723C7BE")
			.build();
		}

		adView.loadAd(adRequest);			
	}

	public final void show() {
		adView.setVisibility(View.VISIBLE);
	}

	public final void hide() {
		// GONE, unlike INVISIBLE, also frees the space the banner took in the layout.
		adView.setVisibility(View.GONE);
	}
}
