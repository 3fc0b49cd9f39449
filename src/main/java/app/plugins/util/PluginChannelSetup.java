/*
 * Static helpers for a plugin layer. Three methods bind named message channels to API objects. The
 * rest map small integer codes to names, degrees, bit flags or messages, build strings, and throw
 * on bad arguments. Each setup method builds one PigeonChannel per method name with its codec and
 * attaches a handler that carries the API object and a per-channel integer; a null API detaches
 * every handler on the same names. Apart from the task queue shared inside
 * setUpSharedPreferencesApi, nothing keeps state between calls. Most code mappers are 1-based, and
 * they answer 0 or an unknown code with the text "null" or an exception, depending on the method.
 */
package app.plugins.util;

import android.content.Context;
import android.location.LocationManager;

import c2.MessageReplyChannel;
import c7.TaskQueue;
import c8.PigeonMessageCodec;
import c8.VideoPlayerApi;
import c8.VideoPlayerApiHandler;
import t7.PluginBinding;
import n.PigeonChannel;
import n.PigeonChannelNames;
import a8.SharedPreferencesApi;
import a8.SharedPreferencesCodec;
import a8.SharedPreferencesApiHandler;
import b8.PigeonUrlLauncherCodec;
import b8.UrlLauncherApi;
import b8.UrlLauncherApiHandler;
import b9.ServiceRegistrar;
import c9.DefaultRegistrantA;
import c9.DefaultRegistrantB;
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;
import g7.DatabaseTask;
import g9.ServiceRegistrarB;
import j8.NonNullChecks;
import k8.NullableHolder;
import q0.RotationConstants;
import x0.ObserverSet;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ServiceConfigurationError;

public abstract class PluginChannelSetup {
	/**
	 * Registers eleven video player channels in one pass. Each block builds its channel from the
	 * pigeon name and PigeonMessageCodec.INSTANCE. It then either attaches a new
	 * VideoPlayerApiHandler holding api and that channel's integer, or clears the handler when api
	 * is null, so calling this with null undoes an earlier setup.
	 */
	public static void setUpVideoPlayerApi(PluginBinding binaryMessenger, final VideoPlayerApi api) {
		{

			PigeonChannel channel =
					new PigeonChannel(
							binaryMessenger,
							PigeonChannelNames.concatStrings("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.initialize", ""), PigeonMessageCodec.INSTANCE);
			if (api != null) {
				// The integers run 0 for initialize, then 2 through 10 in registration order;
				// setMixWithOthers, registered last, takes 1, so keep each number tied to its
				// channel name when reordering or adding blocks.
				channel.setMessageHandler(
						new VideoPlayerApiHandler(api, 0));
			} else {
				channel.setMessageHandler(null);
			}
		}
		{

			PigeonChannel channel =
					new PigeonChannel(
							binaryMessenger,
							PigeonChannelNames.concatStrings("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.create", ""), PigeonMessageCodec.INSTANCE);
			if (api != null) {
				channel.setMessageHandler(
						new VideoPlayerApiHandler(api, 2));
			} else {
				channel.setMessageHandler(null);
			}
		}
		{

			PigeonChannel channel =
					new PigeonChannel(
							binaryMessenger,
							PigeonChannelNames.concatStrings("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.dispose", ""), PigeonMessageCodec.INSTANCE);
			if (api != null) {
				channel.setMessageHandler(
						new VideoPlayerApiHandler(api, 3));
			} else {
				channel.setMessageHandler(null);
			}
		}
		{

			PigeonChannel channel =
					new PigeonChannel(
							binaryMessenger,
							PigeonChannelNames.concatStrings("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.setLooping", ""), PigeonMessageCodec.INSTANCE);
			if (api != null) {
				channel.setMessageHandler(
						new VideoPlayerApiHandler(api, 4));
			} else {
				channel.setMessageHandler(null);
			}
		}
		{

			PigeonChannel channel =
					new PigeonChannel(
							binaryMessenger,
							PigeonChannelNames.concatStrings("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.setVolume", ""), PigeonMessageCodec.INSTANCE);
			if (api != null) {
				channel.setMessageHandler(
						new VideoPlayerApiHandler(api, 5));
			} else {
				channel.setMessageHandler(null);
			}
		}
		{

			PigeonChannel channel =
					new PigeonChannel(
							binaryMessenger,
							PigeonChannelNames.concatStrings("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.setPlaybackSpeed", ""), PigeonMessageCodec.INSTANCE);
			if (api != null) {
				channel.setMessageHandler(
						new VideoPlayerApiHandler(api, 6));
			} else {
				channel.setMessageHandler(null);
			}
		}
		{

			PigeonChannel channel =
					new PigeonChannel(
							binaryMessenger,
							PigeonChannelNames.concatStrings("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.play", ""), PigeonMessageCodec.INSTANCE);
			if (api != null) {
				channel.setMessageHandler(
						new VideoPlayerApiHandler(api, 7));
			} else {
				channel.setMessageHandler(null);
			}
		}
		{

			PigeonChannel channel =
					new PigeonChannel(
							binaryMessenger,
							PigeonChannelNames.concatStrings("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.position", ""), PigeonMessageCodec.INSTANCE);
			if (api != null) {
				channel.setMessageHandler(
						new VideoPlayerApiHandler(api, 8));
			} else {
				channel.setMessageHandler(null);
			}
		}
		{

			PigeonChannel channel =
					new PigeonChannel(
							binaryMessenger,
							PigeonChannelNames.concatStrings("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.seekTo", ""), PigeonMessageCodec.INSTANCE);
			if (api != null) {
				channel.setMessageHandler(
						new VideoPlayerApiHandler(api, 9));
			} else {
				channel.setMessageHandler(null);
			}
		}
		{

			PigeonChannel channel =
					new PigeonChannel(
							binaryMessenger,
							PigeonChannelNames.concatStrings("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.pause", ""), PigeonMessageCodec.INSTANCE);
			if (api != null) {
				channel.setMessageHandler(
						new VideoPlayerApiHandler(api, 10));
			} else {
				channel.setMessageHandler(null);
			}
		}
		{

			PigeonChannel channel =
					new PigeonChannel(
							binaryMessenger,
							PigeonChannelNames.concatStrings("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.setMixWithOthers", ""), PigeonMessageCodec.INSTANCE);
			if (api != null) {
				// Registered last yet given integer 1; see the numbering note at initialize.
				channel.setMessageHandler(
						new VideoPlayerApiHandler(api, 1));
			} else {
				channel.setMessageHandler(null);
			}
		}
	}

