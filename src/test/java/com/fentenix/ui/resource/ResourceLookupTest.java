package com.fentenix.ui.resource;

import static com.fentenix.ui.resource.ResourceLookup.*;
import static org.junit.Assert.*;

import android.content.Context;
import com.brinetec.android.plugin.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ResourceLookupTest {
    @Test
    public void findsResourcesByName() {
        Context c = RuntimeEnvironment.getApplication();
        assertEquals(R.layout.brinetec_plugin_wait_dialog, getLayoutId(c, "brinetec_plugin_wait_dialog"));
        assertEquals(R.string.fentenix_ok, getStringId(c, "fentenix_ok"));
        assertEquals(R.drawable.brinetec_keyboard_red_bg, getDrawableId(c, "brinetec_keyboard_red_bg"));
        assertEquals(R.color.fentenix_text, getColorId(c, "fentenix_text"));
        assertEquals(R.style.brinetec_loading_dialog, getStyleId(c, "brinetec_loading_dialog"));
        assertEquals(R.anim.fentenix_fade, getAnimId(c, "fentenix_fade"));
        assertEquals(R.id.brinetec_loading_text, getResourceId(c, "brinetec_loading_text"));
        assertEquals("确定", getResourceName(c, "fentenix_ok"));
        assertEquals(0, getStringId(c, "no_such"));
        assertNull(getResourceName(c, "no_such"));
    }
}
