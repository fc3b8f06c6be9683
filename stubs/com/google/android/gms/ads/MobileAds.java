// Stand-in for the ads SDK's MobileAds, which can't be had here: it only lets the app's code run.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Does nothing: there is no ad service to start.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
