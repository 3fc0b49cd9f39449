/*
 * Runs one video player api method per channel message, picked by the code fixed at construction
 * and fed the message's list of arguments. It returns that method's result, or null for methods
 * with no result. The base handler wraps the value into the reply, and turns a thrown exception,
 * including a failed cast, into an error reply.
 */
package c8;

import n.PigeonApiHandler;

import java.util.List;

/** One video player channel: the code picks the api method, the message is its arguments. */
public class VideoPlayerApiHandler extends PigeonApiHandler<VideoPlayerApi> {
    public VideoPlayerApiHandler(VideoPlayerApi api, int code) {
        super(api, code);
    }

    @Override
    protected Object call(List<Object> args) {
        switch (code) {
            case 0: api.initialize(); return null;
            case 1: api.setMixWithOthers((Boolean) args.get(0)); return null;
            case 2: return api.create((String) args.get(0));
            case 3: api.dispose((Long) args.get(0)); return null;
            case 4: api.setLooping((Long) args.get(0), (Boolean) args.get(1)); return null;
            case 5: api.setVolume((Long) args.get(0), (Double) args.get(1)); return null;
            case 6: api.setPlaybackSpeed((Long) args.get(0), (Double) args.get(1)); return null;
            case 7: api.play((Long) args.get(0)); return null;
            case 8: return api.position((Long) args.get(0));
            case 9: api.seekTo((Long) args.get(0), (Long) args.get(1)); return null;
            // Any code outside 0 to 9 lands here, so an unknown code pauses the player named by
            // the first argument.
            default: api.pause((Long) args.get(0)); return null;
        }
    }
}
