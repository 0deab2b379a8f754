/*
 * Holds the settings used to open a local database: an Android Context, a file name that defaults
 * to "bmobPro.db", and a version that stays 1 because the class has no setter for it.
 */
package com.bmob.db;

import android.content.Context;

import com.edog.ELibrary;

public final class DatabaseConfig
{
    private Context mContext = null;

    private String databaseName = "bmobPro.db";

    private int databaseVersion = 1;

    static {
        ELibrary.getLibrary().i1("MjU5");
    }

    public final Context getContext(){
		return mContext;
	}

    public final void setContext(Context mContext){this.mContext = mContext;}

    public final String getDatabaseName(){
		return databaseName;
	}

    public final void setDatabaseName(String databaseName){this.databaseName = databaseName;}

    public final int getDatabaseVersion(){
		return databaseVersion;
	}
}
