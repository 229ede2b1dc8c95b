/*
 * At startup this Application initializes the Realm library and the Mobile Ads SDK, then builds an
 * interstitial loader. A main-thread Handler runs a task that reloads the interstitial and
 * reschedules itself from inside run. It also holds a free-form state string that other code can
 * set and read.
 */
package thanh.datvo.com.comedystory;

import android.app.Application;
import android.os.Handler;

import com.google.android.gms.ads.MobileAds;

import io.realm.Realm;

public class AppDelegate extends Application {
    LoadIntersititial inters;

    /**
     * Delay in milliseconds, so 100000 is 100 seconds between reloads.
     */
    private final int interval = 100000;

    private Handler handler = new Handler();
    private String yourState;
    // Reloads the interstitial ad and schedules itself again
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // inters must already exist here, which holds because onCreate builds it before the
            // first post.
            inters.loadads();
            handler.postAtTime(this, System.currentTimeMillis()+interval);
            handler.postDelayed(runnable, interval);
        }
    };


    public AppDelegate() {
        super();

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any Realm is opened, such as the one DatabaseManager opens on first use.
        Realm.init(this);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        inters =new LoadIntersititial(getApplicationContext());
        handler.postAtTime(runnable, System.currentTimeMillis()+interval);
        handler.postDelayed(runnable, interval);

    }


    public void setState(String state) {
        this.yourState = state;
    }

    public String getState(){
        return yourState;
    }

}
