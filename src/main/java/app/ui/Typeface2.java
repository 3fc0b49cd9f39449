package app.ui;

import android.graphics.Typeface;
import android.widget.TextView;

/** Applies a loaded typeface to its text view. */
public class Typeface2 {
    private final TextView view;

    public Typeface2(TextView view) {
        this.view = view;
    }

    public void applyTypeface(Typeface typeface) {
        // Like any TextView change, this must run on the view's UI thread.
        view.setTypeface(typeface);
    }
}
