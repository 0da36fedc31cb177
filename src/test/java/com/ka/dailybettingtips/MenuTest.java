/*
 * Checks under Robolectric that the launcher intent opens MainActivity. It then taps the six menu
 * buttons in StartApp.BUTTONS order and checks that each one starts its own tips screen, with no
 * feed server running.
 */
package com.ka.dailybettingtips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void launcherMenuOpensEachTipsScreenAndShowsTheInterstitialOnce() {
        Intent launch = StartApp.launcher();
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity menu = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        // Must follow StartApp.BUTTONS index by index, because button i is expected to start
        // screens[i].
        Class<?>[] screens = {BankerActivity.class, SpesiyalActivity.class, SystemActivity.class,
                GoalsActivity.class, HalftimeActivity.class, SurpriseActivity.class};
        for (int i = 0; i < screens.length; i++) {
            Button button = menu.findViewById(StartApp.BUTTONS[i]);
            // Every button has to show some text.
            assertFalse(button.getText().toString().trim().isEmpty());
            button.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity its own tap started.
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            // The one interstitial requested at start is shown on the first tap, and used up.
            assertEquals(1, ShadowDialog.getShownDialogs().size());
        }
    }
}
