/*
 * Starts Splash under Robolectric and checks that it starts nothing at once. It then polls until
 * Splash starts MainActivity, builds the home screen from that Intent, and pauses Splash to see it
 * finish.
 */
package garnora.civilengineeringmcqs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The app's start: Splash waits, opens the home screen and finishes when paused. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void opensHomeAfterItsWaitAndFinishesWhenPaused() throws InterruptedException {
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
        assertNull(shadowOf(splash.get()).getNextStartedActivity());

        Intent next = null;
        // Polls every 100 ms for up to 100 tries, about 10 seconds, because the start comes after
        // a delay and not during setup. If nothing starts, next stays null and the following line
        // throws NullPointerException.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Confirms that the started Intent can build the home screen.
        Robolectric.buildActivity(MainActivity.class, next).setup();

        splash.pause();
        assertTrue(splash.get().isFinishing());
    }
}
