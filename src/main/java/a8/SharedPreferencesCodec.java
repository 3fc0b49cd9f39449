package a8;

import c8.PigeonMessageCodec;

/** The shared preferences channels' codec. */
public class SharedPreferencesCodec extends PigeonMessageCodec {
    /**
     * The shared instance; it encodes as PigeonMessageCodec does.
     */
    public static final SharedPreferencesCodec INSTANCE = new SharedPreferencesCodec();
}
