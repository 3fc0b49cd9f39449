/*
 * Robolectric tests for the static helpers in PluginChannelSetup. The three channel tests register
 * a recording proxy api on an in-memory PluginBinding. Each then sends codec-encoded argument
 * lists through the binding, decodes the replies and checks the recorded call log, the error reply
 * produced when the api throws, and that setting up with a null api leaves every listed channel
 * without a handler. The other tests fix the expected output of code-to-name tables, rotation and
 * flag arithmetic, the location-provider check, task and iterator factories, and cast and null
 * checks, including which exception each helper throws past its range.
 */
package app.plugins.util;

import static app.plugins.util.PluginChannelSetup.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.LocationManager;

import a8.SharedPreferencesApi;
import a8.SharedPreferencesCodec;
import b8.PigeonUrlLauncherCodec;
import b8.UrlLauncherApi;
import c8.PigeonMessageCodec;
import c8.VideoPlayerApi;
import c9.DefaultRegistrantA;
import c9.DefaultRegistrantB;
import k8.NullableHolder;
import t7.PluginBinding;
import x0.ObserverSet;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PluginChannelSetupTest {
    /**
     * Channel name prefixes; a test appends the api method name, so VIDEO + "create" addresses the
     * create handler.
     */
    private static final String VIDEO = "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.";
    private static final String PREFS = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.";
    private static final String URLS = "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.";
    /**
     * PluginBinding.send runs the registered handler on the calling thread, which lets send below
     * read the reply as soon as the call returns.
     */
    private final PluginBinding messenger = new PluginBinding();
    /**
     * Shared log for every proxy call in a test: the method name followed by its arguments,
     * flattened, so one list checks both call order and argument values.
     */
    private final List<Object> calls = new ArrayList<>();

    /** An api that records each call and its arguments, answers by return type and throws on "fail". */
    private <T> T api(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName());
            calls.addAll(args == null ? List.of() : Arrays.asList(args));
            // Checked after the arguments are logged, so once any call has logged "fail", every
            // later call on any proxy in the same test throws too; each test sends "fail" only as
            // its last call that reaches a proxy.
            if (calls.contains("fail")) {
                throw new IllegalStateException("boom");
            }
            // Canned answers by declared return type: Long gives 42, Boolean gives true, Map gives
            // {k=v}, and any other type, void included, gets null.
            Class<?> result = method.getReturnType();
            return result == Long.class ? 42L : result == Boolean.class ? true : result == Map.class ? Map.of("k", "v") : null;
        }));
    }

    /**
     * Wraps the arguments in one list, encodes it with the given codec, sends it and decodes the
     * reply; reply starts as a marker string, so a handler that never replies shows up as "no
     * reply" rather than null.
     */
    private Object send(String channel, PigeonMessageCodec codec, Object... args) {
        Object[] reply = {"no reply"};
        messenger.send(channel, codec.encodeMessage(new ArrayList<>(Arrays.asList(args))), r -> reply[0] = codec.decodeMessage(r));
        return reply[0];
    }

    /**
     * A missing handler makes the binding reply with null, so a null decoded reply for each
     * space-separated name shows that the channel has no handler.
     */
    private void assertNoHandlers(String prefix, String names) {
        for (String name : names.split(" ")) {
            assertNull(name, send(prefix + name, PigeonMessageCodec.INSTANCE));
        }
    }

    @Test
    public void videoPlayerChannelsReachTheApi() {
        setUpVideoPlayerApi(messenger, api(VideoPlayerApi.class));
        // A successful call replies with a one-element list holding the return value, here
        // create's Long answer 42.
        assertEquals(List.of(42L), send(VIDEO + "create", PigeonMessageCodec.INSTANCE, "a.mp4"));
        // seekTo returns nothing, so the reply wraps a single null; its two arguments reach the
        // api in the order sent.
        assertEquals(Arrays.asList((Object) null), send(VIDEO + "seekTo", PigeonMessageCodec.INSTANCE, 7L, 900L));
        send(VIDEO + "setMixWithOthers", PigeonMessageCodec.INSTANCE, true);
        assertEquals(List.of("create", "a.mp4", "seekTo", 7L, 900L, "setMixWithOthers", true), calls);
        // When the api throws, the reply is a list whose first two entries are the exception's
        // simple class name and its message, and whose third entry is only required to contain the
        // class name.
        List<?> error = (List<?>) send(VIDEO + "create", PigeonMessageCodec.INSTANCE, "fail");
        assertEquals(List.of("IllegalStateException", "boom"), error.subList(0, 2));
        assertTrue(((String) error.get(2)).contains("IllegalStateException"));
        // Setting up again with a null api removes every handler that the non-null setup
        // registered, checked name by name below.
        setUpVideoPlayerApi(messenger, null);
        assertNoHandlers(VIDEO, "initialize create dispose setLooping setVolume setPlaybackSpeed play position seekTo pause setMixWithOthers");
    }

    @Test
    public void sharedPreferencesChannelsReachTheApi() {
        setUpSharedPreferencesApi(messenger, api(SharedPreferencesApi.class));
        // setInt's Boolean answer comes back as true and getAll's Map as {k=v}, each wrapped in a
        // one-element list; 3L is sent as a Long and logged unchanged.
        assertEquals(List.of(true), send(PREFS + "setInt", SharedPreferencesCodec.INSTANCE, "k", 3L));
        assertEquals(List.of(Map.of("k", "v")), send(PREFS + "getAll", SharedPreferencesCodec.INSTANCE));
        assertEquals(List.of("setInt", "k", 3L, "getAll"), calls);
        // Only the length of three of this error reply is checked.
        assertEquals(3, ((List<?>) send(PREFS + "remove", SharedPreferencesCodec.INSTANCE, "fail")).size());
        setUpSharedPreferencesApi(messenger, null);
        assertNoHandlers(PREFS, "remove setBool setString setInt setDouble setEncodedStringList setDeprecatedStringList clear getAll");
    }

    @Test
    public void urlLauncherChannelsReachTheApi() {
        setUpUrlLauncherApi(messenger, api(UrlLauncherApi.class));
        assertEquals(List.of(true), send(URLS + "openUrlInApp", PigeonUrlLauncherCodec.INSTANCE, "https://a.test"));
        assertEquals(Arrays.asList((Object) null), send(URLS + "closeWebView", PigeonUrlLauncherCodec.INSTANCE));
        assertEquals(List.of("openUrlInApp", "https://a.test", "closeWebView"), calls);
        // Only the first entry of this error reply, the exception's class name, is checked.
        assertEquals("IllegalStateException", ((List<?>) send(URLS + "launchUrl", PigeonUrlLauncherCodec.INSTANCE, "fail")).get(0));
        setUpUrlLauncherApi(messenger, null);
        assertNoHandlers(URLS, "canLaunchUrl launchUrl openUrlInApp supportsCustomTabs closeWebView");
    }

    @Test
    public void mapsCodesToNames() {
        // Codes outside these tables map to the string "null" rather than throwing: 0 for the
        // backpressure names, then 4, 9 and 7 for the next three tables.
        assertEquals(List.of("SUSPEND", "DROP_OLDEST", "DROP_LATEST", "null"), List.of(backpressureStrategyName(1),
                backpressureStrategyName(2), backpressureStrategyName(3), backpressureStrategyName(0)));
        assertEquals(List.of("SOURCE", "NONE", "null"), List.of(transformationName(1), transformationName(3), transformationName(4)));
        assertEquals(List.of("INITIALIZE", "DECODE_DATA", "null"), List.of(fetchStateName(1), fetchStateName(3), fetchStateName(9)));
        assertEquals(List.of("RESOURCE_CACHE", "FINISHED", "null"), List.of(loadStageName(2), loadStageName(6), loadStageName(7)));
        assertEquals(List.of("Image", "Audio"), List.of(mediaTypeName(1), mediaTypeName(3)));
        // Unlike the tables above, mediaTypeName throws NullPointerException for an unknown code
        // such as 4.
        assertThrows(NullPointerException.class, () -> mediaTypeName(4));
        assertEquals("LOCATION_SERVICES_DISABLED", locationErrorName(3));
        assertTrue(locationErrorMessage(3).startsWith("Location services are disabled."));
        assertEquals("PERMISSION_REQUEST_IN_PROGRESS", locationErrorName(6));
        // The two location-error lookups fail differently: locationErrorMessage(0) throws
        // NullPointerException, while locationErrorName(7) throws IndexOutOfBoundsException.
        assertThrows(NullPointerException.class, () -> locationErrorMessage(0));
        assertThrows(IndexOutOfBoundsException.class, () -> locationErrorName(7));
        assertEquals(List.of(1, 2), List.of(parseBackgroundMode("opaque"), parseBackgroundMode("transparent")));
        // parseBackgroundMode is case-sensitive, so "Opaque" is rejected with
        // IllegalArgumentException, and null throws NullPointerException.
        assertThrows(IllegalArgumentException.class, () -> parseBackgroundMode("Opaque"));
        assertThrows(NullPointerException.class, () -> parseBackgroundMode(null));
    }

    @Test
    public void convertsRotationsAndFlags() {
        // Checked pairs: degrees 0, 180 and 270 map to 1, 3 and 4, and rotations 1, 2 and 4 map
        // back to 0, 90 and 270.
        assertEquals(List.of(1, 3, 4), List.of(degreesToRotation(0), degreesToRotation(180), degreesToRotation(270)));
        assertEquals(List.of(0, 90, 270), List.of(rotationToDegrees(1), rotationToDegrees(2), rotationToDegrees(4)));
        // Any angle outside the table, here 45, is rejected with the degrees in the message.
        assertEquals("Invalid rotation degrees specified: 45",
                assertThrows(IllegalArgumentException.class, () -> degreesToRotation(45)).getMessage());
        assertThrows(NullPointerException.class, () -> rotationToDegrees(0));
        assertEquals(131, combineFlags(1, 2, 0, 0));
        // 0x1ff masked by maskRotationBits keeps 0x180 (384), and 0xff masked by maskFlag40 keeps
        // 0x40 (64).
        assertEquals(List.of(384, 64), List.of(maskRotationBits(0x1ff), maskFlag40(0xff)));
        // On the checked values flagForValue(n) equals 1 << (n - 1): 1 gives 1, 3 gives 4, and 28
        // gives 2^27 = 134217728; 29 throws NullPointerException.
        assertEquals(List.of(1, 4, 134217728), List.of(flagForValue(1), flagForValue(3), flagForValue(28)));
        assertThrows(NullPointerException.class, () -> flagForValue(29));
        // priorityToInterval maps 1 to 0 and 5 to 4, and throws NullPointerException for 6.
        assertEquals(List.of(0L, 4L), List.of(priorityToInterval(1), priorityToInterval(5)));
        assertThrows(NullPointerException.class, () -> priorityToInterval(6));
        // For level 11 the result follows the boolean flag, while level 12 passes even with false.
        assertEquals(List.of(true, false, true), List.of(hasPermissionLevel(11, true), hasPermissionLevel(11, false), hasPermissionLevel(12, false)));
        assertEquals(List.of(1, 8, 10), List.of(computeSerializedSize(1, 0, 0, 0), computeSerializedSize(300, 1, 2, 3),
                computeSerializedSize(-1, 5, 0, 0)));
    }

    @Test
    public void checksLocationProviders() {
        // The test expects location to be enabled by default; turning GPS off disables it, and
        // enabling only the network provider turns it back on, so either provider is enough.
        Application context = RuntimeEnvironment.getApplication();
        LocationManager manager = (LocationManager) context.getSystemService(Application.LOCATION_SERVICE);
        assertTrue(isLocationEnabled(context));
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertFalse(isLocationEnabled(context));
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        assertTrue(isLocationEnabled(context));
    }

    @Test
    public void buildsRepliesTasksStringsAndIterators() {
        ChannelMessageSender sender = new ChannelMessageSender() {};
        // sendReply is expected to call the sink once with the code 5, flags 0 and the sender, in
        // that order.
        sendReply((what, flags, s) -> calls.addAll(List.of(what, flags, s)), sender, 5);
        assertEquals(List.of(5, 0, sender), calls);

        // The first argument picks the task type: 1 gives a FlutterPlatformView carrying the
        // second argument as priority, and 4 gives an ObserverSet named "Sqflite" with size 4,
        // priority 2 and an empty queue.
        assertEquals(9, ((FlutterPlatformView) createDatabaseTask(1, 9)).priority);
        ObserverSet pool = (ObserverSet) createDatabaseTask(4, 2);
        assertEquals(List.of("Sqflite", 4, 2, true), List.of(pool.name, pool.size, pool.priority, pool.queue.isEmpty()));

        assertEquals("a1b", concatWithInt("a", 1, "b"));
        assertEquals("a1b2", concatWithTwoInts("a", 1, "b", 2));
        HashMap<String, Integer> map = new HashMap<>();
        // putPair stores the first value under the first key and the second value under the second
        // key; with the same key twice, the later value wins, so "x" ends at 4.
        putPair(1, map, "x", 2, "y");
        assertEquals(Map.of("x", 1, "y", 2), map);
        putPair(3, map, "x", 4, "x");
        assertEquals(Integer.valueOf(4), map.get("x"));

        // The service iterator yields exactly one DefaultRegistrantA; for the registrar iterator
        // only the first element is checked.
        Iterator services = createServiceIterator();
        assertTrue(services.next() instanceof DefaultRegistrantA);
        assertFalse(services.hasNext());
        assertTrue(createRegistrarIterator().next() instanceof DefaultRegistrantB);
    }

    @Test
    public void castsAndNullChecks() {
        // Both require helpers accept null, and NonNullChecks.f passes for a non-null value;
        // castOrThrow(null) and the two helpers given non-null input all throw ClassCastException.
        requireNullHolder(null);
        requireNullObject(null);
        j8.NonNullChecks.f("value", "name");
        for (ThrowingRunnable call : List.<ThrowingRunnable>of(() -> castOrThrow(null),
                () -> requireNullHolder(new NullableHolder()), () -> requireNullObject("x"))) {
            assertThrows(ClassCastException.class, call);
        }
    }
}
