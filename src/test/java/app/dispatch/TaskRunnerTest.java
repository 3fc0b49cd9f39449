/*
 * Robolectric tests that build a TaskRunner from a target, an argument and a kind number, then
 * check what each kind does. Player and analytics listeners are registered with events::put, so
 * each fired event lands in the events map under its id, and assertions look it up by id after a
 * run. Work a kind posts to the main looper is checked only after the shadow looper is idled or
 * advanced.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.checks.NonNullChecks;
import app.fragment.strictmode.FragmentViolation;
import app.media.MediaSourceManager;
import app.media.analytics.AnalyticsCollector;
import app.media.analytics.AnalyticsErrorEvent;
import app.media.analytics.AnalyticsEvent;
import app.media.common.Format;
import app.media.common.ObserverSet;
import app.media.common.Timeline;
import app.media.common.Tracks;
import app.media.exoplayer.*;
import app.media.hls.*;
import app.media.source.DrmSessionManager;
import app.media.source.MediaPeriodId;
import app.media.source.MediaSourceHolder;
import app.media.timeline.UnsetTimeline;
import app.media.track.TrackSelectionDispatcher;
import app.media.util.NetworkTypeObserver;
import app.plugins.handler.DelayedNotifier;
import app.plugins.link.RequestLink;
import app.plugins.pending.PendingResult;
import app.plugins.request.RequestNode;
import app.plugins.request.RequestResult;
import app.plugins.request.RequestSet;
import app.support.CallbackHolder;
import app.transition.tasks.Operation;
import app.ui.ListenerHolder;
import app.ui.Typeface2;
import app.window.LayoutInfo;
import app.window.WindowLayoutConsumer;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Keeps only the latest event for each id; JUnit makes a new test instance per test, so the
     * map starts empty in each test.
     */
    private final Map<Integer, Object> events = new HashMap<>();

    /**
     * Runs on the calling thread, so effects are visible as soon as this returns, except work
     * posted to a looper.
     */
    private static void run(Object target, Object argument, int kind) {
        new TaskRunner(target, argument, kind).run();
    }

    @Test
    public void appliesTypefaceAndTransitionOperation() {
        TextView view = new TextView(context);
        // Kind 0 sets the given typeface on the wrapped view; kind 1 stores the argument in the
        // operation's field.
        run(new Typeface2(view), Typeface.MONOSPACE, 0);
        assertSame(Typeface.MONOSPACE, view.getTypeface());
        Operation operation = new Operation();
        NonNullChecks argument = new NonNullChecks();
        run(operation, argument, 1);
        assertSame(argument, operation.operation);
    }

    @Test
    public void strictModeDeathLogsThenThrowsTheViolation() {
        FragmentViolation violation = new FragmentViolation("bad");
        // Kind 4 logs under the FragmentStrictMode tag a message ending with the target string,
        // then throws the very violation it was given.
        FragmentViolation thrown = assertThrows(FragmentViolation.class, () -> run("MyFragment", violation, 4));
        assertSame(violation, thrown);
        assertTrue(ShadowLog.getLogsForTag("FragmentStrictMode").get(0).msg.endsWith("MyFragment"));
    }

    @Test
    public void tellsListenerTheNetworkType() {
        // Starts at -2 so the assertion proves the listener was called, here with type 0.
        int[] type = {-2};
        run(new NetworkTypeObserver(context), (app.media.upstream.NetworkTypeListener) t -> type[0] = t, 5);
        assertEquals(0, type[0]);
    }

    /**
     * Gives a player whose current period is "old" and whose listeners put each event into the
     * events map.
     */
    private ExoPlayerImpl player(Timeline timeline) {
        ExoPlayerImpl player = new ExoPlayerImpl();
        player.playbackInfo = new PlaybackInfo(timeline, new MediaPeriodId("old", -1), 100, 0);
        player.listeners.listeners.add(events::put);
        return player;
    }

    private static Timeline timeline(Object uid, long positionInWindowUs) {
        Timeline timeline = new Timeline();
        timeline.periods.put(uid, positionInWindowUs);
        return timeline;
    }

    /**
     * Marks a position discontinuity with the given reason and counts acks toward the player's
     * pending operation acks.
     */
    private static PlaybackInfoUpdate update(PlaybackInfo info, int acks, int reason) {
        PlaybackInfoUpdate update = new PlaybackInfoUpdate(info);
        update.operationAcks = acks;
        update.positionDiscontinuity = true;
        update.discontinuityReason = reason;
        return update;
    }

    @Test
    public void playbackInfoUpdateWaitsForAcksThenConvertsThePosition() {
        ExoPlayerImpl player = player(timeline("old", 0));
        player.pendingOperationAcks = 2;
        Timeline child = timeline("p", 500_000);
        PlaylistTimeline playlist = new PlaylistTimeline(child, timeline("q", 0));
        player.mediaSourceHolderSnapshots.addAll(Arrays.asList(new MediaSourceHolderSnapshot(), new MediaSourceHolderSnapshot()));
        PlaybackInfo info = new PlaybackInfo(playlist, new MediaPeriodId("p", -1), 0, 2_000_000);
        PlaybackInfo before = player.playbackInfo;

        // With 2 acks pending, one ack is not enough, so playback info stays as it was, but the
        // discontinuity and its reason 3 are remembered.
        run(player, update(info, 1, 3), 6);
        assertSame(before, player.playbackInfo);
        assertTrue(player.pendingDiscontinuity);
        assertEquals(3, player.pendingDiscontinuityReason);

        PlaybackInfoUpdate last = new PlaybackInfoUpdate(info);
        last.operationAcks = 1;
        // This update sets no discontinuity, yet the second ack brings the total to 2, so the
        // update applies. Event 11 carries the remembered reason 3. Its value is 2,000,000 plus
        // the period's 500,000 position in the window, 2,500,000, and the first child timeline
        // goes to the first snapshot.
        run(player, last, 6);
        assertSame(info, player.playbackInfo);
        assertSame(child, player.mediaSourceHolderSnapshots.get(0).timeline);
        PlayerEvent event = (PlayerEvent) events.get(11);
        assertEquals(3, event.reason);
        assertEquals(2_500_000L, event.value);
        assertFalse(player.pendingDiscontinuity);
    }

    @Test
    public void playbackInfoUpdateBranches() {
        PlaylistTimeline playlist = new PlaylistTimeline(timeline("p", 500_000));
        ExoPlayerImpl adPlayer = player(timeline("old", 0));
        adPlayer.mediaSourceHolderSnapshots.add(new MediaSourceHolderSnapshot());
        // With the period id's second argument 0, event 11 reports 2,000,000 unchanged, with no
        // 500,000 window offset added. Removing the event keeps it from leaking into the checks
        // below.
        run(adPlayer, update(new PlaybackInfo(playlist, new MediaPeriodId("p", 0), 0, 2_000_000), 0, 1), 6);
        assertEquals(2_000_000L, ((PlayerEvent) events.remove(11)).value);

        ExoPlayerImpl samePlayer = player(timeline("old", 0));
        samePlayer.mediaSourceHolderSnapshots.add(new MediaSourceHolderSnapshot());
        PlaybackInfo same = new PlaybackInfo(playlist, new MediaPeriodId("old", -1), 0, 100);
        // An update that keeps the current period "old" is applied but fires no event 11.
        run(samePlayer, update(same, 0, 1), 6);
        assertSame(same, samePlayer.playbackInfo);
        assertFalse(events.containsKey(11));

        ExoPlayerImpl emptied = player(timeline("old", 0));
        emptied.maskingWindowIndex = 4;
        emptied.maskingWindowPositionMs = 900;
        // An empty timeline resets the masking window index to -1 and its position to 0, again
        // with no event 11.
        run(emptied, new PlaybackInfoUpdate(new PlaybackInfo(new Timeline(), new MediaPeriodId("x", -1), 0, 0)), 6);
        assertEquals(-1, emptied.maskingWindowIndex);
        assertEquals(0L, emptied.maskingWindowPositionMs);
        assertFalse(events.containsKey(11));
    }

    @Test
    public void deliversPlayerMessageAndWrapsItsFailure() {
        List<Object> got = new ArrayList<>();
        PlayerMessage message = new PlayerMessage((type, payload) -> got.addAll(Arrays.asList(type, payload)), 5, "x");
        // Kind 7 ignores the target, passes type and payload to the message's handler and marks
        // the message processed.
        run(null, message, 7);
        assertEquals(Arrays.asList(5, "x"), got);
        assertTrue(message.processed);
        PlayerMessage failing = new PlayerMessage((type, payload) -> {
            throw new ExoPlaybackException("no");
        }, 1, null);
        // A handler failure comes back wrapped in a RuntimeException, and the message is still
        // marked processed.
        RuntimeException e = assertThrows(RuntimeException.class, () -> run(null, failing, 7));
        assertTrue(e.getCause() instanceof ExoPlaybackException);
        assertTrue(failing.processed);
    }

    @Test
    public void decoderEventsReachTheCollectorsListeners() {
        ExoPlayerImpl player = new ExoPlayerImpl();
        player.analyticsCollector = new AnalyticsCollector();
        player.analyticsCollector.listeners.listeners.add(events::put);
        ListenerHolder holder = new ListenerHolder(new ComponentListener(player));
        // Through ComponentListener, the video decoder name, audio decoder name and codec error
        // become analytics events 1012, 1019 and 1030.
        run(holder, "c2.video", 8);
        run(holder, "c2.audio", 17);
        Exception error = new IllegalStateException("codec");
        run(holder, error, 15);
        assertEquals("c2.video", ((AnalyticsEvent) events.get(1012)).name);
        assertEquals("c2.audio", ((AnalyticsEvent) events.get(1019)).name);
        assertSame(error, ((AnalyticsErrorEvent) events.get(1030)).error);
    }

    @Test
    public void tracksChangedReachesThePlayerListeners() {
        ExoPlayerImpl player = player(new Timeline());
        Tracks tracks = new Tracks();
        // Kind 16 stores the tracks on the player and fires event 25 with them.
        run(new ListenerHolder(new ComponentListener(player)), tracks, 16);
        assertSame(tracks, player.tracks);
        assertSame(tracks, ((PlayerEvent) events.get(25)).value);
    }

    @Test
    public void preacquiresDrmSessionOnlyWhenPreparedAndLive() {
        DrmSessionManager manager = new DrmSessionManager();
        MediaSourceHolder holder = new MediaSourceHolder(manager, null);
        // The manager is not yet prepared and has no looper, so no session is made.
        run(holder, new Format(), 9);
        assertNull(holder.session);
        manager.prepareCount = 1;
        manager.playbackLooper = Looper.getMainLooper();
        MediaSourceHolder released = new MediaSourceHolder(manager, null);
        released.released = true;
        // A released holder adds nothing, even once the manager is ready.
        run(released, new Format(), 9);
        assertTrue(manager.preacquiredSessions.isEmpty());
        Format format = new Format();
        // Prepared with a looper, the holder gets a session holding the format and that looper and
        // is listed as pre-acquired.
        run(holder, format, 9);
        assertSame(format, holder.session.format);
        assertSame(Looper.getMainLooper(), holder.session.looper);
        assertEquals(List.of(holder), new ArrayList<>(manager.preacquiredSessions));
    }

    @Test
    public void reloadsPlaylistNowOrDeferred() throws IOException {
        File file = folder.newFile("a.m3u8");
        Files.writeString(file.toPath(), "#EXTM3U\n");
        Uri uri = Uri.fromFile(file);
        HlsPlaylistTracker tracker = new HlsPlaylistTracker();
        HlsSampleQueue bundle = new HlsSampleQueue(uri, new Handler(Looper.getMainLooper()));
        tracker.playlistBundles.put(uri, bundle);
        HlsMediaSource source = new HlsMediaSource(new CallbackHolder(new TrackerHolder(tracker)));
        // With no load delay set, kind 10 reads the playlist file at once.
        run(source, new HlsMediaPlaylist(uri), 10);
        assertEquals("#EXTM3U\n", bundle.playlist);

        bundle.playlist = null;
        bundle.earliestNextLoadTimeMs = android.os.SystemClock.elapsedRealtime() + 1000;
        // An earliest next load 1000 ms ahead only marks the load pending; it runs on the bundle's
        // handler once the looper has advanced 1000 ms.
        run(source, new HlsMediaPlaylist(uri), 10);
        assertTrue(bundle.loadPending);
        assertNull(bundle.playlist);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(bundle.loadPending);
        assertEquals("#EXTM3U\n", bundle.playlist);
    }

    @Test
    public void dispatchesTrackUpdateAndWindowLayout() {
        List<Object> got = new ArrayList<>();
        // Kind 12 hands the list to the dispatcher's consumer and kind 19 hands over the layout,
        // so the layout sits at index 2 after the two track names.
        run(new TrackSelectionDispatcher(got::addAll), List.of("video", "audio"), 12);
        assertEquals(List.of("video", "audio"), got);
        LayoutInfo layout = new LayoutInfo();
        run(new WindowLayoutConsumer(got::add), layout, 19);
        assertSame(layout, got.get(2));
    }

    @Test
    public void mediaSourceTakesNewTimeline() {
        MediaSourceManager live = new MediaSourceManager();
        app.media.timeline.Timeline unset = new app.media.timeline.Timeline(-9223372036854775807L, false);
        // This timeline marks the source live, sets data type 7 and marks it prepared.
        run(live, unset, 13);
        assertSame(unset, live.timeline);
        assertTrue(live.live);
        assertEquals(7, live.dataType);
        assertTrue(live.prepared);

        MediaSourceManager withHeaders = new MediaSourceManager();
        withHeaders.headers = Map.of("a", "b");
        withHeaders.prepared = true;
        List<Object> told = new ArrayList<>();
        withHeaders.listener = (durationUs, seekable, isLive) -> told.addAll(List.of(durationUs, seekable, isLive));
        // With headers and already prepared, the timeline is replaced by an UnsetTimeline, the
        // data type becomes 1, and the listener hears duration 10,000, seekable true and live
        // false.
        run(withHeaders, new app.media.timeline.Timeline(10_000, true), 13);
        assertTrue(withHeaders.timeline instanceof UnsetTimeline);
        assertEquals(1, withHeaders.dataType);
        assertEquals(List.of(10_000L, true, false), told);
    }

    @Test
    public void schedulesDelayedNotificationBetweenFiveAndSixSeconds() {
        // Kind 18 posts a broadcast to this package, with the DelayedNotifier class name as
        // action. Nothing is sent by 4,999 ms, and it has been sent once the clock reaches 6,000
        // ms.
        run(null, context, 18);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertTrue(shadowOf(context).getBroadcastIntents().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
        assertEquals(DelayedNotifier.class.getName(), shadowOf(context).getBroadcastIntents().get(0).getAction());
        assertEquals(context.getPackageName(), shadowOf(context).getBroadcastIntents().get(0).getPackage());
    }

    @Test
    public void answersResultsOnce() {
        PendingResult result = new PendingResult(null);
        run(result, "first", 20);
        // Only the first answer sticks; kind 21 forwards 42 to the wrapped inner result.
        run(result, "second", 20);
        assertEquals("first", result.result);
        PendingResult inner = new PendingResult(null);
        run(new PendingResult(inner), 42, 21);
        assertEquals(42, inner.result);
    }

    @Test
    public void runsRequestOnItsNode() {
        RequestNode node = new RequestNode(new Handler(Looper.getMainLooper()));
        List<Object> order = new ArrayList<>();
        RequestResult request = new RequestResult(() -> order.add("action"), null, 1);
        node.listener = () -> order.add(node.result);
        // The order list shows the request's action runs before the node's listener, and the
        // listener sees the request as the node's result.
        run(node, request, 22);
        assertEquals(List.of("action", request), order);
    }

    @Test
    public void idleNodeKeepsOrDropsItsIdAndTakesTheNextRequest() {
        ObserverSet observers = new ObserverSet();
        RequestSet requests = new RequestSet();
        requests.active = true;
        RequestNode node = new RequestNode(new Handler(Looper.getMainLooper()));
        // The node's listener re-runs kind 23 on the same observers each time it fires.
        node.listener = new TaskRunner(observers, node, 23);
        node.result = new RequestResult(() -> {}, new RequestLink(requests), 7);
        observers.pending.add(node);
        observers.byId.put(7, node);
        // While requests are active, the idle node moves from pending to active and keeps id 7.
        run(observers, node, 23);
        assertTrue(observers.active.contains(node));
        assertFalse(observers.pending.contains(node));
        assertSame(node, observers.byId.get(7));

        requests.active = false;
        boolean[] ran = {false};
        RequestResult next = new RequestResult(() -> ran[0] = true, null, 8);
        observers.queue.add(next);
        // Once requests are inactive, id 7 is dropped and the node returns to pending. The next
        // queued request takes id 8 and is posted to the handler, so it runs and makes the node
        // active only after the looper idles.
        run(observers, node, 23);
        assertFalse(observers.byId.containsKey(7));
        assertTrue(observers.pending.contains(node));
        assertSame(node, observers.byId.get(8));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
        assertSame(next, node.result);
        assertTrue(observers.active.contains(node));
    }

    @Test
    public void reportsNetworkFailures() {
        PendingResult noInternet = new PendingResult(null);
        // Kinds 24, 25 and 26 report NO_INTERNET, TIMEOUT and NETWORK_ERROR, each with the
        // exception message as details.
        run(noInternet, new UnknownHostException("host"), 24);
        PendingResult timeout = new PendingResult(null);
        run(timeout, new SocketTimeoutException("slow"), 25);
        PendingResult other = new PendingResult(null);
        run(other, new IOException("reset"), 26);
        assertEquals(List.of("NO_INTERNET", "host"), List.of(noInternet.errorCode, noInternet.errorDetails));
        assertEquals(List.of("TIMEOUT", "slow"), List.of(timeout.errorCode, timeout.errorDetails));
        assertEquals(List.of("NETWORK_ERROR", "reset"), List.of(other.errorCode, other.errorDetails));
    }
}
