package app.media.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Reads the type of the active network. */
public class NetworkTypeObserver {
    private final Context context;

    public NetworkTypeObserver(Context context) {
        this.context = context;
    }

    /** The active network's type, or -1 when none is connected. */
    public int getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when there is no network. A network that is still connecting also counts as
        // none and returns -1.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? -1 : info.getType();
    }
}
