package com.fentenix.ui.resource;

import android.content.Context;

import com.edog.ELibrary;

/**
 * Each getter takes a Context and a resource name and returns an int id; Android never assigns 0
 * as a resource id, so treat 0 as not found.
 */
public final class ResourceLookup {
    static {
        ELibrary.getLibrary().i1("NzE3");
    }

    public static int getLayoutId(Context context, String name) {
        return findResourceId(context, name, "layout");
    }

    public static int getStringId(Context context, String name) {
        return findResourceId(context, name, "string");
    }

    private static int findResourceId(Context context, String name, String type) {
        return context == null || name == null ? 0 : context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getDrawableId(Context context, String name) {
        return findResourceId(context, name, "drawable");
    }

    public static int getColorId(Context context, String name) {
        return findResourceId(context, name, "color");
    }

    public static int getStyleId(Context context, String name) {
        return findResourceId(context, name, "style");
    }

    public static String getResourceName(Context context, String name) {
        int id = getStringId(context, name);
        return id == 0 ? null : context.getString(id);
    }

    public static int getAnimId(Context context, String name) {
        return findResourceId(context, name, "anim");
    }

    public static int getResourceId(Context context, String name) {
        return findResourceId(context, name, "id");
    }
}
