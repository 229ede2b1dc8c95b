// Replaces Realm's native engine (see Realm): filters the objects that the realm keeps.
package io.realm;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    private final Class<E> clazz;
    private final RealmResults<E> results = new RealmResults<>();

    /**
     * Copies the table at once, so later inserts are missing, where Realm's results stay live.
     */
    RealmQuery(Class<E> clazz, List<RealmObject> table) {
        this.clazz = clazz;
        for (RealmObject object : table) {
            results.add(clazz.cast(object));
        }
    }

    /**
     * Keeps the objects whose field holds the value, a String or a Boolean.
     */
    public RealmQuery<E> equalTo(String fieldName, Object value) {
        for (Field field : Realm.fields(clazz)) {
            if (field.getName().equals(fieldName)) {
                results.removeIf(object -> !Objects.equals(value, Realm.value(field, object)));
            }
        }
        return this;
    }

    public RealmResults<E> findAll() {
        return results;
    }

    /**
     * Gives null when nothing matches.
     */
    public E findFirst() {
        return results.isEmpty() ? null : results.get(0);
    }
}
