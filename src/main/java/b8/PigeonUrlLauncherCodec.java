package b8;

import c8.PigeonMessageCodec;

/** The url launcher channels' codec. */
public class PigeonUrlLauncherCodec extends PigeonMessageCodec {
    /**
     * The shared instance; it encodes as PigeonMessageCodec does.
     */
    public static final PigeonUrlLauncherCodec INSTANCE = new PigeonUrlLauncherCodec();
}
