/*
 * Builds a default ad request and loads it into the given banner view when constructed.
 */
package thanh.datvo.com.comedystory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class LoadBanner {
    String key="";


    public  LoadBanner(AdView mAdView)
    {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
    }
}
