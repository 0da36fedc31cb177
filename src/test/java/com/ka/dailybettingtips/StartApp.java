/*
 * Reads a feed document from a file and serves it, then builds the menu from the launcher intent.
 * For each button index it taps the button, builds the activity named by the started intent, waits
 * for its list and prints the cards and banner. BUTTONS, LISTS, waitForList, row and launcher are
 * package-level helpers that MenuTest and TipsScreensTest reuse.
 */
package com.ka.dailybettingtips;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import feedserver.FeedServer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric, its host here (see the README): the feed stand-in serves
 * stubs/feed/en16.json, the manifest's launcher activity opens, each menu button is tapped in turn,
 * and what each screen shows is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Parallel to LISTS: button i opens the screen whose list id is LISTS[i]. MenuTest's screens
     * array follows the same order.
     */
    static final int[] BUTTONS = {R.id.buttonBanko, R.id.buttonSpesiyal, R.id.buttonSystem,
            R.id.buttonGoals, R.id.buttonHalftime, R.id.buttonSurprise};
    static final int[] LISTS = {R.id.bankerRv, R.id.spesiyalRv, R.id.systemRv, R.id.goalsRv,
            R.id.halftimeRv, R.id.surpriseRv};

    /** Lets the main looper run until the list has an adapter, five seconds at most. */
    static RecyclerView waitForList(Activity screen, int listId) throws InterruptedException {
        RecyclerView list = screen.findViewById(listId);
        // Sleeps in real time so a background fetch can finish, then runs whatever it posted to
        // the main looper, and stops as soon as an adapter is set. If no adapter is set within
        // about 5000 ms, the list comes back with a null adapter, which TipsScreensTest asserts
        // for bad feeds.
        for (int waited = 0; list.getAdapter() == null && waited < 5000; waited += 20) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Runs main-looper tasks due in the next 100 ms of looper time, so work posted after the
        // adapter was set has run before callers read the list's children.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list;
    }

    /** The six texts of a card, as it shows them. */
    static String row(View card) {
        // The order of these ids sets the order of texts in the result; TipsScreensTest's SHOWN
        // keys follow it.
        int[] fields = {R.id.textViewTakimbir, R.id.textViewTakimiki, R.id.textViewOran,
                R.id.textViewTarih, R.id.textViewSonuc, R.id.textViewSaat};
        StringBuilder texts = new StringBuilder();
        for (int field : fields) {
            // The separator goes only between texts, for example "a | b | c".
            texts.append(texts.length() == 0 ? "" : " | ").append(((TextView) card.findViewById(field)).getText());
        }
        return texts.toString();
    }

    static Intent launcher() {
        Context app = RuntimeEnvironment.getApplication();
        // Resolved from the manifest's launcher entry; MenuTest asserts that it names
        // MainActivity.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    @Test
    public void start() throws Exception {
        // The path is relative to the working directory the test runs in.
        FeedServer feed = FeedServer.start(new String(Files.readAllBytes(Paths.get("stubs/feed/en16.json")), UTF_8));
        try {
            Activity menu = Robolectric.buildActivity(MainActivity.class, launcher()).setup().get();
            for (int i = 0; i < BUTTONS.length; i++) {
                Button button = menu.findViewById(BUTTONS[i]);
                button.performClick();
                Intent next = shadowOf(menu).getNextStartedActivity();
                System.out.println("== " + button.getText() + ": " + next.getComponent().getShortClassName()
                        + ", interstitials shown so far: " + ShadowDialog.getShownDialogs().size());
                // The tap only records an intent, so the screen is built here from the class named
                // in that intent.
                Activity screen = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                RecyclerView list = waitForList(screen, LISTS[i]);
                // Prints only the card views the list has attached, which can be fewer than the
                // adapter's items.
                for (int r = 0; r < list.getChildCount(); r++) {
                    System.out.println("   " + row(list.getChildAt(r)));
                }
                System.out.println("   banner: " + ((TextView) screen.findViewById(R.id.adView)).getText());
            }
        } finally {
            // Stopping in finally frees port 443 even when a step fails, so the next server can
            // bind it.
            feed.stop();
        }
    }
}
