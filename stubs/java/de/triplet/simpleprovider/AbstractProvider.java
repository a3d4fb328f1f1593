// Stand-in for SimpleProvider (not served): a ContentProvider over SQLite with a table for each
// public @Table nested class of the provider or of one it extends, named after the class in lower
// case with an "s" added unless it already ends in one, and reached at content://<authority>/<table>.
package de.triplet.simpleprovider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.lang.reflect.Field;
import java.util.Locale;

public abstract class AbstractProvider extends ContentProvider {
    private SQLiteOpenHelper helper;

    protected abstract String getAuthority();

    protected abstract int getSchemaVersion();

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), getAuthority() + ".db", null, getSchemaVersion()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (Class<?> table : tables()) {
                    StringBuilder columns = new StringBuilder();
                    for (Field field : table.getFields()) {
                        Column column = field.getAnnotation(Column.class);
                        if (column != null) {
                            columns.append(columns.length() == 0 ? "" : ", ").append(definition(field, column));
                        }
                    }
                    db.execSQL("CREATE TABLE " + tableName(table) + " (" + columns + ")");
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                for (Class<?> table : tables()) {
                    for (Field field : table.getFields()) {
                        Column column = field.getAnnotation(Column.class);
                        if (column != null && column.since() > oldVersion) {
                            db.execSQL("ALTER TABLE " + tableName(table) + " ADD COLUMN " + definition(field, column));
                        }
                    }
                }
            }
        };
        return true;
    }

    private Class<?>[] tables() {
        return java.util.Arrays.stream(getClass().getClasses())
                .filter(c -> c.isAnnotationPresent(Table.class)).toArray(Class<?>[]::new);
    }

    private static String tableName(Class<?> table) {
        String name = table.getSimpleName().toLowerCase(Locale.US);
        return name.endsWith("s") ? name : name + "s";
    }

    private static String definition(Field field, Column column) {
        try {
            return field.get(null) + " " + column.value()
                    + (column.primaryKey() ? " PRIMARY KEY" : "") + (column.unique() ? " UNIQUE" : "");
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = helper.getReadableDatabase().query(uri.getLastPathSegment(), projection, selection, selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = helper.getWritableDatabase().insert(uri.getLastPathSegment(), null, values);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().update(uri.getLastPathSegment(), values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().delete(uri.getLastPathSegment(), selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
