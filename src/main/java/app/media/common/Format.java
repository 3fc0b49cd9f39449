package app.media.common;

/** A media format. */
public class Format {
}
