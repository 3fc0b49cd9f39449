/*
 * Runs one of many unrelated deferred actions, chosen by an integer kind fixed at construction,
 * against a target object and an argument object. The actions include applying a typeface,
 * advancing a transition, failing on a fragment strict-mode violation, reporting network type
 * changes, folding playback-info updates into a player, delivering player messages, sending
 * analytics events, pre-acquiring DRM sessions, reloading HLS playlists, refreshing source info,
 * scheduling a delayed notifier, forwarding window layouts, and completing plugin results with
 * values or network errors. Each case casts target and argument to the types it expects, so a
 * caller must pair each kind with matching objects or run fails with a ClassCastException.
 */
package app.dispatch;

import app.checks.NonNullChecks;

import app.fragment.strictmode.FragmentViolation;

import app.media.MediaSourceManager;

import app.media.analytics.AnalyticsCollector;
import app.media.analytics.AnalyticsErrorEvent;
import app.media.analytics.AnalyticsEvent;
import app.media.analytics.EventTime;

import app.media.common.Format;
import app.media.common.ObserverSet;
import app.media.common.Timeline;
import app.media.common.Tracks;

import app.media.exoplayer.ComponentListener;
import app.media.exoplayer.ExoPlaybackException;
import app.media.exoplayer.ExoPlayerImpl;
import app.media.exoplayer.ExoPlayerInternal;
import app.media.exoplayer.PlaybackInfoUpdate;
import app.media.exoplayer.PlayerEvent;
import app.media.exoplayer.PlayerMessage;
import app.media.exoplayer.PlaylistTimeline;

import app.media.hls.HlsMediaPlaylist;
import app.media.hls.HlsMediaSource;
import app.media.hls.HlsPlaylistTracker;
import app.media.hls.HlsSampleQueue;
import app.media.hls.TrackerHolder;

import app.media.source.DrmSessionManager;
import app.media.source.MediaSourceHolder;

import app.media.timeline.UnsetTimeline;

import app.media.track.TrackSelectionDispatcher;

import app.media.upstream.NetworkTypeListener;

import app.media.util.Logger;
import app.media.util.NetworkTypeObserver;

import app.media.video.VideoEventListener;

import app.plugins.handler.DelayedNotifier;
import app.plugins.handler.HandlerFactory;

import app.plugins.link.RequestLink;

import app.plugins.pending.PendingResult;

import app.plugins.request.RequestNode;
import app.plugins.request.RequestResult;
import app.plugins.request.RequestSet;

import app.plugins.result.ResultCallback;

import app.support.CallbackHolder;

import app.transition.core.TransitionTask;
import app.transition.tasks.Operation;

import app.ui.ListenerHolder;
import app.ui.Typeface2;

import app.window.LayoutInfo;
import app.window.WindowLayoutConsumer;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

/**
 * Holds all its state in three final fields, so one instance always performs the same action each
 * time run is called.
 */
public final class TaskRunner implements Runnable {
    /**
     * The object acted on; some kinds never read it, such as kind 7 and kind 18.
     */
    public final Object target;
    /**
     * The value passed to the action, or for some kinds a second object the action reads from.
     */
    public final Object argument;
    /**
     * Selects the case in run; values 2, 3, 14 and any unlisted value reach the default
     * network-error branch.
     */
    public final int kind;

    /**
     * Stores the three values without any checks; any mismatch between kind and object types only
     * surfaces when run executes.
     */
    public TaskRunner(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }


