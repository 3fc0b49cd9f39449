package n;

/** String joins for channel names and messages. */
public final class PigeonChannelNames {
    /**
     * Plain concatenation, so a null argument appears as the text "null".
     */
    public static String concatStrings(String first, String second) {
        return first + second;
    }

    public static String appendInt(String text, int value) {
        return text + value;
    }
}