	/**
	 * Maps 1, 2 and 3 to SUSPEND, DROP_OLDEST and DROP_LATEST. Any other code, including 0 and
	 * negatives, returns the four-letter text "null", not a null reference, so callers can print
	 * the result without a check.
	 */
	public static String backpressureStrategyName(int i) {
		if (i != 1) {
			if (i != 2) {
				if (i != 3) {
					return "null";
				} else {
					return "DROP_LATEST";
				}
			} else {
				return "DROP_OLDEST";
			}
		} else {
			return "SUSPEND";
		}
	}

	/**
	 * Same shape as backpressureStrategyName: 1 gives SOURCE, 2 TRANSFORMED, 3 NONE, and anything
	 * else the text "null".
	 */
	public static String transformationName(int i) {
		if (i != 1) {
			if (i != 2) {
				if (i != 3) {
					return "null";
				} else {
					return "NONE";
				}
			} else {
				return "TRANSFORMED";
			}
		} else {
			return "SOURCE";
		}
	}

	/**
	 * 1 gives INITIALIZE, 2 SWITCH_TO_SOURCE_SERVICE and 3 DECODE_DATA; other codes fall through
	 * to the text "null".
	 */
	public static String fetchStateName(int i) {
		if (i != 1) {
			if (i != 2) {
				if (i != 3) {
					return "null";
				} else {
					return "DECODE_DATA";
				}
			} else {
				return "SWITCH_TO_SOURCE_SERVICE";
			}
		} else {
			return "INITIALIZE";
		}
	}

	/**
	 * Codes 1 to 6 name the stages in order, e.g. 4 returns SOURCE; 0, negatives and 7 or above
	 * return the text "null".
	 */
	public static String loadStageName(int i) {
		switch (i) {
			case 1: return "INITIALIZE";
			case 2: return "RESOURCE_CACHE";
			case 3: return "DATA_CACHE";
			case 4: return "SOURCE";
			case 5: return "ENCODE";
			case 6: return "FINISHED";
			default: return "null";
		}
	}

	/**
	 * Matching is exact and case-sensitive: "opaque" gives 1 and "transparent" gives 2, while
	 * "Opaque" throws IllegalArgumentException whose message names the enum constant sought. A
	 * null name fails first, with its own NullPointerException message.
	 */
	public static int parseBackgroundMode(String name) {
		if (name == null) {
			throw new NullPointerException("Name is null");
		}
		if (name.equals("opaque")) {
			return 1;
		}
		if (name.equals("transparent")) {
			return 2;
		}
		throw new IllegalArgumentException("No enum constant io.flutter.embedding.android.FlutterActivityLaunchConfigs.BackgroundMode." + name);
	}