    @Override
    public final void run() {
        // No case falls through: each ends in break, a throw, or a rethrown exception.
        switch (this.kind) {
            case 0:
                ((Typeface2)this.target).applyTypeface((Typeface)this.argument);
                break;
            case 1: {
                TransitionTask task = (Operation)this.target;
                NonNullChecks operation = (NonNullChecks)this.argument;
                task.apply(operation);
                break;
            }
            case 4: {
                String fragmentName = (String)this.target;
                FragmentViolation violation = (FragmentViolation)this.argument;
                // Logs with the fragment name and then throws the violation itself, so it
                // propagates out of run on whatever thread executes this task.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                throw violation;
            }
            case 5: {
                NetworkTypeObserver observer = (NetworkTypeObserver)this.target;
                ((NetworkTypeListener)this.argument).onNetworkTypeChanged(observer.getNetworkType());
                break;
            }
            case 6: {
                ExoPlayerImpl player = (ExoPlayerImpl)this.target;
                PlaybackInfoUpdate update = (PlaybackInfoUpdate)this.argument;
                // Subtracts the acknowledged operations from the player's pending count; with 3
                // pending and an update carrying 2, the count becomes 1 and nothing else is
                // applied until a later update brings it to 0.
                int pendingAcks = player.pendingOperationAcks -= update.operationAcks;
                // A discontinuity is recorded even while acks are still pending, so it survives
                // until the update that brings the count to zero.
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }
                if (pendingAcks == 0) {
                    Timeline newTimeline = update.playbackInfo.timeline;
                    // Only a change from a non-empty to an empty timeline clears the masking index
                    // and position.
                    if (!player.playbackInfo.timeline.isEmpty() && newTimeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingWindowPositionMs = 0L;
                    }
                    if (!newTimeline.isEmpty()) {
                        List list = Arrays.asList(((PlaylistTimeline)newTimeline).timelines);
                        // Asserts that the playlist has one child timeline per media source
                        // snapshot before copying each child into the snapshot at the same index.
                        com.bumptech.glide.d_2.n(list.size() == player.mediaSourceHolderSnapshots.size());
                        for (int i = 0; i < list.size(); i++) {
                            player.mediaSourceHolderSnapshots.get(i).timeline = (Timeline)list.get(i);
                        }
                    }
                    long discontinuityPositionUs = -9223372036854775807L;
                    boolean positionDiscontinuity = true;
                    if (player.pendingDiscontinuity) {
                        // A pending discontinuity is dropped when the update stays in the same
                        // period and its start position equals the player's current position.
                        if (update.playbackInfo.periodId.equals(player.playbackInfo.periodId)
                                && update.playbackInfo.discontinuityStartPositionUs == player.playbackInfo.positionUs) {
                            positionDiscontinuity = false;
                        }
                        if (positionDiscontinuity) {
                            if (!newTimeline.isEmpty() && !update.playbackInfo.periodId.isAd()) {
                                long startPositionUs = update.playbackInfo.discontinuityStartPositionUs;
                                newTimeline.getPeriodByUid(update.playbackInfo.periodId.periodUid, player.period);
                                // Convert the period position into a window position.
                                discontinuityPositionUs = startPositionUs + player.period.positionInWindowUs;
                            } else {
                                // Ads and empty timelines keep the raw start position, without the
                                // window offset.
                                discontinuityPositionUs = update.playbackInfo.discontinuityStartPositionUs;
                            }
                        }
                    } else {
                        discontinuityPositionUs = -9223372036854775807L;
                        positionDiscontinuity = false;
                    }
                    // Cleared before the update is applied, while pendingDiscontinuityReason is
                    // passed on unchanged.
                    player.pendingDiscontinuity = false;
                    player.updatePlaybackInfo(update.playbackInfo, 1, positionDiscontinuity, player.pendingDiscontinuityReason, discontinuityPositionUs, -1);
                }
                break;
            }
            case 7: {
                PlayerMessage message = (PlayerMessage)this.argument;
                try {
                    // A checked delivery failure is logged and rethrown unchecked, so it leaves
                    // run rather than being swallowed.
                    ExoPlayerInternal.deliverMessage(message);
                    break;
                } catch (ExoPlaybackException e) {
                    Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
            case 8: {
                ListenerHolder holder = (ListenerHolder)this.target;
                String decoderName = (String)this.argument;
                ComponentListener listener = (ComponentListener)holder.listener;
                AnalyticsCollector collector = listener.player.analyticsCollector;
                EventTime eventTime = collector.generateReadingMediaPeriodEventTime();
                // Builds the event time for the media period being read and reports the decoder
                // name under event code 1012.
                collector.sendEvent(eventTime, 1012, new AnalyticsEvent(eventTime, decoderName, 0));
                break;
            }
            case 9: {
                MediaSourceHolder reference = (MediaSourceHolder)this.target;
                Format format = (Format)this.argument;
                DrmSessionManager manager = reference.manager;
                // Acquires a session only while the manager has a nonzero prepare count and this
                // holder is not released; the holder is then added to the pre-acquired set.
                if (manager.prepareCount != 0 && !reference.released) {
                    Looper looper = manager.playbackLooper;
                    reference.session = manager.acquireSession(looper, reference.eventDispatcher, format, false);
                    manager.preacquiredSessions.add(reference);
                }
                break;
            }
            case 10: {
                HlsMediaSource source = (HlsMediaSource)this.target;
                HlsMediaPlaylist playlist = (HlsMediaPlaylist)this.argument;
                CallbackHolder callbackHolder = source.callbackHolder;
                Uri uri = playlist.playlistUrl;
                ((HlsPlaylistTracker)((TrackerHolder)callbackHolder.callback).playlistTracker).playlistBundles.get(uri).loadPlaylist(true);
                break;
            }
            case 11: {
                HlsSampleQueue bundle = (HlsSampleQueue)this.target;
                Uri uri = (Uri)this.argument;
                // The pending flag is cleared before the load is started.
                bundle.loadPending = false;
                bundle.loadPlaylistImmediately(uri);
                break;
            }
            case 12:
                TrackSelectionDispatcher.dispatchTrackUpdate$lambda$2((TrackSelectionDispatcher)this.target, (List)this.argument);
                break;
            case 13: {
                MediaSourceManager manager = (MediaSourceManager)this.target;
                app.media.timeline.Timeline timeline = (app.media.timeline.Timeline)this.argument;
                // The given timeline is kept only when headers is null; otherwise an UnsetTimeline
                // replaces it, while durationUs is still taken from the given timeline.
                manager.timeline = manager.headers == null ? timeline : new UnsetTimeline(-9223372036854775807L);
                manager.durationUs = timeline.getDurationUs();
                boolean live = false;
                // Live means the length is not known and the duration equals the constant the
                // discontinuity code uses as its default; dataType then becomes 7, otherwise 1.
                if (!manager.lengthKnown && timeline.getDurationUs() == -9223372036854775807L) {
                    live = true;
                }
                manager.live = live;
                manager.dataType = !live ? 1 : 7;
                // Once prepared, each refresh notifies the listener; before that, the manager is
                // only asked to try to finish preparing.
                if (manager.prepared) {
                    manager.listener.onSourceInfoRefreshed(manager.durationUs, timeline.isSeekable(), manager.live);
                } else {
                    manager.maybeFinishPrepare();
                }
                break;
            }
            case 15: {
                ListenerHolder holder = (ListenerHolder)this.target;
                Exception error = (Exception)this.argument;
                VideoEventListener listener = (VideoEventListener)holder.listener;
                AnalyticsCollector collector = ((ComponentListener)listener).player.analyticsCollector;
                EventTime eventTime = collector.generateReadingMediaPeriodEventTime();
                // Reports the error under event code 1030, using the same event-time lookup as the
                // decoder events.
                collector.sendEvent(eventTime, 1030, new AnalyticsErrorEvent(eventTime, error, 1));
                break;
            }
            case 16: {
                ListenerHolder holder = (ListenerHolder)this.target;
                Tracks tracks = (Tracks)this.argument;
                VideoEventListener listener = (VideoEventListener)holder.listener;
                ExoPlayerImpl player = ((ComponentListener)listener).player;
                // The tracks are stored on the player before listeners are told, so listeners see
                // the new value.
                player.tracks = tracks;
                PlayerEvent event = new PlayerEvent(7, tracks);
                player.listeners.sendEvent(25, event);
                break;
            }
            case 17: {
                ListenerHolder holder = (ListenerHolder)this.target;
                String decoderName = (String)this.argument;
                VideoEventListener listener = (VideoEventListener)holder.listener;
                AnalyticsCollector collector = ((ComponentListener)listener).player.analyticsCollector;
                EventTime eventTime = collector.generateReadingMediaPeriodEventTime();
                collector.sendEvent(eventTime, 1019, new AnalyticsEvent(eventTime, decoderName, 1));
                break;
            }
            case 18: {
                Context context = (Context)this.argument;
                // On API level P and above the handler comes from HandlerFactory, otherwise a
                // plain Handler; both post to the main looper.
                Handler handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? HandlerFactory.create(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // The delay falls between 5000 and 5999 ms, spreading the notification out by a
                // random amount.
                int delay = new Random().nextInt(1000);
                handler.postDelayed(new DelayedNotifier(context, 0), delay + 5000);
                break;
            }
            case 19: {
                WindowLayoutConsumer layoutConsumer = (WindowLayoutConsumer)this.target;
                LayoutInfo layoutInfo = (LayoutInfo)this.argument;
                // Passes the layout straight to the wrapped consumer, on whatever thread runs this
                // task.
                layoutConsumer.consumer.accept(layoutInfo);
                break;
            }
            case 20: {
                ResultCallback result = (ResultCallback)this.target;
                Object value = this.argument;
                // An IllegalStateException thrown by success is caught and ignored, so run still
                // returns normally.
                try {
                    ((PendingResult)result).success(value);
                } catch (IllegalStateException e) {}
                break;
            }
            case 21:
                ((PendingResult)((PendingResult)this.target).callback).success(this.argument);
                break;
            case 22: {
                RequestNode node = (RequestNode)this.target;
                RequestResult result = (RequestResult)this.argument;
                // The result's action runs first, then the result is stored on the node, then the
                // node's listener runs, so the listener can read the stored result.
                result.action.run();
                node.result = result;
                node.listener.run();
                break;
            }
            case 23: {
                ObserverSet observers = (ObserverSet)this.target;
                RequestNode node = (RequestNode)this.argument;
                synchronized (observers) {
                    // Copies the active set before the node is added, so the loop below dispatches
                    // only the nodes that were active earlier.
                    HashSet set = new HashSet<>(observers.active);
                    observers.pending.remove(node);
                    observers.active.add(node);
                    RequestResult result = node.result;
                    RequestLink link;
                    // Drop the id mapping unless the linked request set is still active.
                    if (result == null || (link = result.link) == null || !((RequestSet)link.requests).isActive()) {
                        RequestResult current = node.result;
                        if ((current != null ? current.getId() : null) != null) {
                            RequestResult latest = node.result;
                            observers.byId.remove(latest != null ? latest.getId() : null);
                        }
                    }
                    // The node itself is dispatched first, then every previously active node, all
                    // while holding the observer set's lock.
                    observers.dispatch(node);
                    for (RequestNode other : (HashSet<RequestNode>)set) {
                        observers.dispatch(other);
                    }
                }
                break;
            }
            case 24: {
                ResultCallback result = (ResultCallback)this.target;
                Throwable error = (UnknownHostException)this.argument;
                ((PendingResult)result).error("NO_INTERNET", "No Internet Connection", error.getLocalizedMessage());
                break;
            }
            case 25: {
                ResultCallback result = (ResultCallback)this.target;
                Throwable error = (SocketTimeoutException)this.argument;
                ((PendingResult)result).error("TIMEOUT", "Connection Timeout", error.getLocalizedMessage());
                break;
            }
            default: {
                ResultCallback result = (ResultCallback)this.target;
                Throwable error = (IOException)this.argument;
                ((PendingResult)result).error("NETWORK_ERROR", "Network Error", error.getLocalizedMessage());
                break;
            }
        }
    }
}
