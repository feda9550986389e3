/*
 * Opens a named, versioned SQLite database with the default cursor factory. It creates no tables,
 * and on a version change it only logs the old and new numbers, leaving the schema as it was.
 */
package app.support;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public final class DatabaseHelper extends SQLiteOpenHelper {
    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        Log.d("HAHA", "onUpgrade!!! old =" + oldVersion + "new =" + newVersion);
    }

    public DatabaseHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }
}
