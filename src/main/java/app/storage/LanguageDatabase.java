/*
 * Keeps the app's chosen language in a local SQLite database through SQLiteOpenHelper, next to
 * several other tables that are created and seeded the first time the database is opened.
 * addLanguage appends a row, clearLanguages empties the language table, and getLanguage reads
 * every row back and returns the language of the last one. When the table has no rows, getLanguage
 * falls back to "english". Each of the three methods opens its own writable handle and closes it
 * before returning.
 */
package app.storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LanguageDatabase extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "DBPackageName";
    /**
     * Raising this number makes the framework call onUpgrade on a database created under the older
     * number.
     */
    private static final int DATABASE_VERSION = 1;

    public LanguageDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
            // The framework calls onCreate only when the database file does not exist yet. IF NOT
            // EXISTS lets onUpgrade run this method again over tables that were kept, though the
            // INSERTs then add their seed rows again.
            db.execSQL("CREATE TABLE IF NOT EXISTS CountryTable(id INTEGER PRIMARY KEY AUTOINCREMENT,country_name VARCHAR);");
            db.execSQL("INSERT INTO CountryTable VALUES(NULL,'Pakistan');");

            db.execSQL("CREATE TABLE IF NOT EXISTS LanguageTable(id INTEGER PRIMARY KEY AUTOINCREMENT,language VARCHAR);");
            db.execSQL("INSERT INTO LanguageTable VALUES(NULL,'english');");

            db.execSQL("CREATE TABLE IF NOT EXISTS YoutubeFavoriteTable(id VARCHAR,url VARCHAR,name VARCHAR);");
            db.execSQL("INSERT INTO YoutubeFavoriteTable VALUES('17-06-2019 15:33:22','sdsddds','sasasasas');");

            db.execSQL("CREATE TABLE IF NOT EXISTS YoutubeHistoryTable(id VARCHAR,url VARCHAR,name VARCHAR);");
            db.execSQL("INSERT INTO YoutubeHistoryTable VALUES('17-06-2019','sasasas','sassaas');");

            db.execSQL("CREATE TABLE IF NOT EXISTS VideoViewStatusTable(id VARCHAR,video_id VARCHAR,view_status VARCHAR);");
            db.execSQL("INSERT INTO VideoViewStatusTable VALUES('17-06-2019','facebokk-12131','not_viewed');");

            db.execSQL("CREATE TABLE IF NOT EXISTS VideoSortingTable(id VARCHAR,sorting_type VARCHAR);");
            db.execSQL("INSERT INTO   VideoSortingTable VALUES('17-06-2019','by_ascending_name');");

        db.execSQL("CREATE TABLE IF NOT EXISTS LanguageTable(id INTEGER PRIMARY KEY AUTOINCREMENT,language VARCHAR);");
        db.execSQL("INSERT INTO LanguageTable VALUES(NULL,'english');");
    }

    /**
     * Called by the framework when DATABASE_VERSION is higher than the version stored in the
     * existing database file.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // On upgrade drop older tables
                db.execSQL("DROP TABLE IF EXISTS UserTable");
                // Create tables again
        onCreate(db);
    }

    public void addLanguage(String language) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        // Creating the table if needed lets the INSERT below succeed even when the table is
        // absent.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS LanguageTable(id INTEGER PRIMARY KEY AUTOINCREMENT,language VARCHAR);");

        // The language is passed as a bound argument, not spliced into the SQL, so a quote in it
        // cannot break the statement. The NULL id lets AUTOINCREMENT assign the next id.
        sqLiteDatabase.execSQL("INSERT INTO LanguageTable VALUES(NULL,? );", new Object[]{language});

        sqLiteDatabase.close();
    }

    public void clearLanguages(){
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        // Removes every row. Until addLanguage runs again, getLanguage returns its "english"
        // default.
        sqLiteDatabase.execSQL("DELETE FROM LanguageTable");
        sqLiteDatabase.close();
    }

    public String getLanguage() {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        // SELECT * puts id at column 0 and language at column 1, which is the index read below.
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM LanguageTable", null);
        String language = "english";
        if (cursor.moveToFirst()) {
            do {
                // Each row overwrites the variable, so the result is the last row the cursor
                // returns; rows "english" then "french" give "french". Prefixing "" turns a NULL
                // column into the text "null".
                language = "" + cursor.getString(1);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return language;
    }
}
