/*
 * Drives several pieces of the library in one Robolectric test and prints what each one holds
 * afterwards. It runs a pending method result through a task with a network exception and a media
 * source through a task with a new timeline. It queries a url launcher channel through the codec,
 * looks up two names and edits preferences. The steps share no state, so their order does not
 * matter.
 */
package example;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import app.dispatch.TaskRunner;
import app.media.MediaSourceManager;
import app.media.timeline.Timeline;
import app.plugins.pending.PendingResult;
import app.plugins.util.PluginChannelSetup;
import b8.PigeonUrlLauncherCodec;
import b8.UrlLauncherApi;
import datastore.preferences.edit.EditPreferencesSuspendKt;
import t7.PluginBinding;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs a few of the library's jobs on the Android host (Robolectric) and prints what came back. */
@RunWith(RobolectricTestRunner.class)
public class UsageExample {
    @Test
    public void main() throws Exception {
        // The callback is null. The error fields stay null unless the task calls error, and a
        // second answer would throw.
        PendingResult result = new PendingResult(null);
        new TaskRunner(result, new UnknownHostException("example.invalid"), 24).run();
        System.out.println("network failure: " + result.errorCode + " (" + result.errorMessage + "): " + result.errorDetails);

        MediaSourceManager source = new MediaSourceManager();
        // A timeline of 30,000,000 us, that is 30 seconds, marked seekable; the print shows
        // whatever the task left in the source's fields.
        new TaskRunner(source, new Timeline(30_000_000L, true), 13).run();
        System.out.println("new timeline: duration " + source.durationUs + " us, live " + source.live
                + ", data type " + source.dataType + ", prepared " + source.prepared);

        PluginBinding messenger = new PluginBinding();
        PluginChannelSetup.setUpUrlLauncherApi(messenger, new UrlLauncherApi() {
            public Boolean canLaunchUrl(String url) { return url.startsWith("https:"); }
            public Boolean launchUrl(String url) { return false; }
            public Boolean openUrlInApp(String url) { return false; }
            public Boolean supportsCustomTabs() { return false; }
            public void closeWebView() { }
        });
        PigeonUrlLauncherCodec codec = PigeonUrlLauncherCodec.INSTANCE;
        // The codec serializes the argument list, and the reply is decoded the same way; a null
        // reply decodes to null.
        messenger.send("dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.canLaunchUrl",
                codec.encodeMessage(List.of("https://example.org")),
                reply -> System.out.println("canLaunchUrl(https://example.org) replied " + codec.decodeMessage(reply)));

        System.out.println("load stage 4 is " + PluginChannelSetup.loadStageName(4)
                + "; location error 3 is " + PluginChannelSetup.locationErrorName(3));

        MutablePreferences edited = new MutablePreferences(new HashMap<>(Map.of("theme", "dark")), false);
        // runBlocking waits for the suspend edit, and the identity transform hands the preferences
        // back unchanged.
        Preferences saved = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                EditPreferencesSuspendKt.editPreferencesSuspend(edited, (preferences, inner) -> preferences, cont));
        // The cast assumes the edit returned a MutablePreferences; any other type throws
        // ClassCastException.
        System.out.println("edited preferences " + saved.asMap() + ", frozen " + ((MutablePreferences) saved).b.q.get());
    }
}
