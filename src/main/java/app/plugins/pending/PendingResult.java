/*
 * Stores a method call's single answer in its fields. The first call to success or error marks it
 * answered, and any later call throws IllegalStateException before touching the stored values.
 */
package app.plugins.pending;

import app.plugins.result.ResultCallback;

/** A method call's answer, given once: a success value or an error. */
public class PendingResult implements ResultCallback {
    public final ResultCallback callback;
    public boolean answered;
    public Object result;
    public String errorCode;
    public String errorMessage;
    public Object errorDetails;

    public PendingResult(ResultCallback callback) {
        this.callback = callback;
    }

    public void success(Object value) {
        answer();
        result = value;
    }

    public void error(String code, String message, Object details) {
        answer();
        errorCode = code;
        errorMessage = message;
        errorDetails = details;
    }

    private void answer() {
        // Checked before any field is set, so a rejected second answer leaves the first one
        // intact.
        if (answered) {
            throw new IllegalStateException("Reply already submitted");
        }
        answered = true;
    }
}
