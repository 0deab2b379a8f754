package com.brinetec.android.plugin.util;

import android.content.Context;
import android.view.View;

import com.edog.ELibrary;

/**
 * Resource lookup and inflation helpers.
 */
public final class ResourceUtils {

    static {
        // Runs once on first class initialization. The ui classes do their resource lookups
        // through this class, so a failure here also breaks them.
        ELibrary.getLibrary().i1("Nzg2");
    }

    /**
     * Resources are looked up by name and type strings, such as "id" or "drawable", not by
     * compiled R constants. Callers treat a result of 0 or less as not found.
     */
    public static final int getResourceId(Context ctx, String name, String type) {
        return 0;
    }

    public static final View inflateLayout(Context ctx, String name) {
        return null;
    }

    /**
     * The name is resolved against ctx's resources and then searched for under root.
     */
    public static View findViewByName(View root, Context ctx, String idName) {
        return null;
    }

    public static void setResourceText(Context ctx, String name, String type, String text) {
    }

    public static String getResourceString(Context ctx, String name, String type) {
        return null;
    }
}
