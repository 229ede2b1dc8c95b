// Replaces Realm's native engine (see Realm): the kept objects that a query found.
package io.realm;

import java.util.ArrayList;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {
}
