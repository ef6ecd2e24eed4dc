/*
 * Builds AppDatabase in memory, writes one devices row with raw SQL and reads its name back, which
 * shows the generated schema has the three columns the insert names.
 */
package com.example.remote9d.other;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.example.remote9d.data.roomDb.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Room database: Room finds AppDatabase_Impl, which creates and validates the devices table. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    @Test
    public void devicesTableIsCreatedAndKeepsRows() {
        // An in-memory database keeps nothing between runs. Main-thread queries must be allowed
        // because Robolectric runs the test on the main thread.
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        sql.execSQL("INSERT INTO devices (device_name, device_ip, device_json) VALUES ('Living room', '127.0.0.1', '{}')");
        // try-with-resources closes the cursor before the database is closed.
        try (Cursor rows = sql.query("SELECT device_name FROM devices")) {
            rows.moveToFirst();
            assertEquals("Living room", rows.getString(0));
        }
        db.close();
    }
}