	/**
	 * Reports enabled if either the GPS or the network provider is on. Both are queried before the
	 * OR, so each provider is checked even when GPS alone would decide.
	 */
	public static boolean isLocationEnabled(Context context) {
		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		boolean isGpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		boolean isNetworkProviderEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		return isGpsProviderEnabled || isNetworkProviderEnabled;
	}

	public static void sendReply(MessageReplyChannel messageReplyChannel, ChannelMessageSender channelMessageSender, int i) {
		// Passes i as the first argument and a fixed 0 as the second, together with the sender.
		messageReplyChannel.send(i, 0, channelMessageSender);
	}

	/**
	 * Inverse of rotationToDegrees by search: each candidate from RotationConstants.values(4) is
	 * converted and compared, and the first candidate whose degrees equal the input is returned. A
	 * degree value with no match, such as 45, throws IllegalArgumentException naming that value.
	 */
	public static int degreesToRotation(int degrees) {
		for (int rotation : RotationConstants.values(4)) {
			if (rotationToDegrees(rotation) == degrees) {
				return rotation;
			}
		}
		throw new IllegalArgumentException(PigeonChannelNames.appendInt("Invalid rotation degrees specified: ", degrees));
	}

	/**
	 * Codes 1 to 4 give 0, 90, 180 and 270, so code n yields (n - 1) * 90; 0 and every other code
	 * throw NullPointerException through throw null.
	 */
	public static int rotationToDegrees(int i) {
		if (i != 0) {
			if (i != 1) {
				if (i != 2) {
					if (i != 3) {
						if (i != 4) {
							throw null;
						}
						return 270;
					}
					return 180;
				}
				return 90;
			}
			return 0;
		}
		throw null;
	}

	/**
	 * Codes are 1-based: the code is shifted down by one and compared with 0 to 5, so code 3
	 * becomes 2 and returns the location-services-disabled text. Code 0 throws
	 * NullPointerException; any code above 6 or below 0 throws IndexOutOfBoundsException.
	 */
	public static final String locationErrorMessage(int i) {
		if (i == 0) {
			throw null;
		}
		int i2 = i - 1;
		if (i2 == 0) {
			return "Activity is missing. This might happen when running a certain function from the background that requires a UI element (e.g. requesting permissions or enabling the location services).";
		}
		if (i2 == 1) {
			return "An unexpected error occurred while trying to acquire the device's position.";
		}
		if (i2 == 2) {
			return "Location services are disabled. To receive location updates the location services should be enabled.";
		}
		if (i2 == 3) {
			return "No location permissions are defined in the manifest. Make sure at least ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION are defined in the manifest.";
		}
		if (i2 == 4) {
			return "User denied permissions to access the device's location.";
		}
		if (i2 == 5) {
			return "Already listening for location updates. If you want to restart listening please cancel other subscriptions first";
		}
		throw new IndexOutOfBoundsException();
	}

	/**
	 * Same 1-based mapping as locationErrorMessage, returning the constant name instead of the
	 * text; keep both methods in step so code n yields a matching name and message, e.g. 5 gives
	 * PERMISSION_DENIED.
	 */
	public static final String locationErrorName(int i) {
		if (i == 0) {
			throw null;
		}
		int i2 = i - 1;
		if (i2 == 0) {
			return "ACTIVITY_MISSING";
		}
		if (i2 == 1) {
			return "ERROR_WHILE_ACQUIRING_POSITION";
		}
		if (i2 == 2) {
			return "LOCATION_SERVICES_DISABLED";
		}
		if (i2 == 3) {
			return "PERMISSION_DEFINITIONS_NOT_FOUND";
		}
		if (i2 == 4) {
			return "PERMISSION_DENIED";
		}
		if (i2 == 5) {
			return "PERMISSION_REQUEST_IN_PROGRESS";
		}
		throw new IndexOutOfBoundsException();
	}

	/**
	 * ORs all four arguments and always sets bit 128, so argument order does not matter; e.g. (1,
	 * 2, 0, 4) gives 1 | 2 | 4 | 128 = 135, and all zeros still give 128.
	 */
	public static int combineFlags(int i, int i2, int i3, int i4) {
		return i4 | (i | i2) | 128 | i3;
	}

