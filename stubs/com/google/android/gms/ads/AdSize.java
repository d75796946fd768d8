/*
 * Stand-in for the ad service's banner sizes: no ad service is rebuilt here. Only the size the
 * project asks for is named.
 */
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
