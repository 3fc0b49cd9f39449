/*
 * When run with kind 1, reports the stored exception's localized message to a pending result as an
 * unknown error. Any other kind does nothing.
 */
package i7;

import app.plugins.pending.PendingResult;
import app.plugins.result.ResultCallback;

/** Kind 1 answers the result with an unknown error. */
public class a implements Runnable {
    private final ResultCallback result;
    private final Exception error;
    private final int kind;

    public a(ResultCallback result, Exception error, int kind) {
        this.result = result;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The callback must be a PendingResult, or the cast throws.
        if (kind == 1) {
            ((PendingResult) result).error("UNKNOWN_ERROR", "Unknown Error", error.getLocalizedMessage());
        }
    }
}
