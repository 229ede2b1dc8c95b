// Stand-in for the Google Mobile Ads SDK: serves no ads, only logs what is asked of it (tag "Ads").
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
        Log.i("Ads", "initialize " + applicationCode);
    }
}
