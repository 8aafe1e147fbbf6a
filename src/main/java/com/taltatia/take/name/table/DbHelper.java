/*
 * Keeps a local SQLite table, Likes, in which each row stores one numeric value in the name column
 * beside an autoincrement id. The table is created on first open. insert adds one row per call,
 * and getAll reads every stored value back.
 */
package com.taltatia.take.name.table;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DbHelper extends SQLiteOpenHelper {
    private Context mContext;


    public DbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String createTable = "create table Likes (" +
                "id integer primary key autoincrement, " +
                "name integer)";
        db.execSQL(createTable);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void insert(long id) {
        SQLiteDatabase db = getWritableDatabase();
        String sql = "insert into Likes (name) values (?)";
        // The long is passed as a text argument, and the column's integer affinity stores it as a
        // number. Inserting the same value twice makes two rows.
        db.execSQL(sql, new String[]{String.valueOf(id)});
    }

    public List<Integer> getAll() {
        SQLiteDatabase db = getWritableDatabase();
        String sql = "select * from Likes";
        Cursor c = db.rawQuery(sql, null);
        List<Integer> list = new ArrayList<>();
        // On an empty table moveToFirst is false, so an empty list is returned.
        if (c.moveToFirst()) {
            do {
                list.add(c.getInt(c.getColumnIndex("name")));
            } while (c.moveToNext());
        }
        c.close();
        return list;
    }
}
