/*
 * Keeps the callback holder handed in at construction; the reference cannot be replaced later.
 */
package app.media.hls;

import app.support.CallbackHolder;

/** An HLS media source. */
public class HlsMediaSource {
    public final CallbackHolder callbackHolder;

    public HlsMediaSource(CallbackHolder callbackHolder) {
        this.callbackHolder = callbackHolder;
    }
}
