/*
 * Runs MainActivity and both fragments under Robolectric with a local log server: each screen's
 * clicks must change its views and send the matching log, and the start and exit logs must carry
 * the device data and share one startNo.
 */
package com.norrenia.serviceaccounts.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norrenia.serviceaccounts.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

import sdk.net.core.NetManager;

import stubs.LogServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private LogServer server;

    @Before
    public void setUp() throws Exception {
        server = new LogServer();
        // Set before any Activity starts, since onCreate reads ANDROID_ID into init; device-1 then
        // appears as deviceId and at the end of startNo.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonObject nextLog() throws InterruptedException {
        String body = server.bodies.poll(10, TimeUnit.SECONDS);
        assertNotNull("no log reached the server", body);
        return JsonParser.parseString(body).getAsJsonObject();
    }

    /**
     * A null screen opens the recruit screen; the id and title become the fragment's arguments.
     */
    private ActivityController<MainActivity> start(String screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_SCREEN, screen)
                .putExtra(MainActivity.EXTRA_ID, "42")
                .putExtra(MainActivity.EXTRA_TITLE, "Cook wanted");
        // setup runs onCreate through onResume, so the start log is already on its way when this
        // returns.
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    private void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs the work the click queued on the main looper before the test checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startInitialisesTheSdkAndReportsStartAndExit() throws Exception {
        ActivityController<MainActivity> controller = start(null);
        JsonObject start = nextLog();
        // Type 10 is the start log.
        assertEquals(10, start.get("type").getAsInt());
        JsonObject detail = start.getAsJsonObject("logDetail");
        // areaId comes from R.string.area_id and appVersion from the build's versionName.
        assertEquals("1", detail.get("areaId").getAsString());
        assertEquals("device-1", detail.get("deviceId").getAsString());
        assertEquals("1.0", detail.get("appVersion").getAsString());
        assertFalse(detail.get("ip").getAsString().isEmpty());
        // netType is NetManager's value turned to text, computed here the same way.
        assertEquals(String.valueOf(NetManager.getNetworkType(RuntimeEnvironment.getApplication())),
                detail.get("netType").getAsString());
        assertTrue(detail.get("startNo").getAsString().endsWith("_device-1"));

        controller.pause().stop().destroy();
        JsonObject exit = nextLog();
        assertEquals(11, exit.get("type").getAsInt());
        // The exit log, type 11, must repeat the start log's startNo.
        assertEquals(detail.get("startNo"), exit.getAsJsonObject("logDetail").get("startNo"));
    }

    @Test
    public void recruitScreenReportsItsClicks() throws Exception {
        MainActivity activity = start(null).get();
        // Drops the start log so the next one read belongs to the click.
        nextLog();
        assertEquals("Cook wanted", ((TextView) activity.findViewById(R.id.post_textV)).getText().toString());

        // The count starts at 0: the first click selects and shows 1 with operationType 1, the
        // second undoes both and sends 0.
        click(activity, R.id.dianzan_rl);
        assertTrue(activity.findViewById(R.id.dianzan).isSelected());
        assertEquals("1", ((TextView) activity.findViewById(R.id.dianzan_num)).getText().toString());
        JsonObject like = nextLog();
        assertEquals(5, like.get("type").getAsInt());
        assertEquals("42", like.getAsJsonObject("logDetail").get("sourceId").getAsString());
        assertEquals(1, like.getAsJsonObject("logDetail").get("operationType").getAsInt());

        click(activity, R.id.dianzan_rl);
        assertFalse(activity.findViewById(R.id.dianzan).isSelected());
        assertEquals("0", ((TextView) activity.findViewById(R.id.dianzan_num)).getText().toString());
        assertEquals(0, nextLog().getAsJsonObject("logDetail").get("operationType").getAsInt());

        click(activity, R.id.image_collect);
        assertTrue(activity.findViewById(R.id.image_collect).isSelected());
        // A collect is type 2.
        assertEquals(2, nextLog().get("type").getAsInt());

        click(activity, R.id.share);
        // A share sends type 4, then starts a chooser around an ACTION_SEND carrying the title as
        // text.
        assertEquals(4, nextLog().get("type").getAsInt());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Cook wanted", send.getStringExtra(Intent.EXTRA_TEXT));

        // company_ll has no branch in PostClicks, so it is a page visit, type 1, with the id's
        // entry name as action.
        click(activity, R.id.company_ll);
        JsonObject visit = nextLog();
        assertEquals(1, visit.get("type").getAsInt());
        assertEquals("company_ll", visit.getAsJsonObject("logDetail").get("action").getAsString());
    }

    @Test
    public void secondHandScreenFollowsAndReportsItsClicks() throws Exception {
        MainActivity activity = start(MainActivity.SCREEN_SECOND_HAND).get();
        nextLog();
        assertEquals("Cook wanted", ((TextView) activity.findViewById(R.id.title_textV)).getText().toString());

        // Follow sends no log, so the next log read is the loc_textV visit.
        click(activity, R.id.follow_btn);
        assertTrue(activity.findViewById(R.id.follow_btn).isSelected());

        click(activity, R.id.loc_textV);
        JsonObject visit = nextLog();
        assertEquals(1, visit.get("type").getAsInt());
        assertEquals("loc_textV", visit.getAsJsonObject("logDetail").get("action").getAsString());

        click(activity, R.id.dianzan_rl);
        // The like branch is shared, so this screen sends the same type 5.
        assertTrue(((ImageView) activity.findViewById(R.id.dianzan)).isSelected());
        assertEquals(5, nextLog().get("type").getAsInt());
    }
}
