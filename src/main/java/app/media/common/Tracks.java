package app.media.common;

/** The tracks of the current media. */
public class Tracks {
}
