/*
 * Loads the IR codes of one table, read through DBHelper, into a map from button name to a
 * transmit pattern string. A single shared instance lives in a static field. getInstance also
 * stores the given context, which the background task later uses to create the database helper.
 * Callers set tableName and then run LoadCodesTask. That task replaces buttonCodes and fills it
 * from the table's "button" and "code" columns, converting each code with buildIrPattern. The
 * resulting "frequency,burst,..." strings are what IrTransmitTask splits and passes to
 * ConsumerIrManager.
 */
package app.remote;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.example.remote9d.utils.db.DBHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class IrCodeRepository {
    /**
     * Overwritten on every getInstance call, so the task uses the context of the last caller.
     */
    public static Context appContext;
    /**
     * Created on the first task run and reused by later runs.
     */
    public DBHelper dbHelper;
    public SQLiteDatabase database;

    public static IrCodeRepository instance;
    /**
     * Replaced, not cleared, at the start of each task run. onPostExecute is empty, so nothing
     * signals when filling has ended.
     */
    public HashMap<String, String> buttonCodes;
    /**
     * Must be set before the task runs. With null, both query attempts throw and the outer catch
     * leaves the new map empty.
     */
    public String tableName;

    public IrCodeRepository() {
        this.buttonCodes = new HashMap<>();
    }

    public static IrCodeRepository getInstance(Context context) {
        appContext = context;
        if (instance == null) {
            instance = new IrCodeRepository();
        }
        return instance;
    }

    // Converts a hex code ("0000 freq n m bursts...") into "frequency,burst1,burst2,..." for ConsumerIrManager
    public static String buildIrPattern(String str) {
        // Splits on single spaces, then drops four tokens from the front. Fewer than four tokens
        // throws IndexOutOfBoundsException, and a non-hex word throws NumberFormatException.
        ArrayList<String> arrayList = new ArrayList<>(Arrays.asList(str.split(" ")));
        arrayList.remove(0);
        // Each remove(0) shifts the list, so this takes the second original token.
        int parseInt = Integer.parseInt(arrayList.remove(0), 16);
        arrayList.remove(0);
        arrayList.remove(0);
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // Each remaining hex burst is multiplied by 26; for example, 0x10 becomes 416.
            arrayList.set(i, Integer.toString(Integer.parseInt(arrayList.get(i), 16) * 26));
        }
        // Worked example: for "0000 006D 0000 0002 0010 0020", 0x6D = 109, so the front value is
        // (int)(1000000 / (109 × 0.241246)) = 38028. The bursts become 416 and 832.
        arrayList.add(0, Integer.toString((int) (1000000.0d / (((double) parseInt) * 0.241246d))));
        String str2 = "";
        // Each item, the last one included, gets a trailing comma, giving "38028,416,832," in the
        // example. String.split in IrTransmitTask drops the empty last field.
        for (String str3 : arrayList) {
            str2 = str2 + str3 + ",";
        }
        return str2;
    }

    /**
     * Inner, non-static task: it writes straight into the enclosing repository's fields and
     * returns nothing.
     */
    public final class LoadCodesTask extends AsyncTask {
        public Cursor cursor;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object[] objArr) {
            IrCodeRepository irCodeRepository = IrCodeRepository.this;
            // The earlier brand's codes go first, so a brand without a table or rows sends nothing.
            irCodeRepository.buttonCodes = new HashMap<>();
            try {
                if (irCodeRepository.dbHelper == null) {
                    // Created only once. Failures to create or open the database are swallowed,
                    // and getReadableDatabase below still runs.
                    DBHelper helper = irCodeRepository.dbHelper = new DBHelper(IrCodeRepository.appContext);
                    try {
                        helper.createDataBase();
                    } catch (IOException ignored) {
                    }
                    try {
                        irCodeRepository.dbHelper.openDataBase();
                    } catch (SQLException ignored) {
                    }
                }
                irCodeRepository.database = irCodeRepository.dbHelper.getReadableDatabase();
                try {
                    // Names with spaces go through rawQuery, single-quoted with inner quotes
                    // doubled, so a b'c becomes 'a b''c'.
                    if (irCodeRepository.tableName.contains(" ")) {
                        this.cursor = irCodeRepository.database.rawQuery("SELECT * FROM '" + irCodeRepository.tableName.replace("'", "''") + "';", null);
                    } else {
                        this.cursor = irCodeRepository.database.query(irCodeRepository.tableName, null, null, null, null, null, null);
                    }
                } catch (Exception ignored) {
                    // If the quoted query throws, the plain query is tried; its own exception goes
                    // to the outer catch.
                    this.cursor = irCodeRepository.database.query(irCodeRepository.tableName, null, null, null, null, null, null);
                }
                // An error during the loop leaves the new map partly filled.
                if (this.cursor.getCount() > 0) {
                    while (this.cursor.moveToNext()) {
                        HashMap<String, String> hashMap = irCodeRepository.buttonCodes;
                        String string = this.cursor.getString(this.cursor.getColumnIndex("button"));
                        hashMap.put(string, IrCodeRepository.buildIrPattern(this.cursor.getString(this.cursor.getColumnIndex("code"))));
                    }
                    this.cursor.close();
                }
            } catch (Exception ignored) {
            } finally {
                // Also closes the cursor after an error or when the table has no rows.
                if (this.cursor != null) {
                    this.cursor.close();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Object result) {
        }
    }
}
