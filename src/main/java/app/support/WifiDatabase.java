/*
 * Manages the app's SQLite database, which ships as the asset data.db. The constructor copies that
 * asset into the app's database folder when no file is there yet and records version 1 under
 * db_version. It then opens the file through DatabaseHelper, which creates no tables, so the user
 * and vendor tables must come from the asset. saveUser and loadUsers write and read per-device
 * rows keyed by MAC address, and vendorFor looks up a maker by MAC prefix.
 */
package app.support;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

import vendor.VendorInfo;
import device.Device;

public final class WifiDatabase {

    public static WifiDatabase instance;

    public String dbName;

    public String dbDir;

    public String dbPath;

    public String packageName;

    /**
     * Passed to DatabaseHelper; when the file's stored version differs, onUpgrade is called and
     * only logs.
     */
    public int dbVersion;

    public Context context;

    public SQLiteDatabase database;

    public WifiDatabase(Context context) {
        this.context = context;
        dbName = "data.db";
        packageName = context.getPackageName();
        // The folder the host keeps this app's databases in, so DatabaseHelper opens the copied
        // file at dbPath.
        dbDir = context.getDatabasePath(dbName).getParent();
        dbPath = dbDir + "/" + dbName;
        dbVersion = 1;

        Context ctx = this.context;
        String name = dbName;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ctx);

        String source = dbPath;
        // Copy the bundled database out of the assets when it is not installed yet.
        if (!(new File(source)).exists()) {

            try {
                InputStream myInput = this.context.getAssets().open(dbName);

                File d = new File(dbDir);
                // mkdir creates only the last folder level, here the databases folder itself.
                if (!d.exists()) {
                    d.mkdir();
                }
                OutputStream myOutput = new FileOutputStream(dbPath);
                byte[] buffer = new byte[1024];
                int len;
                // read returns -1 at the end of the stream. The asset goes across in 1 KB chunks,
                // so a 2500-byte asset is written as 1024, 1024 and 452 bytes.
                while ((len = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, len);
                }
                myOutput.flush();
                myOutput.close();
                myInput.close();
            } catch (Exception error) {
                error.printStackTrace();
            }
            Log.d("HAHA", new StringBuilder("copyDbFromAsset!!! ->to =").append(dbVersion).toString());
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("db_version", dbVersion);
            editor.apply();
        }

        // getWritableDatabase creates the file if it is absent, so this line does not fail when
        // the copy failed.
        database = (new DatabaseHelper(this.context, dbName, dbVersion)).getWritableDatabase();
    }

    public final void saveUser(Device device) {
        // Deleting before inserting keeps at most one row per MAC for rows saved through this
        // method.
        database.delete("user", "mac=?", new String[]{String.valueOf(device.mac)});
        ContentValues contentValues = new ContentValues();
        contentValues.put("mac", device.mac);
        contentValues.put("brand", device.brand);
        contentValues.put("icon", device.icon);
        contentValues.put("display", device.name);
        // knownState is stored in the favorite column, which loadUsers reads back into favorite.
        contentValues.put("favorite", Integer.valueOf(device.knownState));
        database.insert("user", null, contentValues);
    }

    public final HashMap<String, VendorInfo> loadUsers() {
        HashMap<String, VendorInfo> map = new HashMap<>();
        // The cursor is closed by try-with-resources. A failing query, such as a missing user
        // table, is caught, and an empty map is returned.
        try (Cursor cursor = database.rawQuery("select * from user", null)) {
            if (cursor.moveToFirst()) {
                do {
                    VendorInfo vendorInfo = new VendorInfo();
                    vendorInfo.mac = cursor.getString(cursor.getColumnIndex("mac"));
                    vendorInfo.brand = cursor.getString(cursor.getColumnIndex("brand"));
                    vendorInfo.icon = cursor.getString(cursor.getColumnIndex("icon"));
                    vendorInfo.display = cursor.getString(cursor.getColumnIndex("display"));
                    vendorInfo.favorite = cursor.getInt(cursor.getColumnIndex("favorite"));
                    // Keyed by MAC, so when two rows share a MAC, the later row replaces the
                    // earlier one.
                    map.put(vendorInfo.mac, vendorInfo);
                } while (cursor.moveToNext());
                return map;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return map;
    }

    /** The vendor that the vendor table gives for the first three bytes of mac, or empty when it has none. */
    public final String vendorFor(String mac) {
        // substr takes the first eight characters, so "aa:bb:cc:dd:ee:ff" becomes "AA:BB:CC",
        // which is compared with the prefix column. SQL errors here are not caught.
        try (Cursor cursor = database.rawQuery("select name from vendor where prefix = upper(substr(?, 1, 8))", new String[]{mac})) {
            return cursor.moveToFirst() ? cursor.getString(0) : "";
        }
    }
}
