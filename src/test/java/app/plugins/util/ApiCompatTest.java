/*
 * Robolectric tests of ApiCompat's static wrappers around platform calls. They cover NMEA and GNSS
 * listeners on the location manager, a crypto pattern, the first locale of a list, a list
 * spliterator, accessibility importance and stopping a foreground service. Each test checks the
 * wrapper's effect through the platform object or its shadow.
 */
package app.plugins.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.location.LocationManager;
import android.media.MediaCodec;
import android.os.LocaleList;
import android.os.Looper;
import android.view.accessibility.AccessibilityNodeInfo;

import com.baseflow.geolocator.GeolocatorLocationService;
import g4.GnssStatusCallback;
import g4.GpsNmeaListener;

import java.util.List;
import java.util.Locale;
import java.util.Spliterator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiCompatTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void registersLocationListenersOnTheLocationManager() {
        LocationManager manager = (LocationManager) context.getSystemService(Application.LOCATION_SERVICE);
        GpsNmeaListener nmea = new GpsNmeaListener();
        ApiCompat.registerNmeaListener(manager, nmea);
        boolean[] started = {false};
        ApiCompat.registerGnssCallback(manager, new GnssStatusCallback() {
            @Override
            public void onStarted() {
                started[0] = true;
            }
        });
        // The shadow manager simulates one NMEA sentence and a GNSS start, which should reach the
        // two registered listeners.
        shadowOf(manager).simulateNmeaMessage("$GPGGA,1", 5);
        shadowOf(manager).simulateGnssStatusStarted();
        // Idled before the asserts so any callback posted to the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("$GPGGA,1", nmea.message);
        assertTrue(started[0]);
    }

    @Test
    public void wrapsPlatformCalls() {
        MediaCodec.CryptoInfo.Pattern pattern = ApiCompat.createCryptoPattern();
        // The created pattern has zero encrypt blocks and zero skip blocks.
        assertEquals(List.of(0, 0), List.of(pattern.getEncryptBlocks(), pattern.getSkipBlocks()));

        assertEquals(Locale.FRENCH, ApiCompat.getFirstLocale(new LocaleList(Locale.FRENCH, Locale.ENGLISH)));
        // An empty locale list yields null rather than throwing.
        assertNull(ApiCompat.getFirstLocale(LocaleList.getEmptyLocaleList()));

        Spliterator spliterator = ApiCompat.spliteratorOf(List.of("a", "b"));
        assertEquals(2, spliterator.getExactSizeIfKnown());
        // Made from a two-item immutable list, the spliterator knows its exact size and reports
        // immutable, non-null and ordered.
        assertTrue(spliterator.hasCharacteristics(Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED));

        AccessibilityNodeInfo node = new AccessibilityNodeInfo();
        node.setImportantForAccessibility(true);
        ApiCompat.markNotImportantForAccessibility(node);
        // Importance is set true first, so false afterwards proves the wrapper cleared it.
        assertFalse(node.isImportantForAccessibility());

        GeolocatorLocationService service = Robolectric.buildService(GeolocatorLocationService.class).create().get();
        // The service must be in the foreground first for the stop to be seen by its shadow.
        service.startForeground(1, new Notification.Builder(service, "location").build());
        ApiCompat.stopForegroundCompat(service);
        assertTrue(shadowOf(service).isForegroundStopped());
    }
}
