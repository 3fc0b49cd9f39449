/*
 * When run, answers a pending result with true for kind 2 and false for kind 3. Other kinds do
 * nothing.
 */
package p5;

import app.plugins.pending.PendingResult;
import app.plugins.result.ResultCallback;

/** Answers the result: kind 2 with true, kind 3 with false. */
public class b_2 implements Runnable {
    private final ResultCallback result;
    private final int kind;

    public b_2(ResultCallback result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((PendingResult) result).success(true);
        } else if (kind == 3) {
            ((PendingResult) result).success(false);
        }
    }
}
