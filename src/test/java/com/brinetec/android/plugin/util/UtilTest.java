/*
 * Exercises static Android helpers under Robolectric: hex encoding, file I/O, bitmap sizing and
 * Base64 encoding, device and network queries, resource lookup by name, and XML parsing into an
 * Element tree. Each test builds its inputs through Robolectric shadows or the application
 * context. It then checks both the normal result and the failure value each helper gives back,
 * whether null, 0, false or an exception.
 */
package com.brinetec.android.plugin.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.brinetec.android.plugin.util.tree.Element;
import com.brinetec.android.plugin.util.tree.ElementParser;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {
    /**
     * Robolectric supplies the Application, and its cache directory serves as scratch space for
     * the file and bitmap tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void hexConversion() {
        // 0xab needs a cast because it is above the byte range; the round trip shows bytesToHex
        // writes lowercase while hexToBytes accepts uppercase.
        byte[] b = {0x00, 0x1f, (byte) 0xab};
        assertEquals("001fab", HexUtils.bytesToHex(b));
        assertArrayEquals(b, HexUtils.hexToBytes("001FAB"));
        // An odd-length string and a non-hex digit must both throw IllegalArgumentException;
        // fail(bad) names whichever input got through.
        for (String bad : new String[] {"abc", "0g"}) {
            try {
                HexUtils.hexToBytes(bad);
                fail(bad);
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void fileWriteReadDelete() {
        // The a subdirectory does not exist yet, so writeBytes must create parent directories.
        String p = app.getCacheDir() + "/a/b.bin";
        FileUtils.writeBytes(p, new byte[] {1, 2, 3});
        assertTrue(FileUtils.exists(p));
        assertArrayEquals(new byte[] {1, 2, 3}, FileUtils.readBytes(p));
        assertTrue(FileUtils.delete(p));
        assertFalse(FileUtils.exists(p));
        // Once the file is gone, readBytes reports it as null rather than throwing.
        assertNull(FileUtils.readBytes(p));
    }

    @Test
    public void bitmaps() throws Exception {
        File f = new File(app.getCacheDir(), "i.png");
        FileOutputStream out = new FileOutputStream(f);
        Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // readImageSize is compared with File.length, so it gives the file's byte size, not pixel
        // dimensions.
        assertEquals(f.length(), BitmapUtils.readImageSize(f.getPath()));
        // 100x75 is a quarter of 400x300 on each side, keeping the 4:3 ratio, and the result must
        // hit those sizes exactly.
        Bitmap b = BitmapUtils.loadScaledBitmap(f.getPath(), 100, 75);
        assertEquals(100, b.getWidth());
        assertEquals(75, b.getHeight());
        String encoded = BitmapUtils.encodeBitmap(BitmapFactory.decodeFile(f.getPath()));
        // Base64 text beginning with /9j/ is JPEG data, so encodeBitmap re-encodes the PNG as
        // JPEG; decoding it back shows the full 400-pixel width is kept.
        assertTrue(encoded.startsWith("/9j/"));
        byte[] jpeg = Base64.decode(encoded, 0);
        assertEquals(400, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());
        // A path that does not exist gives size 0 instead of an error.
        assertEquals(0, BitmapUtils.readImageSize(f.getPath() + "x"));
    }

    @Test
    public void deviceFacts() throws Exception {
        Settings.Secure.putString(app.getContentResolver(), "android_id", "abc123");
        assertEquals("abc123", DeviceInfo.getDeviceId(app));
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // The shadow WifiManager starts enabled, so this holds until setWifiEnabled(false).
        assertTrue(DeviceInfo.isWifiEnabled(app));
        wifi.setWifiEnabled(false);
        assertFalse(DeviceInfo.isWifiEnabled(app));
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the helper must return false.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(DeviceInfo.isNetworkAvailable(app));
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(DeviceInfo.isNetworkAvailable(app));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.5"));
        shadowOf(wifi).setConnectionInfo(info);
        assertEquals("192.168.1.5", DeviceInfo.getIpAddress(app));
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimSerialNumber("8986001");
        assertEquals("8986001", DeviceInfo.getSimSerial(app));
        assertFalse(DeviceInfo.isRooted());
        assertFalse(DeviceInfo.isEmulator());
        // Build.FINGERPRINT is static final, so reflection is needed; a fingerprint starting with
        // generic is what turns isEmulator true here.
        ReflectionHelpers.setStaticField(Build.class, "FINGERPRINT", "generic/sdk/x");
        assertTrue(DeviceInfo.isEmulator());
    }

    @Test
    public void resourcesByName() {
        // setup runs the activity through create, start and resume so it can host a content view.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        View root = ResourceUtils.inflateLayout(a, "brinetec_plugin_wait_dialog");
        a.setContentView(root);
        // Ids are resolved by name and type at run time; a positive id means the view name exists
        // in the app package.
        assertTrue(ResourceUtils.getResourceId(a, "brinetec_loading_text", "id") > 0);
        TextView text = (TextView) ResourceUtils.findViewByName(root, a, "brinetec_loading_text");
        // setResourceText looks the view up through the activity, which is why root had to become
        // the content view first.
        ResourceUtils.setResourceText(a, "brinetec_loading_text", "id", "hi");
        assertEquals("hi", text.getText().toString());
        // Overriding getPackageName makes the name lookup resolve against the framework's own
        // resources, where a string named ok exists.
        Context f = new ContextWrapper(a) {
            @Override
            public String getPackageName() {
                return "android";
            }
        };
        assertEquals("OK", ResourceUtils.getResourceString(f, "ok", "string"));
        // Unknown names give null from both inflateLayout and getResourceString instead of
        // throwing.
        assertNull(ResourceUtils.inflateLayout(a, "no_such_layout"));
        assertNull(ResourceUtils.getResourceString(a, "no_such_string", "string"));
    }

    @Test
    public void xmlToTree() {
        // The root has two children: element a, which wraps an item with text and attribute 1, and
        // a self-closing item with attribute 2.
        Element root = ElementParser.parse("<root><a><item value=\"1\">hi</item></a><item value=\"2\"/></root>");
        assertEquals("root", root.getName());
        assertEquals(2, root.getChildren().size());
        Element item = root.findChild("a").findChild("item");
        assertEquals("hi", item.getText());
        assertEquals("1", item.getAttribute("value").getValue());
        // Elements keep parent links, so two steps up from the nested item reach the very same
        // root object.
        assertSame(root, item.getParent().getParent());
        // The nested item's value 1 is found before the later sibling's 2.
        assertEquals("1", ElementParser.lookupAttributeValue(root, "item"));
        // Malformed XML makes parse return null.
        assertNull(ElementParser.parse("<bad"));
    }
}
