package com.fentevik.motorcycle.data.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fentevik.motorcycle.util.L;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Fills the local POI table from the asset {@value #ASSET_NAME} when the database is created.
 * Each line of the asset is one landmark, its fields separated by tabs:
 * name, name2 (town), name3 (region), country code, latitude, longitude (WGS84).
 * Lines starting with '#' are comments. Without the asset the table stays empty.
 */
public class PoiSQLiteInitializer extends RoomDatabase.Callback {
    public static final String TAG = "PoiSQLiteInitializer";
    public static final String ASSET_NAME = "poi.tsv";

    private final Context mContext;

    public PoiSQLiteInitializer(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Runs inside the transaction that creates the tables, so a failed seed leaves no database.
     */
    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        int count = 0;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                mContext.getAssets().open(ASSET_NAME), StandardCharsets.UTF_8));
             SupportSQLiteStatement insert = db.compileStatement(
                     "INSERT INTO local_poi (name, name2, name3, countryCode, lat, lng) VALUES (?, ?, ?, ?, ?, ?)")) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] fields = line.split("\t", -1);
                insert.clearBindings();
                for (int i = 0; i < 4; i++) {
                    insert.bindString(i + 1, fields[i]);
                }
                insert.bindDouble(5, Double.parseDouble(fields[4]));
                insert.bindDouble(6, Double.parseDouble(fields[5]));
                insert.executeInsert();
                count++;
            }
        } catch (FileNotFoundException e) {
            L.w(TAG, "no %s, the POI table stays empty", ASSET_NAME);
        } catch (IOException e) {
            throw new RuntimeException("read " + ASSET_NAME + " failed", e);
        }
        L.i(TAG, "%s POIs added", count);
    }
}
