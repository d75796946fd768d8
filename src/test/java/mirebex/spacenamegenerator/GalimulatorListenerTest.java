/*
 * Starts AndroidLauncher under Robolectric, fires the listener's changed with null arguments, then
 * runs the main looper so any posted work is done before the launcher's next started activity is
 * read. The test expects a VIEW intent for the market details link.
 */
package mirebex.spacenamegenerator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import mirebex.spacenamegenerator.android.AndroidLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalimulatorListenerTest {

    @Test
    public void buttonOpensTheMarketLink() {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();

        new GalimulatorListener(null).changed(null, null);
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=example.spacegame", intent.getDataString());
    }
}
