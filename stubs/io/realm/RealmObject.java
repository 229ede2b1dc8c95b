// Replaces Realm's native engine (see Realm): the base of the stored classes.
package io.realm;

public abstract class RealmObject {
    Realm realm;

    /**
     * Removes this object from the realm that keeps it; the next commit saves that.
     */
    public final void deleteFromRealm() {
        // Unlike Realm, needs no open transaction.
        realm.table(getClass()).remove(this);
    }
}
