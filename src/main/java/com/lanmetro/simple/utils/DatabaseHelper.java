/*
 * Opens the SQLite database "d" at schema version 1 and, when it is first created, makes table "i"
 * with an autoincrement _id key and two text columns, w and p.
 */
package com.lanmetro.simple.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper
{
    public DatabaseHelper(Context context)
    {
        super(context, "d",
                null, 1);
    }


    @Override
    public void onCreate(SQLiteDatabase db)
    {
        String LOG_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS " + "i" + " (" + "_id" + " INTEGER primary key autoincrement," + "w" + " text," + "p" + " text" + ")";

        db.execSQL(LOG_TABLE_CREATE);
    }


    /**
     * This method is empty, so raising the version number leaves existing tables unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    }
}
