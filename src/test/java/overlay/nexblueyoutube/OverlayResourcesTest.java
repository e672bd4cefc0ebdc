/*
 * Robolectric tests check the built overlay package: its manifest's overlay element must name the
 * target package, every generated colour and drawable id must map back to an entry of the same
 * name and load, and certain colours must keep fixed ARGB values. All resource checks share one
 * Resources object taken from the Robolectric application, and the tests need no call order.
 */
package overlay.nexblueyoutube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class OverlayResourcesTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void manifestDeclaresTheOverlayOfItsTarget() throws Exception {
        assertEquals("overlay.nexblueyoutube", RuntimeEnvironment.getApplication().getPackageName());
        XmlResourceParser manifest = RuntimeEnvironment.getApplication().getAssets()
                .openXmlResourceParser("AndroidManifest.xml");
        String target = null;
        // The whole compiled manifest is scanned, so with several overlay tags the last one wins,
        // and with none target stays null and the final assertion fails.
        while (manifest.next() != XmlPullParser.END_DOCUMENT) {
            if (manifest.getEventType() == XmlPullParser.START_TAG && manifest.getName().equals("overlay")) {
                // The attribute is looked up by the Android namespace URI, so a targetPackage
                // attribute outside that namespace is not found.
                target = manifest.getAttributeValue("http://schemas.android.com/apk/res/android", "targetPackage");
            }
        }
        assertEquals("com.google.android.youtube", target);
    }

    @Test
    public void everyColourResolvesUnderItsNameAndTheThemeKeepsItsFixedPoints() throws Exception {
        for (Field field : R.color.class.getFields()) {
            // The generated R fields are static, which is why getInt accepts null as the instance.
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            // The returned colour is discarded; the call only fails the test by throwing when the
            // colour cannot be resolved.
            resources.getColor(id, null);
        }
        // Expected values are ARGB ints with the alpha byte first, so 0xFF2196F3 is fully opaque.
        assertEquals(0xFF2196F3, resources.getColor(R.color.youtube_blue, null));
        assertEquals(0xFF2196F3, resources.getColor(R.color.color_brand_primary, null));
        assertEquals(0xFF2196F3, resources.getColor(R.color.theme_main_color_primary, null));
        assertEquals(0xFF1976D2, resources.getColor(R.color.theme_main_color_primary_dark, null));
        assertEquals(0xFF263238, resources.getColor(R.color.theme_main_window_background, null));
        assertEquals(0xFFFFFFFF, resources.getColor(R.color.primary_text_default_material_dark, null));
        assertEquals(0xFFF44336, resources.getColor(R.color.red, null));
    }

    @Test
    public void everyDrawableResolvesUnderItsNameAndLoads() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            // The field name serves as the assertion message, so a failure names the drawable that
            // returned null.
            assertNotNull(field.getName(), resources.getDrawable(id, null));
        }
    }
}
