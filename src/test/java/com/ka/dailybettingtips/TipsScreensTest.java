/*
 * Checks that each tips screen fetches the served feed and lists the array meant for it. A missing
 * "lig" or a server error must leave the list with no adapter. Each test starts its own FeedServer
 * in the field feed, and stopFeed closes it so the next test can bind the same port. The document
 * from feed() gives every value its array, row and key, so a screen that reads the wrong array or
 * field shows a mismatch.
 */
package com.ka.dailybettingtips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import feedserver.FeedServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TipsScreensTest {

    /**
     * The keys a card shows, in the order StartApp.row reads them. "lig" is not among them.
     */
    private static final String[] SHOWN = {"takim1", "takim2", "oran", "tarih", "sonucTahmin", "saat"};

    private FeedServer feed;

    @After
    public void stopFeed() {
        // feed stays null when a test fails before starting a server.
        if (feed != null) {
            feed.stop();
        }
    }

    /** Two tips in each array, every value naming its array, row and key, so a wrong key shows. */
    private static JSONObject feed() throws Exception {
        JSONObject document = new JSONObject();
        // For example, row 1 of "banko" gets takim2 = "banko 1 takim2".
        for (String array : new String[] {"banko", "spesiyel", "sistem", "2.5GolUzeri", "ilkYariBeraberlik", "surpriz"}) {
            JSONArray tips = new JSONArray();
            for (int row = 0; row < 2; row++) {
                // "lig" is never shown, but anElementWithoutLigDropsTheWholeList shows that the
                // list depends on it.
                JSONObject tip = new JSONObject().put("lig", array + " " + row + " lig");
                for (String key : SHOWN) {
                    tip.put(key, array + " " + row + " " + key);
                }
                tips.put(tip);
            }
            document.put(array, tips);
        }
        return document;
    }

    /** Opens a tips screen, checks its banner, and waits for its list. */
    private static RecyclerView open(Class<? extends Activity> screen, int listId) throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // The banner text is checked right after setup, before any waiting, so it must be set
        // while the screen is being built.
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
        return StartApp.waitForList(activity, listId);
    }

    private void assertListsItsArray(Class<? extends Activity> screen, int listId, String array) throws Exception {
        feed = FeedServer.start(feed().toString());
        RecyclerView list = open(screen, listId);
        assertEquals(2, list.getAdapter().getItemCount());
        String[] expected = new String[SHOWN.length];
        for (int i = 0; i < SHOWN.length; i++) {
            expected[i] = array + " 1 " + SHOWN[i];
        }
        // Compares the second card. For "sistem" it expects "sistem 1 takim1 | sistem 1 takim2 |
        // sistem 1 oran | sistem 1 tarih | sistem 1 sonucTahmin | sistem 1 saat".
        assertEquals(String.join(" | ", expected), StartApp.row(list.getChildAt(1)));
    }

    @Test
    public void bankerScreenListsBanko() throws Exception {
        assertListsItsArray(BankerActivity.class, R.id.bankerRv, "banko");
    }

    @Test
    public void spesiyalScreenListsSpesiyel() throws Exception {
        assertListsItsArray(SpesiyalActivity.class, R.id.spesiyalRv, "spesiyel");
    }

    @Test
    public void systemScreenListsSistem() throws Exception {
        assertListsItsArray(SystemActivity.class, R.id.systemRv, "sistem");
    }

    @Test
    public void goalsScreenListsOver25Goals() throws Exception {
        assertListsItsArray(GoalsActivity.class, R.id.goalsRv, "2.5GolUzeri");
    }

    @Test
    public void halftimeScreenListsHalfTimeDraws() throws Exception {
        assertListsItsArray(HalftimeActivity.class, R.id.halftimeRv, "ilkYariBeraberlik");
    }

    @Test
    public void surpriseScreenListsSurpriz() throws Exception {
        assertListsItsArray(SurpriseActivity.class, R.id.surpriseRv, "surpriz");
    }

    @Test
    public void anElementWithoutLigDropsTheWholeList() throws Exception {
        JSONObject document = feed();
        // Only row 1 loses "lig", yet the whole list must be missing, not just that one card. Each
        // open then waits the full five seconds.
        document.getJSONArray("banko").getJSONObject(1).remove("lig");
        document.getJSONArray("sistem").getJSONObject(1).remove("lig");
        feed = FeedServer.start(document.toString());
        assertNull(open(BankerActivity.class, R.id.bankerRv).getAdapter());
        assertNull(open(SystemActivity.class, R.id.systemRv).getAdapter());
    }

    @Test
    public void aServerErrorLeavesNoList() throws Exception {
        // With a null document the server answers 500 at the feed path.
        feed = FeedServer.start(null);
        assertNull(open(GoalsActivity.class, R.id.goalsRv).getAdapter());
    }
}
