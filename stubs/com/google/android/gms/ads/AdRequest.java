/*
 * Stand-in for the ad service's request: no ad service is rebuilt here. The stand-in serves no
 * ad, so a request carries nothing and the test devices it is given are not kept.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    public static final String DEVICE_ID_EMULATOR = "emulator";

    private AdRequest() {
    }

    public static final class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
