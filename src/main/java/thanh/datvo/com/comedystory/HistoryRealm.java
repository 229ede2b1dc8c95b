/*
 * Stored history entry keyed by story id and holding that story's title. The public getters and
 * setters pass through the realmGet$/realmSet$ methods, which here read and write the fields
 * directly.
 */
package thanh.datvo.com.comedystory;

import io.realm.HistoryRealmRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class HistoryRealm extends RealmObject implements HistoryRealmRealmProxyInterface {


    @PrimaryKey
    String id;
    String title;

    public HistoryRealm() {
        // Only a proxy subclass takes this branch; plain instances made with new, as in
        // insertHistory, skip it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

}
