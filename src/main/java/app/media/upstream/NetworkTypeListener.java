package app.media.upstream;

/** Told the network type. */
public interface NetworkTypeListener {
    /**
     * Takes a network type value, such as the ones NetworkTypeObserver returns.
     */
    void onNetworkTypeChanged(int networkType);
}
