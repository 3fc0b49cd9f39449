package app.plugins.result;

/** The answer to a plug-in method call. */
public interface ResultCallback {
}
