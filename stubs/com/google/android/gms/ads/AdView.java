/*
 * Stand-in for the ad service's banner view: no ad service is rebuilt here. It is a plain
 * android.view.View, so a layout can hold, show and hide it; loadAd serves no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    /** The stand-in draws nothing, so the size is not kept. */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** Serves no ad: the view stays empty. */
    public void loadAd(AdRequest request) {
    }
}