	/**
	 * Code 1 returns a FlutterPlatformView built from i2. Any other code builds an ObserverSet
	 * with its own empty queue, sets and map, named Sqflite, with size i and priority i2. The
	 * collections are made new on each call, so no two results share them.
	 */
	public static DatabaseTask createDatabaseTask(int i, int i2) {
		if (i != 1) {
			ObserverSet observerSet = new ObserverSet();
			observerSet.queue = new LinkedList();
			observerSet.activeItems = new HashSet();
			observerSet.idleItems = new HashSet();
			observerSet.itemsById = new HashMap();
			observerSet.name = "Sqflite";
			observerSet.size = i;
			observerSet.priority = i2;
			return observerSet;
		}
		return new FlutterPlatformView(i2);
	}

	/**
	 * Keeps only bits 7 and 8 (128 + 256 = 384) and clears the rest; e.g. 448 gives 384.
	 */
	public static int maskRotationBits(int flags) {
		return flags & 384;
	}

	/**
	 * Codes 1 to 5 map to 0L through 4L, one less than the code; anything else throws
	 * NullPointerException.
	 */
	public static long priorityToInterval(int i) {
		if (i != 1) {
			if (i != 2) {
				if (i != 3) {
					if (i != 4) {
						if (i != 5) {
							throw null;
						}
						return 4L;
					}
					return 3L;
				}
				return 2L;
			}
			return 1L;
		}
		return 0L;
	}

	/**
	 * Returns 1 shifted left by i - 1 for codes 1 to 28, e.g. 10 gives 512. The table form means
	 * any code outside 1 to 28 throws NullPointerException rather than shifting.
	 */
	public static int flagForValue(int i) {
		switch (i) {
			case 1: return 1;
			case 2: return 2;
			case 3: return 4;
			case 4: return 8;
			case 5: return 16;
			case 6: return 32;
			case 7: return 64;
			case 8: return 128;
			case 9: return 256;
			case 10: return 512;
			case 11: return 1024;
			case 12: return 2048;
			case 13: return 4096;
			case 14: return 8192;
			case 15: return 16384;
			case 16: return 32768;
			case 17: return 65536;
			case 18: return 131072;
			case 19: return 262144;
			case 20: return 524288;
			case 21: return 1048576;
			case 22: return 2097152;
			case 23: return 4194304;
			case 24: return 8388608;
			case 25: return 16777216;
			case 26: return 33554432;
			case 27: return 67108864;
			case 28: return 134217728;
			default: throw null;
		}
	}

	/**
	 * Keeps only bit 6: 100 (64 + 32 + 4) gives 64, and 63 gives 0.
	 */
	public static int maskFlag40(int flags) {
		return flags & 64;
	}

	public static boolean hasPermissionLevel(int i, boolean z) {
		// Only the low three bits count. A value of 4 there always passes, and 3 passes only when
		// z is true; e.g. 12 has low bits 4 and returns true, while 11 has low bits 3 and returns
		// z.
		int i2 = i & 7;
		return i2 == 4 || (z && i2 == 3);
	}

	/**
	 * Adds the size in bytes of the first value as an unsigned protobuf varint to the other three.
	 */
	public static int computeSerializedSize(int i, int i2, int i3, int i4) {
		// For example, with (300, 1, 2, 3), 300 needs two varint bytes, so the result is 8; a
		// negative i counts as unsigned and takes five bytes.
		return CodedOutputStream.computeUInt32SizeNoTag(i) + i2 + i3 + i4;
	}

	public static String concatWithInt(String prefix, int value, String suffix) {
		// E.g. ("w=", 5, "px") gives "w=5px".
		return new StringBuilder(prefix).append(value).append(suffix).toString();
	}

	public static String concatWithTwoInts(String prefix, int first, String separator, int second) {
		// E.g. ("size ", 3, "x", 4) gives "size 3x4".
		return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
	}

	/**
	 * Yields one DefaultRegistrantA. Any Throwable raised while building it, errors included, is
	 * rethrown as ServiceConfigurationError with the same message and the cause kept. The list
	 * from Arrays.asList is fixed-size, so remove through this iterator throws
	 * UnsupportedOperationException.
	 */
	public static Iterator createServiceIterator() {
		try {
			return Arrays.asList(new ServiceRegistrar[]{new DefaultRegistrantA()}).iterator();
		} catch (Throwable th) {
			throw new ServiceConfigurationError(th.getMessage(), th);
		}
	}

