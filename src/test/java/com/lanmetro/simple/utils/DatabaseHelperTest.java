/*
 * Robolectric test that opens DatabaseHelper's writable database on the application context,
 * inserts a row into table i with columns w and p, and reads it back by its _id to check that both
 * values survive.
 */
package com.lanmetro.simple.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void opensItsDatabaseAndItsTableTakesAndReturnsARow() {
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("w", "weight");
        row.put("p", "plan");
        // SQLiteDatabase.insert returns -1 on failure, so a positive id shows the row was stored
        // and gives the _id to query.
        long id = db.insert("i", null, row);
        assertTrue(id > 0);

        Cursor cursor = db.rawQuery("SELECT w, p FROM i WHERE _id = ?", new String[]{String.valueOf(id)});
        assertTrue(cursor.moveToFirst());
        assertEquals("weight", cursor.getString(0));
        assertEquals("plan", cursor.getString(1));
        cursor.close();
        helper.close();
    }
}
