// Stand-in for LitePal (org.litepal), which the registry does not serve: a small ORM over
// android.database.sqlite. initialize reads assets/litepal.xml (dbname, version, mapping classes);
// each model class gets a table named after its lowercase simple name, with one column per
// non-static field of type String, int/long/short/byte, boolean, double/float, and an
// "id INTEGER PRIMARY KEY AUTOINCREMENT" row id. Condition values are always bound as parameters.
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
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class LitePal {
    private static Context context;
    private static String dbName = "litepal.db";
    private static int version = 1;
    private static final List<String> mappings = new ArrayList<>();
    private static SQLiteDatabase database;
    private static final Set<String> readyTables = new HashSet<>();

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        // 重新初始化（例如换了 Application）时重新打开数据库
        database = null;
        readyTables.clear();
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
        return db(modelClass).delete(table(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    static <T> List<T> query(Class<T> cls, String where, String[] args, String limit) {
        List<T> result = new ArrayList<>();
        List<Field> fields = fields(cls);
        try (Cursor c = db(cls).query(table(cls), null, where, args, null, null, "id", limit)) {
            Constructor<T> ctor = cls.getDeclaredConstructor();
            ctor.setAccessible(true);
            while (c.moveToNext()) {
                T obj = ctor.newInstance();
                for (Field f : fields) {
                    int i = c.getColumnIndex(f.getName());
                    if (i < 0 || c.isNull(i)) continue;
                    Class<?> t = f.getType();
                    Object v;
                    if (t == String.class) v = c.getString(i);
                    else if (t == int.class || t == Integer.class) v = c.getInt(i);
                    else if (t == long.class || t == Long.class) v = c.getLong(i);
                    else if (t == short.class || t == Short.class) v = c.getShort(i);
                    else if (t == byte.class || t == Byte.class) v = (byte) c.getInt(i);
                    else if (t == boolean.class || t == Boolean.class) v = c.getInt(i) != 0;
                    else if (t == double.class || t == Double.class) v = c.getDouble(i);
                    else v = c.getFloat(i);
                    f.set(obj, v);
                }
                result.add(obj);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("LitePal: cannot build " + cls.getName(), e);
        }
        return result;
    }

    /** Used by LitePalSupport.save(): writes the object and returns its row id, or -1 on failure. */
    public static long saveObject(LitePalSupport obj) {
        Class<?> cls = obj.getClass();
        try {
            ContentValues values = new ContentValues();
            Field idField = null;
            for (Field f : fields(cls)) {
                if (f.getName().equalsIgnoreCase("id")) { idField = f; continue; }
                Object v = f.get(obj);
                if (v == null) values.putNull(f.getName());
                else if (v instanceof Boolean) values.put(f.getName(), (Boolean) v ? 1 : 0);
                else if (v instanceof Number && !(v instanceof Double || v instanceof Float)) values.put(f.getName(), ((Number) v).longValue());
                else if (v instanceof Number) values.put(f.getName(), ((Number) v).doubleValue());
                else values.put(f.getName(), v.toString());
            }
            long id = idField == null ? 0 : ((Number) idField.get(obj)).longValue();
            SQLiteDatabase db = db(cls);
            if (id > 0 && db.update(table(cls), values, "id = ?", new String[]{String.valueOf(id)}) > 0) {
                return id;
            }
            if (id > 0) values.put("id", id);
            id = db.insert(table(cls), null, values);
            if (id > 0 && idField != null) {
                if (idField.getType() == int.class || idField.getType() == Integer.class) idField.set(obj, (int) id);
                else idField.set(obj, id);
            }
            return id;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static String table(Class<?> cls) {
        return cls.getSimpleName().toLowerCase(Locale.ROOT);
    }

    /** Persisted fields: non-static, non-transient, of a supported type, up to LitePalSupport. */
    private static List<Field> fields(Class<?> cls) {
        List<Field> list = new ArrayList<>();
        for (Class<?> k = cls; k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || columnType(f.getType()) == null) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    private static String columnType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class || t == Boolean.class) return "INTEGER";
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) return "REAL";
        return null;
    }

    private static void createTable(SQLiteDatabase db, Class<?> cls) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table(cls))
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields(cls)) {
            if (!f.getName().equalsIgnoreCase("id")) sql.append(", ").append(f.getName()).append(' ').append(columnType(f.getType()));
        }
        db.execSQL(sql.append(')').toString());
        readyTables.add(table(cls));
    }

    private static synchronized SQLiteDatabase db(Class<?> cls) {
        if (context == null) throw new IllegalStateException("LitePal.initialize(Context) was not called");
        if (database == null || !database.isOpen()) {
            readyTables.clear();
            database = new SQLiteOpenHelper(context, dbName, null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            }.getWritableDatabase();
            for (String name : mappings) {
                try {
                    createTable(database, Class.forName(name));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        if (!readyTables.contains(table(cls))) createTable(database, cls);
        return database;
    }
}
