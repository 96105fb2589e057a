// Stand-in for the ad service client's set-up call (com.facebook.ads): the stand-ins need none.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    /**
     * Does nothing here; the real call sets up the ad library.
     */
    public static void initialize(Context context) {
    }
}
