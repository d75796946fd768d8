/*
 * Starts AndroidLauncher under Robolectric and checks its view tree and window, how the banner
 * reacts to screen states, and that chains saved by NameGenerator on one load are read on the
 * next.
 */
package mirebex.spacenamegenerator.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;
import java.util.Vector;

import mirebex.markov.NameGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

    @Test
    public void startPutsTheHiddenBannerOverTheGameView() {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();

        ViewGroup content = launcher.findViewById(android.R.id.content);
        RelativeLayout layout = (RelativeLayout) content.getChildAt(0);
        // Child order matters: the AdView comes after the game view, so it is drawn on top of it.
        assertEquals(2, layout.getChildCount());
        assertTrue(layout.getChildAt(0) instanceof GLSurfaceView);
        AdView adView = (AdView) layout.getChildAt(1);
        assertSame(launcher.ads.getAdView(), adView);
        int[] rules = ((RelativeLayout.LayoutParams) adView.getLayoutParams()).getRules();
        // getRules holds RelativeLayout.TRUE at the index of each rule that is set.
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_TOP]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
        assertTrue((launcher.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(View.GONE, adView.getVisibility());
        assertEquals(launcher.getString(R.string.banner_ad_unit_id), adView.getAdUnitId());
        assertNotEquals("", adView.getAdUnitId());
    }

    @Test
    public void bannerFollowsTheScreenStates() {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        HandlerNotifier notifier = new HandlerNotifier(launcher);
        AdView adView = launcher.ads.getAdView();

        notifier.onStateChange(0);
        // Each state is followed by idling the main looper, so any change posted to it lands
        // before the visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, adView.getVisibility());

        // A state other than 0 or 1, here 7, leaves the banner as state 0 left it.
        notifier.onStateChange(7);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, adView.getVisibility());

        notifier.onStateChange(1);
        shadowOf(Looper.getMainLooper()).idle();
        // State 1 hides the banner again, as at start.
        assertEquals(View.GONE, adView.getVisibility());
    }

    @Test
    public void savedChainsAreReadOnTheNextStart() throws Exception {
        // Building the activity sets up libGDX, which gives Gdx.files the Android backend that
        // local() below uses.
        Robolectric.buildActivity(AndroidLauncher.class).setup();
        Field field = NameGenerator.class.getDeclaredField("languages");
        field.setAccessible(true);
        ((Vector<?>) field.get(null)).clear();

        NameGenerator.load();
        assertTrue(Gdx.files.local("data/languages/langs.dat").exists());
        // Read back, the five saved chains replace the list; trained again, five more would join it.
        NameGenerator.load();
        assertEquals(5, ((Vector<?>) field.get(null)).size());
    }
}
