package thanh.datvo.com.comedystory;

import android.util.Log;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * Lazily created singleton wrapping one Realm instance that all callers share.
 */
public class DatabaseManager {
    private static DatabaseManager mInstance = null;
    Realm realm;
    RealmConfiguration config;
    RealmConfiguration config1;

    public DatabaseManager() {
        // When no realm file exists yet, the database is seeded from the bundled asset
        // default.realm.
        config1= new RealmConfiguration.Builder().assetFile("default.realm").build();

        realm = Realm.getInstance(config1);
        Log.i("",realm.getPath());
    }

    /**
     * Not synchronized. The first call creates the instance and opens the realm.
     */
    public static DatabaseManager getInstance() {
        if (mInstance == null) {
            mInstance = new DatabaseManager();
        }
        return mInstance;
    }

    public void insertObject(Story object) {
        realm.beginTransaction();
        StoryRealm object1 = new StoryRealm();
        object1.setContent(object.content);
        object1.setId(object.id);
        object1.setTitle(object.title);
        realm.insertOrUpdate(object1);
        realm.commitTransaction();
    }

    /**
     * setLike runs inside the transaction, because a managed object can only be changed during
     * one.
     */
    public void updateObject(StoryRealm story,Boolean isLike) {
        realm.beginTransaction();
        story.setLike(isLike);
        realm.insertOrUpdate(story);
        realm.commitTransaction();

    }

    /**
     * The returned list holds managed objects, which are valid only while this realm stays open.
     */
    public ArrayList<StoryRealm> getAllObject(){
        ArrayList<StoryRealm> stories= new ArrayList<>();
        realm.beginTransaction();
        final RealmResults<StoryRealm> ArrayStory = realm.where(StoryRealm.class).findAll();
        for (StoryRealm item: ArrayStory) {
            stories.add(item);
        }
        realm.commitTransaction();

        return stories;

    }
    public ArrayList<StoryRealm> getAllObjectFarivoutee(){
        ArrayList<StoryRealm> stories= new ArrayList<>();
        realm.beginTransaction();
        // Only stories whose "isLike" field is true.
        final RealmResults<StoryRealm> ArrayStory = realm.where(StoryRealm.class).equalTo("isLike",true).findAll();
        for (StoryRealm item: ArrayStory) {
            stories.add(item);
        }
        realm.commitTransaction();
        return stories;
    }

    /**
     * Returns null when no story has this id.
     */
    public StoryRealm getAllObjectById(String id){
        realm.beginTransaction();
        final StoryRealm Story = realm.where(StoryRealm.class).equalTo("id",id).findFirst();
        realm.commitTransaction();
        return Story;

    }

    //Get history list
    public  ArrayList<HistoryRealm> getAllObject1(){
        ArrayList<HistoryRealm> Favouritestories= new ArrayList<>();
        realm.beginTransaction();
        final RealmResults<HistoryRealm> ArrayStory = realm.where(HistoryRealm.class).findAll();
        for (HistoryRealm item: ArrayStory) {
            Favouritestories.add(item);
        }
        realm.commitTransaction();

        return Favouritestories;

    }
    /**
     * Copies only the id and title of the story into its history entry, keyed by the id.
     */
    public void insertObject1(StoryRealm object) {
        realm.beginTransaction();
        HistoryRealm object1 = new HistoryRealm();
        object1.setId(object.getId());
        object1.setTitle(object.getTitle());
        realm.insertOrUpdate(object1);

        realm.commitTransaction();
    }

    /**
     * The object must belong to this realm, and deleting it needs a write transaction.
     */
    public void deleteObject1(HistoryRealm object) {
        realm.beginTransaction();
        object.deleteFromRealm();
        realm.commitTransaction();
    }

}
