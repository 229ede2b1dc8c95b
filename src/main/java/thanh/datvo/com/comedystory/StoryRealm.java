/*
 * Stored story record keyed by a string id, holding a title, HTML content and a like flag. Each
 * public accessor delegates to the matching realmGet$/realmSet$ method, which here reads or writes
 * the private field. DatabaseManager's queries filter on the field names id and isLike, so those
 * names are part of the stored-data contract.
 */
package thanh.datvo.com.comedystory;

import io.realm.RealmObject;
import io.realm.StoryRealmRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class StoryRealm extends RealmObject implements StoryRealmRealmProxyInterface {


    @PrimaryKey
    private String id;
    private String title;
    private String content;

    public StoryRealm() {
        // Only a proxy subclass takes this branch; objects made with new, as in insertObject, skip
        // it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean isLike() {
        return realmGet$isLike();
    }

    public void setLike(boolean like) {
        realmSet$isLike(like);
    }

    /**
     * Defaults to false, so each newly inserted story starts unliked.
     */
    private boolean isLike;

    public String getId() {
        return realmGet$id();
    }

    //get-set funtion


    public String getContent() {
        return realmGet$content();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getTitle() {
        return realmGet$title();
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isLike() {
        return isLike;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isLike(boolean isLike) {
        this.isLike = isLike;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
