/*
 * Declares the video player calls that a channel forwards. Each per-player call takes a texture
 * id, the same kind of Long value that create returns.
 */
package c8;

/** The video player's methods; the plug-in hands it in. */
public interface VideoPlayerApi {
    void initialize();

    Long create(String uri);

    void dispose(Long textureId);

    void setLooping(Long textureId, Boolean looping);

    void setVolume(Long textureId, Double volume);

    void setPlaybackSpeed(Long textureId, Double speed);

    void play(Long textureId);

    Long position(Long textureId);

    void seekTo(Long textureId, Long positionMs);

    void pause(Long textureId);

    void setMixWithOthers(Boolean mixWithOthers);
}
