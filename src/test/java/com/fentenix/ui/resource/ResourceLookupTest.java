/*
 * Checks that ResourceLookup turns a resource name into an id of the right type, and gives 0 or
 * null for unknown names.
 */
package com.fentenix.ui.resource;

import static com.fentenix.ui.resource.ResourceLookup.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;
import com.brinetec.android.plugin.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ResourceLookupTest {
    @Test
    public void findsResourcesByName() {
        Context c = RuntimeEnvironment.getApplication();
        // Its package name is "android", so lookups through f resolve framework resources. This
        // shows the package is taken from the context.
        Context f = new ContextWrapper(c) {
            @Override
            public String getPackageName() {
                return "android";
            }
        };
        assertEquals(R.layout.brinetec_plugin_wait_dialog, getLayoutId(c, "brinetec_plugin_wait_dialog"));
        assertEquals(android.R.string.ok, getStringId(f, "ok"));
        assertEquals(R.drawable.brinetec_keyboard_red_bg, getDrawableId(c, "brinetec_keyboard_red_bg"));
        assertEquals(android.R.color.white, getColorId(f, "white"));
        assertEquals(R.style.brinetec_loading_dialog, getStyleId(c, "brinetec_loading_dialog"));
        assertEquals(android.R.anim.fade_in, getAnimId(f, "fade_in"));
        assertEquals(R.id.brinetec_loading_text, getResourceId(c, "brinetec_loading_text"));
        // getResourceName returns the string's value, "OK", not an id or a name.
        assertEquals("OK", getResourceName(f, "ok"));
        // An unknown name gives 0 from the id lookups and null from getResourceName.
        assertEquals(0, getStringId(c, "no_such"));
        assertNull(getResourceName(c, "no_such"));
    }
}
