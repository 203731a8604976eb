/*
 * Checks the Start screen: its app-wall list holds one strip when a network is reported and none
 * without one, and its buttons and back lead to their screens.
 */
package com.mt.specleffctedtrsbta.krshnasai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static int wallStrips() {
        // A new Start is built on each call, so the strip count reflects the network state when
        // the screen is created.
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        return ((ViewGroup) start.findViewById(R.id.recyclerr)).getChildCount();
    }

    @Test
    public void appWallStripShowsOnlyWhenOnline() {
        assertEquals(1, wallStrips());
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Clearing the active network before the second build leaves the list empty.
        assertEquals(0, wallStrips());
    }

    @Test
    public void buttonsAndBackOpenTheirScreens() {
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        start.findViewById(R.id.startt).performClick();
        assertEquals(Menu.class.getName(), App.opened(start));
        start.findViewById(R.id.prii).performClick();
        // follow takes the Privacc intent off the queue, so the next started activity checked
        // below is the one back opens.
        App.follow(start, Privacc.class);
        start.onBackPressed();
        // Back both finishes Start and opens How_To.
        assertTrue(start.isFinishing());
        assertEquals(How_To.class.getName(), App.opened(start));
    }
}
