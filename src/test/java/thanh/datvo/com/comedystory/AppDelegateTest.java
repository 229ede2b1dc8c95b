/*
 * Checks the application's repeating interstitial reload. It advances the paused main looper's
 * clock and counts the "Ads" log lines that the InterstitialAd stub writes on each loadAd.
 */
package thanh.datvo.com.comedystory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppDelegateTest {

    private static long interstitialRequests() {
        return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith("interstitial")).count();
    }

    @Test
    public void reloadsTheInterstitialEvery100Seconds() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppDelegate);
        // After 99 seconds there is no request, and one more second gives the first. So the first
        // load waits a full 100-second period rather than firing at start, and each further 100
        // seconds adds one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(99));
        assertEquals(0, interstitialRequests());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, interstitialRequests());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100));
        assertEquals(2, interstitialRequests());
    }
}