	/**
	 * Any nonNull other than 0 returns at once. For 0, the exception names the caller of
	 * NonNullChecks, not this helper.
	 */
	public static void checkNonNullParameter(int nonNull, String parameterName) {
		if (nonNull == 0) {
			StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
			String name = NonNullChecks.class.getName();
			// Skip to the first NonNullChecks frame, then past it, to reach its caller.
			int index;
			for (index = 0; !stackTrace[index].getClassName().equals(name); index++) {}
			for (; stackTrace[index].getClassName().equals(name); index++) {}
			StackTraceElement stackTraceElement = stackTrace[index];
			String message = "Parameter specified as non-null is null: method " + stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName() + ", parameter " + parameterName;
			NullPointerException nullPointerException = new NullPointerException(message);
			NonNullChecks.sanitizeStackTrace(NonNullChecks.class.getName(), nullPointerException);
			throw nullPointerException;
		}
	}

	/**
	 * Writes firstKey then secondKey. If the two keys are equal, the second value wins.
	 */
	public static void putPair(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
		// The ints are boxed to Integer on put, and any earlier entries under either key are
		// replaced.
		map.put(firstKey, firstValue);
		map.put(secondKey, secondValue);
	}

	/**
	 * Always throws ClassCastException, whatever obj is, null included; it never returns normally.
	 */
	public static void castOrThrow(Object obj) {
		throw new ClassCastException();
	}

	/**
	 * Returns only when nullableHolder is null; any instance throws ClassCastException.
	 */
	public static void requireNullHolder(NullableHolder nullableHolder) {
		if (nullableHolder != null) {
			throw new ClassCastException();
		}
	}

	/**
	 * Same pattern as createServiceIterator, over a single DefaultRegistrantB.
	 */
	public static Iterator createRegistrarIterator() {
		try {
			return Arrays.asList(new ServiceRegistrarB[]{new DefaultRegistrantB()}).iterator();
		} catch (Throwable th) {
			throw new ServiceConfigurationError(th.getMessage(), th);
		}
	}

	/**
	 * Like requireNullHolder but for any Object: null passes and anything else throws
	 * ClassCastException.
	 */
	public static void requireNullObject(Object obj) {
		if (obj != null) {
			throw new ClassCastException();
		}
	}

	/**
	 * 1 gives Image, 2 Video and 3 Audio. Unlike the name mappers above that return the text
	 * "null", any other code here throws NullPointerException.
	 */
	public static String mediaTypeName(int i) {
		if (i != 1) {
			if (i != 2) {
				if (i != 3) {
					throw null;
				} else {
					return "Audio";
				}
			} else {
				return "Video";
			}
		} else {
			return "Image";
		}
	}

