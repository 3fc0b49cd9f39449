/*
 * Thin static wrappers that each make one Android framework call with fixed arguments, so callers
 * never pass handlers, flags or pattern counts themselves. None of the methods keeps state or
 * relies on another, so each can be called alone and in any order.
 */
package app.plugins.util;

import android.app.Service;
import android.location.LocationManager;
import android.media.MediaCodec;
import android.os.LocaleList;
import android.view.accessibility.AccessibilityNodeInfo;

import com.baseflow.geolocator.GeolocatorLocationService;

import g4.GnssStatusCallback;
import g4.GpsNmeaListener;

import java.util.Collection;
import java.util.Locale;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ApiCompat {
	public static void registerNmeaListener(LocationManager locationManager, GpsNmeaListener gpsNmeaListener) {
		locationManager.addNmeaListener(gpsNmeaListener, null);
	}

	public static void registerGnssCallback(LocationManager locationManager, GnssStatusCallback gnssStatusCallback) {
		locationManager.registerGnssStatusCallback(gnssStatusCallback, null);
	}

	public static MediaCodec.CryptoInfo.Pattern createCryptoPattern() {
		// Both counts of the encryption pattern start at zero; a caller that needs a real pattern
		// must set it afterwards.
		return new MediaCodec.CryptoInfo.Pattern(0, 0);
	}

	public static Locale getFirstLocale(LocaleList localeList) {
		// LocaleList.get gives null if the list is empty.
		return localeList.get(0);
	}

	public static Spliterator spliteratorOf(Collection collection) {
		// These characteristics are declared, not checked: a caller whose collection holds nulls
		// or changes while being split breaks the NONNULL and IMMUTABLE promise.
		return Spliterators.spliterator(collection, Spliterator.ORDERED | Spliterator.NONNULL | Spliterator.IMMUTABLE);
	}

	public static void markNotImportantForAccessibility(AccessibilityNodeInfo accessibilityNodeInfo) {
		accessibilityNodeInfo.setImportantForAccessibility(false);
	}

	public static void stopForegroundCompat(GeolocatorLocationService geolocatorLocationService) {
		// STOP_FOREGROUND_REMOVE also takes down the service's notification, not just its
		// foreground status.
		geolocatorLocationService.stopForeground(Service.STOP_FOREGROUND_REMOVE);
	}
}
