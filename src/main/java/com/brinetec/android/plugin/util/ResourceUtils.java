/*
 * Looks up layouts, ids, styles, drawables and strings by name in the context's own package. The
 * helpers built on getResourceId turn a 0 id into a null result or no action instead of an
 * exception.
 */
package com.brinetec.android.plugin.util;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.edog.ELibrary;

/**
 * Resource lookup and inflation helpers.
 */
public final class ResourceUtils {

    static {
        ELibrary.getLibrary().i1("Nzg2");
    }

    public static final int getResourceId(Context ctx, String name, String type) {
        // Returns 0 when no resource of that name and type exists in the package.
        return ctx.getResources().getIdentifier(name, type, ctx.getPackageName());
    }

    public static final View inflateLayout(Context ctx, String name) {
        int id = getResourceId(ctx, name, "layout");
        // The layout is inflated without a parent view.
        return id > 0 ? LayoutInflater.from(ctx).inflate(id, null) : null;
    }

    public static View findViewByName(View root, Context ctx, String idName) {
        int id = getResourceId(ctx, idName, "id");
        return id > 0 ? root.findViewById(id) : null;
    }

    public static void setResourceText(Context ctx, String name, String type, String text) {
        int id = getResourceId(ctx, name, type);
        // Only an Activity can search its current view tree; other contexts, unknown names and
        // views that are not TextViews are ignored.
        if (ctx instanceof Activity && id > 0) {
            View view = ((Activity) ctx).findViewById(id);
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
            }
        }
    }

    public static String getResourceString(Context ctx, String name, String type) {
        int id = getResourceId(ctx, name, type);
        return id > 0 ? ctx.getResources().getString(id) : null;
    }
}
