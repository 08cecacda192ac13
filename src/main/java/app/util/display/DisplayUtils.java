package app.util.display;

import android.content.res.Resources;

public class DisplayUtils {
    public static int dpToPx(float dp) {
        // Adds 0.5 before truncating to round to the nearest pixel: 3dp at density 1.5 is 4.5,
        // giving 5.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    // Wraps i (stepped back by one when stepBack is set) into the range 0..count-1.
    public static int wrapIndex(boolean stepBack, int i, int count) {
        // Adding count keeps the stepped-back index non-negative: stepBack, i 0, count 5 gives 4. count
        // must not be 0.
        return (count + (stepBack ? i - 1 : i)) % count;
    }
}
