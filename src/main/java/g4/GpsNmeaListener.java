/*
 * Stores the text of the latest NMEA sentence received, dropping the timestamp and any earlier
 * message.
 */
package g4;

import android.location.OnNmeaMessageListener;

/** Keeps the last NMEA message. */
public class GpsNmeaListener implements OnNmeaMessageListener {
    public String message;

    @Override
    public void onNmeaMessage(String message, long timestamp) {
        this.message = message;
    }
}
