/* Stand-in for the geolocator plug-in's location service, which is not served. */
package com.baseflow.geolocator;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class GeolocatorLocationService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Null here; the plug-in's service returns its binder.
        return null;
    }
}