	/**
	 * Creates one task queue up front and passes it to all nine channels, so every handler here
	 * runs through that same queue. The codec and the extra value 17 are also the same for every
	 * channel, and a null api clears each handler as in the video setup.
	 */
	public static void setUpSharedPreferencesApi(PluginBinding binaryMessenger, final SharedPreferencesApi api) {
		final TaskQueue taskQueue = binaryMessenger.createTaskQueue();
		{

			PigeonChannel channel =
					new PigeonChannel(
							binaryMessenger,
							PigeonChannelNames.concatStrings("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.remove", ""), SharedPreferencesCodec.INSTANCE, taskQueue, 17);
			if (api != null) {
				// The integers 0 to 8 follow registration order here, from remove through getAll.
				channel.setMessageHandler(
						new SharedPreferencesApiHandler(api, 0));
			} else {
				channel.setMessageHandler(null);
			}
		}
		{

			PigeonChannel channel =
					new PigeonChannel(
							binaryMessenger,
							PigeonChannelNames.concatStrings("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setBool", ""), SharedPreferencesCodec.INSTANCE, taskQueue, 17);
			if (api != null) {
				channel.setMessageHandler(
						new SharedPreferencesApiHandler(api, 1));
			} else {
				channel.setMessageHandler(null);
			}
		}
		{

			PigeonChannel channel =
					new PigeonChannel(
							binaryMessenger,
							PigeonChannelNames.concatStrings("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setString", ""), SharedPreferencesCodec.INSTANCE, taskQueue, 17);
			if (api != null) {
				channel.setMessageHandler(
						new SharedPreferencesApiHandler(api, 2));
			} else {
				channel.setMessageHandler(null);
			}
		}
		{

			PigeonChannel channel =
					new PigeonChannel(
							binaryMessenger,
							PigeonChannelNames.concatStrings("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setInt", ""), SharedPreferencesCodec.INSTANCE, taskQueue, 17);
			if (api != null) {
				channel.setMessageHandler(
						new SharedPreferencesApiHandler(api, 3));
			} else {
				channel.setMessageHandler(null);
			}
		}
		{

			PigeonChannel channel =
					new PigeonChannel(
							binaryMessenger,
							PigeonChannelNames.concatStrings("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setDouble", ""), SharedPreferencesCodec.INSTANCE, taskQueue, 17);
			if (api != null) {
				channel.setMessageHandler(
						new SharedPreferencesApiHandler(api, 4));
			} else {
				channel.setMessageHandler(null);
			}
		}
		{

			PigeonChannel channel =
					new PigeonChannel(
							binaryMessenger,
							PigeonChannelNames.concatStrings("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setEncodedStringList", ""), SharedPreferencesCodec.INSTANCE, taskQueue, 17);
			if (api != null) {
				channel.setMessageHandler(
						new SharedPreferencesApiHandler(api, 5));
			} else {
				channel.setMessageHandler(null);
			}
		}
		{

			PigeonChannel channel =
					new PigeonChannel(
							binaryMessenger,
							PigeonChannelNames.concatStrings("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setDeprecatedStringList", ""), SharedPreferencesCodec.INSTANCE, taskQueue, 17);
			if (api != null) {
				channel.setMessageHandler(
						new SharedPreferencesApiHandler(api, 6));
			} else {
				channel.setMessageHandler(null);
			}
		}
		{

			PigeonChannel channel =
					new PigeonChannel(
							binaryMessenger,
							PigeonChannelNames.concatStrings("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.clear", ""), SharedPreferencesCodec.INSTANCE, taskQueue, 17);
			if (api != null) {
				channel.setMessageHandler(
						new SharedPreferencesApiHandler(api, 7));
			} else {
				channel.setMessageHandler(null);
			}
		}
		{

			PigeonChannel channel =
					new PigeonChannel(
							binaryMessenger,
							PigeonChannelNames.concatStrings("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.getAll", ""), SharedPreferencesCodec.INSTANCE, taskQueue, 17);
			if (api != null) {
				channel.setMessageHandler(
						new SharedPreferencesApiHandler(api, 8));
			} else {
				channel.setMessageHandler(null);
			}
		}
	}

	/**
	 * Five channels with literal names, the url launcher codec and no task queue. The handlers get
	 * integers 0 to 4 in registration order, and a null api clears each one.
	 */
	public static void setUpUrlLauncherApi(PluginBinding binaryMessenger, final UrlLauncherApi api) {
		{

			PigeonChannel channel =
					new PigeonChannel(
							binaryMessenger,
							"dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.canLaunchUrl", PigeonUrlLauncherCodec.INSTANCE);
			if (api != null) {
				channel.setMessageHandler(
						new UrlLauncherApiHandler(api, 0));
			} else {
				channel.setMessageHandler(null);
			}
		}
		{

			PigeonChannel channel =
					new PigeonChannel(
							binaryMessenger,
							"dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.launchUrl", PigeonUrlLauncherCodec.INSTANCE);
			if (api != null) {
				channel.setMessageHandler(
						new UrlLauncherApiHandler(api, 1));
			} else {
				channel.setMessageHandler(null);
			}
		}
		{

			PigeonChannel channel =
					new PigeonChannel(
							binaryMessenger,
							"dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.openUrlInApp", PigeonUrlLauncherCodec.INSTANCE);
			if (api != null) {
				channel.setMessageHandler(
						new UrlLauncherApiHandler(api, 2));
			} else {
				channel.setMessageHandler(null);
			}
		}
		{

			PigeonChannel channel =
					new PigeonChannel(
							binaryMessenger,
							"dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.supportsCustomTabs", PigeonUrlLauncherCodec.INSTANCE);
			if (api != null) {
				channel.setMessageHandler(
						new UrlLauncherApiHandler(api, 3));
			} else {
				channel.setMessageHandler(null);
			}
		}
		{

			PigeonChannel channel =
					new PigeonChannel(
							binaryMessenger,
							"dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.closeWebView", PigeonUrlLauncherCodec.INSTANCE);
			if (api != null) {
				channel.setMessageHandler(
						new UrlLauncherApiHandler(api, 4));
			} else {
				channel.setMessageHandler(null);
			}
		}
	}
}
