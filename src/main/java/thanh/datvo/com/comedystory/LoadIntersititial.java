/*
 * Wraps one InterstitialAd bound to a fixed ad unit and asks it for a new ad, with a default
 * request, on each loadads call; nothing in this class ever shows the ad.
 */
package thanh.datvo.com.comedystory;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class LoadIntersititial {
    InterstitialAd mInterstitialAd;

    public LoadIntersititial(Context context) {
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
    }

    /**
     * Requests a fresh interstitial; AppDelegate calls it every 100 seconds.
     */
    public void loadads() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
}
