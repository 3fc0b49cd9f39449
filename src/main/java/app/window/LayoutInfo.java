package app.window;

/** A window's layout. */
public class LayoutInfo {
}
