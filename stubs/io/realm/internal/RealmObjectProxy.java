// Replaces Realm's native engine (see io.realm.Realm): this replacement makes no proxy classes.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
