// Replaces Realm's native engine, which is built for Android devices alone: the instance keeps the
// objects of each class, and each commit saves them all to the realm file as JSON, their fields read
// by reflection.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm {
    private static Context context;
    private final File file;
    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();

    private Realm(File file) {
        this.file = file;
    }

    public static void init(Context context) {
        Realm.context = context.getApplicationContext();
    }

    /**
     * Loads the realm file, named default.realm in the app's files folder; when it does not exist
     * yet, the configured asset is first copied into it.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        // Makes a new instance with its own object copies on every call, where Realm hands out one
        // cached instance per thread and configuration.
        Realm realm = new Realm(new File(context.getFilesDir(), "default.realm"));
        try {
            if (!realm.file.exists()) {
                try (InputStream asset = context.getAssets().open(configuration.assetFile)) {
                    Files.copy(asset, realm.file.toPath());
                }
            }
            JSONObject saved = new JSONObject(new String(Files.readAllBytes(realm.file.toPath()), StandardCharsets.UTF_8));
            for (Iterator<String> names = saved.keys(); names.hasNext(); ) {
                String name = names.next();
                Class<? extends RealmObject> clazz = Class.forName(name).asSubclass(RealmObject.class);
                JSONArray rows = saved.getJSONArray(name);
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    RealmObject object = clazz.getDeclaredConstructor().newInstance();
                    for (Field field : fields(clazz)) {
                        if (row.has(field.getName())) {
                            field.set(object, row.get(field.getName()));
                        }
                    }
                    realm.insertOrUpdate(object);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not open " + realm.file, e);
        }
        return realm;
    }

    public String getPath() {
        return file.getPath();
    }

    /**
     * Empty: writes need no open transaction here, where Realm throws on a write outside one.
     */
    public void beginTransaction() {
    }

    /**
     * Saves every kept object to the realm file.
     */
    public void commitTransaction() {
        try {
            JSONObject saved = new JSONObject();
            for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
                JSONArray rows = new JSONArray();
                for (RealmObject object : table.getValue()) {
                    JSONObject row = new JSONObject();
                    for (Field field : fields(table.getKey())) {
                        row.put(field.getName(), field.get(object));
                    }
                    rows.put(row);
                }
                saved.put(table.getKey().getName(), rows);
            }
            Files.write(file.toPath(), saved.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("Could not write " + file, e);
        }
    }

    /**
     * A kept object is already up to date; any other replaces, in its place, the kept one with the same
     * primary key, or is added.
     */
    public void insertOrUpdate(RealmObject object) {
        List<RealmObject> table = table(object.getClass());
        if (table.contains(object)) {
            return;
        }
        int row = table.size();
        for (Field field : fields(object.getClass())) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                for (int i = 0; i < table.size(); i++) {
                    if (Objects.equals(value(field, object), value(field, table.get(i)))) {
                        row = i;
                    }
                }
            }
        }
        // The passed object itself becomes the kept one, whereas Realm's insertOrUpdate stores a
        // copy and leaves the argument unmanaged.
        object.realm = this;
        if (row < table.size()) {
            table.set(row, object);
        } else {
            table.add(object);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz, table(clazz));
    }

    List<RealmObject> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Field field : clazz.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static Object value(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
