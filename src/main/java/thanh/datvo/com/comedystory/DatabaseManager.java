/*
 * Lazily created single access point to one Realm opened from the bundled default.realm asset. It
 * copies plain Story objects into stored StoryRealm records, flips a story's like flag, returns
 * all stories, only the liked ones, or one by id, and keeps a history of id-and-title entries.
 * Each operation wraps its work in its own begin/commit transaction pair on the same Realm
 * instance. Realm instances are tied to the thread that opened them, so callers stay on the thread
 * of the first getInstance call.
 */
package thanh.datvo.com.comedystory;

import android.util.Log;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.ArrayList;

public class DatabaseManager {
    private static DatabaseManager mInstance = null;
    Realm realm;
    RealmConfiguration config;
    RealmConfiguration config1;

    public DatabaseManager() {
        // assetFile makes Realm start from the database file packaged in the app's assets.
        config1= new RealmConfiguration.Builder().assetFile("default.realm").build();

        realm = Realm.getInstance(config1);
        Log.i("",realm.getPath());
    }

    public static DatabaseManager getInstance() {
        if (mInstance == null) {
            mInstance = new DatabaseManager();
        }
        return mInstance;
    }

    public void insertObject(Story object) {
        realm.beginTransaction();
        StoryRealm stored = new StoryRealm();
        stored.setContent(object.content);
        stored.setId(object.id);
        stored.setTitle(object.title);
        // insertOrUpdate replaces any record with the same primary key id, so reinserting a story
        // overwrites its title and content and also resets isLike to false.
        realm.insertOrUpdate(stored);
        realm.commitTransaction();
    }

    public void updateObject(StoryRealm story,Boolean isLike) {
        realm.beginTransaction();
        // The flag is set inside the transaction, and insertOrUpdate then writes the whole record
        // back under its id.
        story.setLike(isLike);
        realm.insertOrUpdate(story);
        realm.commitTransaction();

    }

    public ArrayList<StoryRealm> getAllObject(){
        ArrayList<StoryRealm> stories= new ArrayList<>();
        realm.beginTransaction();
        final RealmResults<StoryRealm> ArrayStory = realm.where(StoryRealm.class).findAll();
        for (StoryRealm item: ArrayStory) {
            // The list holds the managed objects from the query, so they stay tied to this Realm.
            stories.add(item);
        }
        realm.commitTransaction();

        return stories;

    }
    public ArrayList<StoryRealm> getAllObjectFavourite(){
        ArrayList<StoryRealm> stories= new ArrayList<>();
        realm.beginTransaction();
        // The string must match the stored field name isLike in StoryRealm.
        final RealmResults<StoryRealm> ArrayStory = realm.where(StoryRealm.class).equalTo("isLike",true).findAll();
        for (StoryRealm item: ArrayStory) {
            stories.add(item);
        }
        realm.commitTransaction();
        return stories;
    }

    public StoryRealm getAllObjectById(String id){
        realm.beginTransaction();
        // findFirst yields null when no story has this id.
        final StoryRealm story = realm.where(StoryRealm.class).equalTo("id",id).findFirst();
        realm.commitTransaction();
        return story;

    }

    //Get history list
    public  ArrayList<HistoryRealm> getAllHistory(){
        ArrayList<HistoryRealm> history= new ArrayList<>();
        realm.beginTransaction();
        final RealmResults<HistoryRealm> ArrayHistory = realm.where(HistoryRealm.class).findAll();
        for (HistoryRealm item: ArrayHistory) {
            history.add(item);
        }
        realm.commitTransaction();

        return history;

    }
    /**
     * Copies only the id and title of the story into its history entry, keyed by the id.
     */
    public void insertHistory(StoryRealm object) {
        realm.beginTransaction();
        HistoryRealm entry = new HistoryRealm();
        entry.setId(object.getId());
        entry.setTitle(object.getTitle());
        // Reading the same story again overwrites its one entry instead of adding a duplicate.
        realm.insertOrUpdate(entry);

        realm.commitTransaction();
    }

    public void deleteHistory(HistoryRealm object) {
        realm.beginTransaction();
        // object must be a managed entry from this Realm, such as one returned by getAllHistory.
        object.deleteFromRealm();
        realm.commitTransaction();
    }

}
