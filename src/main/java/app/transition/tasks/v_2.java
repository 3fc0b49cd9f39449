package app.transition.tasks;

import android.graphics.Rect;
import android.view.View;

/** Measures views on screen. */
public class v_2 {
    /** Sets rect to the view's bounds on screen; a null view leaves it. */
    public static void a(View view, Rect rect) {
        if (view != null) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // Adds width and height to the screen location: at 10,20 with size 100 by 50 this
            // gives 10,20,110,70.
            rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        }
    }
}
