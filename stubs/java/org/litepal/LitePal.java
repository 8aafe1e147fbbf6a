// Stand-in for LitePal (org.litepal), which the registry does not serve: a small ORM over
// android.database.sqlite. initialize reads assets/litepal.xml (dbname, version, mapping classes);
// each mapped class gets a table named after its lowercase simple name, with a TEXT column per
// String field and an "id INTEGER PRIMARY KEY AUTOINCREMENT" row id for its long id. save()
// inserts. Condition values are always bound as parameters.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LitePal {
    private static Context context;
    private static String dbName = "litepal.db";
    private static int version = 1;
    private static final List<String> mappings = new ArrayList<>();
    private static SQLiteDatabase database;

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        // 重新初始化（例如换了 Application）时重新打开数据库
        database = null;
        mappings.clear();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int ev = parser.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = parser.next()) {
                if (ev != XmlPullParser.START_TAG) continue;
                String tag = parser.getName();
                if ("dbname".equals(tag)) {
                    String v = parser.getAttributeValue(null, "value");
                    dbName = v.endsWith(".db") ? v : v + ".db";
                } else if ("version".equals(tag)) {
                    version = Integer.parseInt(parser.getAttributeValue(null, "value").trim());
                } else if ("mapping".equals(tag)) {
                    mappings.add(parser.getAttributeValue(null, "class"));
                }
            }
        } catch (Exception e) {
            // 没有 litepal.xml 时使用默认库名，表在第一次使用时创建
            e.printStackTrace();
        }
    }

    public static FluentQuery where(String conditions, String... args) {
        return new FluentQuery(conditions, args);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null, null);
    }

    public static int delete(Class<?> modelClass, long id) {
        return db().delete(table(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    static <T> List<T> query(Class<T> cls, String where, String[] args, String limit) {
        List<T> result = new ArrayList<>();
        try (Cursor c = db().query(table(cls), null, where, args, null, null, "id", limit)) {
            Constructor<T> ctor = cls.getDeclaredConstructor();
            ctor.setAccessible(true);
            while (c.moveToNext()) {
                T obj = ctor.newInstance();
                for (Field f : fields(cls)) {
                    int i = c.getColumnIndex(f.getName());
                    // Each persisted field is read either as a String or, for any other type, as a
                    // long. LitePal instead converts each column back to the field's own type,
                    // such as int, boolean, double or Date.
                    f.set(obj, f.getType() == String.class ? c.getString(i) : (Object) c.getLong(i));
                }
                result.add(obj);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("LitePal: cannot build " + cls.getName(), e);
        }
        return result;
    }

    /** Used by LitePalSupport.save(): inserts the object, sets its id and returns it, or -1. */
    public static long saveObject(LitePalSupport obj) {
        Class<?> cls = obj.getClass();
        try {
            ContentValues values = new ContentValues();
            for (Field f : fields(cls)) {
                if (!f.getName().equals("id")) values.put(f.getName(), (String) f.get(obj));
            }
            // This always inserts a new row, even when the object already has an id from an
            // earlier save. LitePal's save() instead updates the existing row of an object that
            // was saved before.
            long id = db().insert(table(cls), null, values);
            if (id > 0) {
                Field idField = cls.getDeclaredField("id");
                idField.setAccessible(true);
                idField.set(obj, id);
            }
            return id;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static String table(Class<?> cls) {
        return cls.getSimpleName().toLowerCase(Locale.ROOT);
    }

    /** Persisted fields: the non-static ones, a long id and Strings in the mapped tables. */
    private static List<Field> fields(Class<?> cls) {
        List<Field> list = new ArrayList<>();
        for (Field f : cls.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) continue;
            f.setAccessible(true);
            list.add(f);
        }
        return list;
    }

    private static synchronized SQLiteDatabase db() {
        if (context == null) throw new IllegalStateException("LitePal.initialize(Context) was not called");
        if (database == null || !database.isOpen()) {
            database = new SQLiteOpenHelper(context, dbName, null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                // The empty onUpgrade means a higher version in litepal.xml changes nothing.
                // Tables that already exist keep their columns, because CREATE TABLE IF NOT EXISTS
                // below skips them. LitePal instead alters its tables to match the mapped classes
                // on an upgrade.
                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            }.getWritableDatabase();
            for (String name : mappings) {
                try {
                    Class<?> cls = Class.forName(name);
                    StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table(cls))
                            .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
                    for (Field f : fields(cls)) {
                        // Every field except id becomes a TEXT column, whatever its Java type.
                        // LitePal instead chooses the column type from the field type.
                        if (!f.getName().equals("id")) sql.append(", ").append(f.getName()).append(" TEXT");
                    }
                    database.execSQL(sql.append(')').toString());
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return database;
    }
}
