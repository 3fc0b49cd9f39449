/*
 * Robolectric tests for TaskRunnable, whose run does one of several unrelated jobs chosen by the
 * integer it is built with, using the target and two arguments it receives. Each test builds
 * fixtures by hand, runs one or more selectors through the run helper and checks the side effects.
 * These include ending a view transition, filling a Rect with screen bounds, updating a queue
 * tracker, forwarding values to listeners, storing item state and writing bytes. They also cover
 * synthesizing a key event and checking a server's certificate fingerprint against a local HTTPS
 * server and failing sockets.
 */
package app.transition.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.plugins.pending.PendingResult;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import f1.a0_2;
import u1.d0_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Builds a fresh TaskRunnable and runs it synchronously on the test thread; pos selects the
     * behaviour under test.
     */
    private static void run(Object target, Object param, Object p1, int pos) {
        new TaskRunnable(target, param, p1, pos).run();
    }

    @Test
    public void endsViewTransition() {
        FrameLayout container = new FrameLayout(context);
        View view = new View(context);
        container.addView(view);
        // After startViewTransition, removeView keeps the view attached as a disappearing child,
        // so its parent is still the container; selector 0 must end that transition, which
        // detaches it.
        container.startViewTransition(view);
        container.removeView(view);
        assertSame(container, view.getParent());
        run(container, view, new c_2(), 0);
        assertNull(view.getParent());
    }

    @Test
    public void fragmentNullCheckNamesParameterAndCaller() {
        // Selector 1 given arguments of the wrong kind fails a null check, and the test also
        // requires the top stack frame to be TaskRunnable.run itself.
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> run(new j8.NonNullChecks(), new j8.NonNullChecks(), new c_2(), 1));
        assertTrue(e.getMessage().endsWith("method app.transition.tasks.TaskRunnable.run, parameter inFragment"));
        assertEquals(TaskRunnable.class.getName(), e.getStackTrace()[0].getClassName());
        assertEquals("run", e.getStackTrace()[0].getMethodName());
    }

    @Test
    public void setsRectToBoundsOnScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        View view = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(100, 50);
        params.leftMargin = 10;
        container.addView(view, params);
        activity.setContentView(container);
        // Idles the main looper so the container is laid out before the screen position is read.
        shadowOf(Looper.getMainLooper()).idle();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect rect = new Rect();
        run(new v_2(), view, rect, 2);
        // Selector 2 fills the rect with the view's screen bounds: margin 10 and width 100 give
        // left 10 and right 110, and the top from getLocationOnScreen plus height 50 gives the
        // bottom.
        assertEquals(new Rect(10, location[1], 110, location[1] + 50), rect);
        // With a null view the rect is left as it was, so right stays 110.
        run(new v_2(), null, rect, 2);
        assertEquals(110, rect.right);
    }

    @Test
    public void updatesMediaPeriodQueue() {
        a0_2 source = new a0_2();
        Object[] timeline = {"first"};
        // The timeline is read through a lambda over a one-element array, so changing timeline[0]
        // later changes what the source reports.
        source.v = (e1.j0) () -> timeline[0];
        e1.y0_2 owner = new e1.y0_2();
        owner.c = source;
        d0_2 one = new d0_2(), two = new d0_2(), loading = new d0_2();
        k6.m0_2 items = new k6.m0_2();
        items.add(one);
        items.add(two);
        // Selector 3 with two items and a loading item: the assertions expect tracker.b to hold
        // both items, one in e and d, loading in f, and the current timeline recorded for two.
        run(owner, items, loading, 3);
        f1.QueueTracker tracker = source.s;
        assertEquals(List.of(one, two), tracker.b);
        assertSame(one, tracker.e);
        assertSame(loading, tracker.f);
        assertSame(one, tracker.d);
        assertEquals("first", tracker.timelines.get(two));

        // A second run with an empty list and no loading item, after the timeline has changed: b
        // empties, e, f and d keep their earlier values, and loading's recorded timeline becomes
        // "second".
        timeline[0] = "second";
        run(owner, new k6.m0_2(), null, 3);
        assertTrue(tracker.b.isEmpty());
        assertSame(one, tracker.e);
        assertSame(loading, tracker.f);
        assertSame(one, tracker.d);
        assertEquals("second", tracker.timelines.get(loading));
    }

    @Test
    public void reportsToListeners() {
        d0_2 id = new d0_2();
        Exception error = new IOException("x");
        a0_2 listener = new a0_2();
        e1.i1_2 holder = new e1.i1_2();
        holder.h = listener;
        n.z_2 source = new n.z_2();
        source.r = holder;
        // Selector 4 unpacks a Pair of index and id and is expected to hand them and the error to
        // the listener reached through source.r and then holder.h.
        run(source, Pair.create(3, id), error, 4);
        assertEquals(List.of(3, id, error), List.of(listener.index, listener.id, listener.error));

        j1.n_2 period = new j1.n_2();
        period.a = 6;
        // Selector 6 passes period.a as the index and leaves the listener's error null.
        run(period, listener, null, 6);
        assertEquals(6, listener.index);
        assertNull(listener.error);

        u1.i0_2 event = new u1.i0_2();
        event.a = 9;
        event.b = id;
        u1.z_2 data = new u1.z_2();
        List<Object> got = new ArrayList<>();
        // Selector 9 calls the callback with the event's a, its b and the data argument, in that
        // order.
        run(event, (u1.j0) (index, eventId, eventData) -> got.addAll(List.of(index, eventId, eventData)), data, 9);
        assertEquals(List.of(9, id, data), got);
    }

    @Test
    public void callsJWithBothArguments() {
        n.z_2 source = new n.z_2();
        x0.q_2 first = new x0.q_2();
        e1.g_2 second = new e1.g_2();
        // Selector 5 is expected to store both arguments on the source, and selector 12 with nulls
        // to clear first.
        run(source, first, second, 5);
        assertSame(first, source.first);
        assertSame(second, source.second);
        run(source, null, null, 12);
        assertNull(source.first);
    }

    @Test
    public void storesItemStateUnderItsKey() {
        q1.v_2 holder = new q1.v_2();
        q1.f_2 source = new q1.f_2();
        source.r.q = holder;
        // Selector 7 with a non-null state: the item goes to holder.c, the state is put in the map
        // under its key, K is set, and runs is incremented once.
        run(source, "item", new q1.e_2("key", "state"), 7);
        assertEquals("item", holder.c);
        assertEquals("state", holder.d.s.y.r.get("key"));
        assertTrue(holder.d.K);
        assertEquals(1, holder.d.runs);

        q1.v_2 empty = new q1.v_2();
        source.r.q = empty;
        // With a null state nothing is put in the map and K stays false, but runs is still
        // incremented once.
        run(source, "none", new q1.e_2("key", null), 7);
        assertTrue(empty.d.s.y.r.isEmpty());
        assertFalse(empty.d.K);
        assertEquals(1, empty.d.runs);
    }

    @Test
    public void writesBytesAndSwallowsAFailedWrite() {
        q1.h0_2 stream = new q1.h0_2();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        stream.p = bytes;
        // Selector 8 writes the byte array to stream.p unchanged.
        run(stream, new byte[] {1, 2}, null, 8);
        assertArrayEquals(new byte[] {1, 2}, bytes.toByteArray());
        stream.p = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("closed");
            }
        };
        // With a stream that throws on every write and s.u set, run must return normally; that the
        // failure is swallowed is the whole check.
        stream.s.u = true;
        run(stream, new byte[] {3}, null, 8);
    }

    @Test
    public void callsKAndSynthesizesKeyEvent() {
        a2.d0_2 counter = new a2.d0_2();
        // Selector 11 is expected to increment counter.runs exactly once.
        run(new a2.f_2(), counter, null, 11);
        assertEquals(1, counter.runs);

        k7.w_2 receiver = new k7.w_2();
        a2.r_2 keys = new a2.r_2();
        keys.a = 1;
        keys.b = 2;
        // Selector 10 is expected to pass down false, keys.b as first, keys.a as second, and the
        // event time 250 rather than the down time 100.
        run(receiver, keys, new KeyEvent(100, 250, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 0), 10);
        assertEquals(List.of(false, 2L, 1L, 250L), List.of(receiver.down, receiver.first, receiver.second, receiver.time));
    }

    /**
     * Runs selector 13 with a request map and idles the main looper so anything posted to
     * plugin.q's handler has run before the result is read; the fingerprint list starts with "00",
     * so a true result shows a later entry can match.
     */
    private PendingResult check(String url, String fingerprint, String type) {
        HashMap<String, Object> arguments = new HashMap<>();
        arguments.put("url", url);
        arguments.put("fingerprints", List.of("00", fingerprint));
        arguments.put("headers", java.util.Map.of("X-Test", "1"));
        arguments.put("timeout", 1);
        arguments.put("type", type);
        i7.b_2 plugin = new i7.b_2();
        plugin.q = new Handler(Looper.getMainLooper());
        PendingResult result = new PendingResult(null);
        run(plugin, new s7.k_2(arguments), result, 13);
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    @Test
    public void checksServerCertificate() throws Exception {
        File store = new File(folder.getRoot(), "server.p12");
        String keytool = System.getProperty("java.home") + "/bin/keytool";
        assertEquals(0, new ProcessBuilder(keytool, "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-dname",
                "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-validity", "2", "-storetype", "PKCS12", "-keystore",
                store.getPath(), "-storepass", "secret").inheritIO().start().waitFor());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keys.load(in, "secret".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "secret".toCharArray());
        SSLContext serverContext = SSLContext.getInstance("TLS");
        serverContext.init(keyManagers.getKeyManagers(), null, null);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keys);
        SSLContext clientContext = SSLContext.getInstance("TLS");
        clientContext.init(null, trust.getTrustManagers(), null);
        // The client trusts the server's own key store; installing it as the default
        // HttpsURLConnection factory makes later HTTPS connections in this JVM accept the
        // self-signed certificate.
        HttpsURLConnection.setDefaultSSLSocketFactory(clientContext.getSocketFactory());

        // Port 0 lets the system pick a free port; every request gets 204 with no body.
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(serverContext));
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        // A listening socket with backlog 1 that never accepts, so connections to it get no TLS
        // reply and hit the one-unit timeout.
        try (ServerSocket silent = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            String url = "https://127.0.0.1:" + server.getAddress().getPort() + "/";
            StringBuilder hex = new StringBuilder();
            // Hex-encodes the certificate's SHA-256 digest as uppercase byte pairs, each followed
            // by a colon, so bytes 0xAB and 0x01 give "AB:01:", trailing colon included.
            for (byte b : MessageDigest.getInstance("SHA-256").digest(keys.getCertificate("server").getEncoded())) {
                hex.append(String.format("%02X:", b));
            }
            // A matching fingerprint gives true and a wrong one false; an unresolvable .invalid
            // host reports NO_INTERNET, the silent socket TIMEOUT, and an unknown digest name
            // UNKNOWN_ERROR.
            assertEquals(true, check(url, hex.toString(), "SHA256").result);
            assertEquals(false, check(url, "AB:CD", "SHA256").result);
            assertEquals("NO_INTERNET", check("https://cert.invalid/", "AB", "SHA256").errorCode);
            assertEquals("TIMEOUT", check("https://127.0.0.1:" + silent.getLocalPort() + "/", "AB", "SHA256").errorCode);
            assertEquals("UNKNOWN_ERROR", check(url, "AB", "NO-SUCH-DIGEST").errorCode);
        } finally {
            server.stop(0);
        }
        // Once the server has stopped, its port refuses connections, which is reported as
        // NETWORK_ERROR.
        assertEquals("NETWORK_ERROR", check("https://127.0.0.1:" + server.getAddress().getPort() + "/", "AB", "SHA256").errorCode);

        HashMap<String, Object> noUrl = new HashMap<>();
        i7.b_2 plugin = new i7.b_2();
        plugin.q = new Handler(Looper.getMainLooper());
        // A request without a url throws NullPointerException straight out of run and leaves
        // nothing queued on the main looper.
        assertThrows(NullPointerException.class, () -> run(plugin, new s7.k_2(noUrl), new PendingResult(null), 13));
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }
}
