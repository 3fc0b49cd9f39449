package g4;

import android.location.GnssStatus;

/** The geolocator's GNSS status callback. */
public class GnssStatusCallback extends GnssStatus.Callback {
}
