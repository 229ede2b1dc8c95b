/*
 * Tests DatabaseManager against the Realm stub, which saves JSON to a file and reads it back.
 * Resetting the singleton's private static mInstance by reflection makes the next getInstance
 * reread that file. A value checked after reopenDatabase therefore proves that it was committed,
 * not just changed in memory.
 */
package thanh.datvo.com.comedystory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    /**
     * Drops the process-wide instance, so the next getInstance opens the realm file again.
     */
    @Before
    public void freshDatabase() throws Exception {
        reopenDatabase();
    }

    static void reopenDatabase() throws Exception {
        // getDeclaredField throws NoSuchFieldException if the singleton field is renamed, which
        // fails every test here and in ScreensTest.
        Field instance = DatabaseManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void seedsFromTheAssetAndKeepsAFlagAcrossARestart() throws Exception {
        ArrayList<StoryRealm> stories = DatabaseManager.getInstance().getAllObject();
        assertEquals(3, stories.size());
        assertEquals("The Early Bird", stories.get(0).getTitle());
        assertFalse(stories.get(0).isLike());
        // Likes the second story. After the reopen only id 2 is liked, so updateObject commits and
        // touches only its own row.
        DatabaseManager.getInstance().updateObject(stories.get(1), true);

        reopenDatabase();
        assertTrue(DatabaseManager.getInstance().getAllObjectById("2").isLike());
        assertFalse(DatabaseManager.getInstance().getAllObjectById("1").isLike());
    }

    @Test
    public void favouritesHoldOnlyLikedStories() {
        DatabaseManager database = DatabaseManager.getInstance();
        // Starts empty, so no seeded story is liked.
        assertTrue(database.getAllObjectFavourite().isEmpty());
        database.updateObject(database.getAllObjectById("3"), true);
        ArrayList<StoryRealm> favourites = database.getAllObjectFavourite();
        assertEquals(1, favourites.size());
        assertEquals("3", favourites.get(0).getId());
    }

    @Test
    public void looksUpByIdOrGivesNull() {
        assertEquals("The Smart Fridge", DatabaseManager.getInstance().getAllObjectById("2").getTitle());
        // An unknown id yields null rather than an exception.
        assertNull(DatabaseManager.getInstance().getAllObjectById("no such id"));
    }

    @Test
    public void addedStoryIsListedAndSaved() throws Exception {
        Story story = new Story();
        story.id = "4";
        story.title = "New";
        story.content = "<p>Fresh</p>";
        DatabaseManager.getInstance().insertObject(story);

        reopenDatabase();
        // Index 3: the new story follows the three seeded ones, so inserts append.
        StoryRealm stored = DatabaseManager.getInstance().getAllObject().get(3);
        assertEquals("4", stored.getId());
        assertEquals("New", stored.getTitle());
        assertEquals("<p>Fresh</p>", stored.getContent());
    }

    @Test
    public void historyRecordsListsAndDeletes() throws Exception {
        DatabaseManager database = DatabaseManager.getInstance();
        database.insertHistory(database.getAllObjectById("1"));
        database.insertHistory(database.getAllObjectById("2"));
        // Recording id 1 twice keeps one entry: two rows, not three. Id 1 also stays first rather
        // than moving to the end.
        database.insertHistory(database.getAllObjectById("1"));

        reopenDatabase();
        ArrayList<HistoryRealm> history = DatabaseManager.getInstance().getAllHistory();
        assertEquals(2, history.size());
        assertEquals("The Early Bird", history.get(0).getTitle());
        // Only id 2 is left after the next reopen, so deleteHistory commits too.
        DatabaseManager.getInstance().deleteHistory(history.get(0));

        reopenDatabase();
        history = DatabaseManager.getInstance().getAllHistory();
        assertEquals(1, history.size());
        assertEquals("2", history.get(0).getId());
    }
}
