/*
 * Drives MainActivity and Reader under Robolectric over the seeded three-story database. Rows are
 * read as the list's child views, and icons are compared by the drawable resource each was created
 * from. Each test resets the DatabaseManager singleton so it reloads stored state, then builds
 * MainActivity through resume and idles the looper so the rows are laid out.
 */
package thanh.datvo.com.comedystory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private ActivityController<MainActivity> main;

    @Before
    public void startLauncher() throws Exception {
        DatabaseManagerTest.reopenDatabase();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A child index equals the list position only while the list is at its top, as it is after
     * setup.
     */
    private View row(int position) {
        return ((ListView) main.get().findViewById(R.id.listView)).getChildAt(position);
    }

    private static int shown(Drawable drawable) {
        // Gives the R.drawable id the drawable was loaded from, so icons compare as ids.
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static int heart(View row) {
        return shown(((ImageView) row.findViewById(R.id.imageButton)).getDrawable());
    }

    @Test
    public void listShowsEachStoryWithItsHeart() {
        assertEquals(3, ((ListView) main.get().findViewById(R.id.listView)).getCount());
        assertEquals("The Smart Fridge", ((TextView) row(1).findViewById(R.id.textView)).getText().toString());
        assertEquals(R.drawable.ic_favorite_border_white_36pt_3x, heart(row(1)));
    }

    @Test
    public void rowHeartFlipsTheStoredFlag() throws Exception {
        // The click swaps the row icon at once and also commits the flag, as the reopen shows.
        row(0).findViewById(R.id.imageButton).performClick();
        assertEquals(R.drawable.ic_favorite_white_36pt_3x, heart(row(0)));
        DatabaseManagerTest.reopenDatabase();
        assertTrue(DatabaseManager.getInstance().getAllObjectById("1").isLike());

        // A second click turns the flag back, so the heart toggles.
        row(0).findViewById(R.id.imageButton).performClick();
        assertEquals(R.drawable.ic_favorite_border_white_36pt_3x, heart(row(0)));
    }

    private Reader openReader(int position) {
        row(position).performClick();
        // The Intent the row click started is replayed into a real Reader, so Reader reads the
        // extras the list sent.
        Intent started = shadowOf(main.get()).getNextStartedActivity();
        return Robolectric.buildActivity(Reader.class, started).setup().get();
    }

    @Test
    public void rowOpensTheStoryInReader() {
        Reader reader = openReader(2);
        // The shadow records only loadDataWithBaseURL data, so Reader must load the page that way.
        String page = shadowOf((WebView) reader.findViewById(R.id.Rwebview)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("The Umbrella"));
        assertTrue(page.contains("<p>I bought an umbrella that folds very small.</p>"));
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.equals("banner requested")));

        Toolbar toolbar = reader.findViewById(R.id.toolbar);
        // Clicks each ImageButton child of the toolbar, such as a navigation button, and expects
        // that to finish Reader.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(reader.isFinishing());
    }

    @Test
    public void readerHeartFlipsTheFlagShownInTheList() {
        Reader reader = openReader(1);
        // Idles so the options menu is built before its item is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = reader.findViewById(R.id.toolbar);
        MenuItem item = toolbar.getMenu().findItem(R.id.get_item);
        assertEquals(R.drawable.ic_favorite_border_white_36pt_3x, shown(item.getIcon()));

        // Runs the item's handler as a tap would, which swaps the icon and stores the flag.
        toolbar.getMenu().performIdentifierAction(R.id.get_item, 0);
        assertEquals(R.drawable.ic_favorite_white_36pt_3x, shown(item.getIcon()));
        assertTrue(DatabaseManager.getInstance().getAllObjectById("2").isLike());

        // Pausing and resuming rebuilds MainActivity's adapter, so the list shows the flag Reader
        // stored.
        main.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.ic_favorite_white_36pt_3x, heart(row(1)));
    }
}
