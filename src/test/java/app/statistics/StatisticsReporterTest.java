/*
 * Tests the statistics reporter against a local HTTP log server: each report must arrive as JSON
 * with its type and logDetail, nothing may go out before init or with an empty init field, and
 * refused answers must reach the status text. Sending is asynchronous, so the tests wait on the
 * server's body queue and run the main looper for callbacks.
 */
package app.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.LogServer;

@RunWith(RobolectricTestRunner.class)
public class StatisticsReporterTest {
    /**
     * A new server per test, stopped in tearDown, so no body from one test is read in another.
     */
    private LogServer server;

    @Before
    public void setUp() throws Exception {
        server = new LogServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonObject nextLog() throws InterruptedException {
        // Waits up to ten seconds; a null body fails the assertion instead of crashing the JSON
        // parse.
        String body = server.bodies.poll(10, TimeUnit.SECONDS);
        assertNotNull("no log reached the server", body);
        return JsonParser.parseString(body).getAsJsonObject();
    }

    /** Runs the main looper, where the callbacks land, until statusMessage is the expected one. */
    private static void assertStatusBecomes(String expected, StatisticsReporter reporter) throws Exception {
        // statusMessage is private, so it is read by reflection; renaming the field breaks this
        // helper.
        Field status = StatisticsReporter.class.getDeclaredField("statusMessage");
        status.setAccessible(true);
        // At most 100 rounds of 100 ms, about ten seconds in all; idle runs the callbacks queued
        // on the main looper.
        for (int i = 0; i < 100 && !expected.equals(status.get(reporter)); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, status.get(reporter));
    }

    @Test
    public void reportArrivesAtTheLogServerAsBuilt() throws Exception {
        // A new instance rather than getInstance, so no state from other tests carries over.
        StatisticsReporter reporter = new StatisticsReporter();
        // Order as in MainActivity: area id, device id, version, IP address and network type.
        reporter.init("7", "device-1", "2.0", "10.1.1.1", "1");
        assertTrue(reporter.reportLike("u1", "42", "Title", 1));

        JsonObject log = nextLog();
        // A like is type 5; operationType echoes the flag passed in.
        assertEquals(5, log.get("type").getAsInt());
        JsonObject detail = log.getAsJsonObject("logDetail");
        assertEquals(1, detail.get("operationType").getAsInt());
        assertEquals("u1", detail.get("userId").getAsString());
        assertEquals("42", detail.get("sourceId").getAsString());
        assertEquals("Title", detail.get("sourceName").getAsString());
        assertEquals("7", detail.get("areaId").getAsString());
        assertEquals("device-1", detail.get("deviceId").getAsString());
        assertEquals(1, detail.get("channelType").getAsInt());
        assertStatusBecomes("点赞日志发送成功", reporter);
    }

    @Test
    public void everyFacadeMethodSendsItsReport() throws Exception {
        // recordEvent takes the same five values as init.
        Statistics.recordEvent("7", "device-1", "2.0", "10.1.1.1", "1");
        assertTrue(Statistics.isKeyValid("u1"));
        assertTrue(Statistics.isPairValid("store", "Chengdu"));
        assertTrue(Statistics.isReady());
        assertTrue(Statistics.recordStringEvent("u1", "42", "Title", "Nice"));
        assertTrue(Statistics.recordIntEvent("u1", "42", "Live", 30));
        assertTrue(Statistics.recordTimedEvent("u1", "42", "Title", "news"));
        assertTrue(Statistics.recordFullEvent("u1", "42", "Title", "Home", "open"));
        assertTrue(Statistics.recordRangeEvent("u1", "42", "Title", 120, 1));
        assertTrue(Statistics.recordSimpleEvent("u1", "42", "Tip"));
        // A null user id must arrive as an empty userId, checked in the type 8 log below.
        assertTrue(Statistics.recordPairEvent(null, "weather"));
        assertTrue(Statistics.recordCountEvent("u1", "42", "Title", 2));
        assertTrue(Statistics.recordDurationEvent("u1", "42", "Title", 1));
        assertTrue(Statistics.recordLevelEvent("u1", "42", "Channel", 30));

        List<Integer> types = new ArrayList<>();
        // Thirteen logs are expected; their arrival order is not fixed, so the types are sorted
        // before comparing, with 6 sent twice.
        for (int i = 0; i < 13; i++) {
            JsonObject log = nextLog();
            types.add(log.get("type").getAsInt());
            if (log.get("type").getAsInt() == 8) {
                assertEquals("", log.getAsJsonObject("logDetail").get("userId").getAsString());
                assertEquals("weather", log.getAsJsonObject("logDetail").get("content").getAsString());
            }
        }
        Collections.sort(types);
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 6, 7, 8, 9, 10, 11, 12), types);
    }

    @Test
    public void nothingIsSentBeforeInitOrWithAnEmptyField() throws Exception {
        StatisticsReporter reporter = new StatisticsReporter();
        // Before init a report returns false and sends nothing.
        assertFalse(reporter.reportAppExit());
        // The empty IP address blocks the next report the same way.
        reporter.init("7", "device-1", "2.0", "", "1");
        assertFalse(reporter.reportSearch("u1", "weather"));
        // One second without a body shows that neither call reached the server.
        assertNull(server.bodies.poll(1, TimeUnit.SECONDS));
    }

    private static HttpServer answering(int status, String json) throws Exception {
        // Takes LogServer's port, so the reporter's requests land here; the port must be free, or
        // create throws.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", LogServer.PORT), 0);
        http.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
            // The exact byte count is sent as the content length, two for the body {}.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        http.start();
        return http;
    }

    @Test
    public void refusedAnswersReachTheFailurePath() throws Exception {
        // Frees the port for the answering servers.
        server.stop();
        StatisticsReporter reporter = new StatisticsReporter();
        reporter.init("7", "device-1", "2.0", "10.1.1.1", "1");

        // HTTP 200 with rs 500: the failure comes from rs and the status text ends with the JSON
        // error.
        HttpServer http = answering(200, "{\"rs\":500,\"error\":\"server busy\",\"data\":null}");
        // true even though the answer will be refused, since the result arrives later.
        assertTrue(reporter.reportTip("u1", "42", "Tip"));
        assertStatusBecomes("爆料日志发送失败:server busy", reporter);
        // Waits up to one second for open exchanges, then frees the port for the next server.
        http.stop(1);

        // HTTP 503: the failure comes from the status, and the text ends with its reason phrase.
        http = answering(503, "{}");
        assertTrue(reporter.reportTip("u1", "42", "Tip"));
        assertStatusBecomes("爆料日志发送失败:Service Unavailable", reporter);
        http.stop(1);
        // Restarted so tearDown has a running server to stop.
        server = new LogServer();
    }
}
