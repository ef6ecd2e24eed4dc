/*
 * Gives the app a readable SQLite database copied from an asset. createDataBase must run before
 * openDataBase. The helper's onCreate makes no tables, so opening first would leave an empty
 * database file at the path. Later createDataBase calls would then skip that file.
 */
package com.example.remote9d.utils.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the prepackaged IR-code database (assets/ir_codes.db, one table per brand with the
 * columns button and code), copied once into the app's database folder.
 */
public final class DBHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "ir_codes.db";
    private static final int DB_VERSION = 1;

    private final Context context;

    public DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
    }

    /** Copies the asset into place unless a copy is already there. */
    public void createDataBase() throws IOException {
        File file = context.getDatabasePath(DB_NAME);
        // Any file already at the path is kept as it is, so the asset is copied only while no file
        // exists there.
        if (file.exists()) {
            return;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // Writing to a .tmp file and then renaming it means the real path appears only after the
        // whole asset is written. A failed copy leaves at most the .tmp file.
        File tmp = new File(file.getPath() + ".tmp");
        try (InputStream in = context.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(tmp)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at the end of the asset, and the loop stops on any count that is not
            // positive.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
        if (!tmp.renameTo(file)) {
            throw new IOException("cannot move " + tmp + " to " + file);
        }
    }

    public void openDataBase() throws SQLException {
        getReadableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
