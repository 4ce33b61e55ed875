/*
 * Gives read-only access to a SQLite database shipped in the app's assets. opendatabase copies the
 * asset to the app's database path only when no file exists there, then opens that file read-only
 * into myDataBase. close releases the handle and does nothing if opendatabase never succeeded.
 */
package com.prisanex.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens a database bundled in the assets; the asset is copied to the app's database folder the
 * first time, then opened from there.
 */
public class DataBaseHelper {
	private Context mContext;
	private String dbName;
	public SQLiteDatabase myDataBase;

	public DataBaseHelper(Context context, String dbName) {
		mContext = context;
		this.dbName = dbName;
	}

	public void opendatabase() throws IOException {
		File dbFile = mContext.getDatabasePath(dbName);
		if (!dbFile.exists()) {
			copyDataBase(dbFile);
		}
		myDataBase = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
	}

	private void copyDataBase(File dbFile) throws IOException {
		dbFile.getParentFile().mkdirs();
		InputStream input = mContext.getAssets().open(dbName);
		OutputStream output = new FileOutputStream(dbFile);
		try {
			byte[] buffer = new byte[1024];
			int length;
			// Copies the asset in 1024-byte chunks until read returns -1 at end of stream. A
			// missing asset makes open throw IOException before anything is written, but after the
			// folders are made.
			while ((length = input.read(buffer)) > 0) {
				output.write(buffer, 0, length);
			}
		} finally {
			input.close();
			output.close();
		}
	}

	public void close() {
		if (myDataBase != null) {
			myDataBase.close();
		}
	}
}
