/*
 * Answers queries on the audio table from a fixed two-row array. The requested columns decide each
 * row's shape.
 */
package TalleVan.TalleVan;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Test double of the host's MediaStore audio table (authority "media"): two songs on the card,
 * found by the whole table or by the id at the end of their URI.
 */
public class Piosenki extends ContentProvider
{
    public static final String SCIEZKA = "/sdcard/Music/Morning_tune.mp3";
    /**
     * URI of the second row, id 5, whose file is SCIEZKA.
     */
    public static final Uri URI = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "5");

    /**
     * Each row holds _ID, DATA, DISPLAY_NAME and SIZE, the order in which query looks columns up.
     */
    private static final Object[][] WIERSZE = {
        {4L, "/sdcard/Music/Evening.mp3", "Evening.mp3", 1000L},
        {5L, SCIEZKA, "Morning_tune.mp3", 2000L},
    };

    @Override
    public Cursor query(Uri uri, String[] kolumny, String selection, String[] selectionArgs, String sortOrder)
    {
        MatrixCursor kursor = new MatrixCursor(kolumny);
        for (Object[] wiersz : WIERSZE)
        {
            // The bare table URI matches both rows. Any other URI matches only the row whose id
            // equals its last segment, so URI yields one row.
            if (!uri.equals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI) && !uri.getLastPathSegment().equals(String.valueOf(wiersz[0])))
                continue;
            MatrixCursor.RowBuilder nowy = kursor.newRow();
            // Each requested column is found by its position among the four names, so values come
            // out in the caller's column order.
            for (String kolumna : kolumny)
                nowy.add(wiersz[java.util.Arrays.asList(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA,
                        MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.SIZE).indexOf(kolumna)]);
        }
        return kursor;
    }

    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
}
