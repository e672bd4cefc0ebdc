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
        while (manifest.next() != XmlPullParser.END_DOCUMENT) {
            if (manifest.getEventType() == XmlPullParser.START_TAG && manifest.getName().equals("overlay")) {
                target = manifest.getAttributeValue("http://schemas.android.com/apk/res/android", "targetPackage");
            }
        }
        assertEquals("com.google.android.youtube", target);
    }

    @Test
    public void everyDrawableResolvesUnderItsNameAndLoads() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            assertNotNull(field.getName(), resources.getDrawable(id, null));
        }
    }
}
