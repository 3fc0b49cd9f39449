package app.media.common;

/** A period of a timeline. */
public class Period {
    /**
     * Microseconds from the window's start to this period's start.
     */
    public long positionInWindowUs;
}
