package overlay.nexblueyoutube;

import static org.junit.Assert.assertEquals;

import android.content.res.XmlResourceParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class OverlayResourcesTest {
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
}
