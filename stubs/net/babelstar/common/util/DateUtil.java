// Stand-in for the Babelstar CMS SDK's net.babelstar.common.util.DateUtil (a vendor SDK in no registry):
// the one formatter the app calls.
package net.babelstar.common.util;

import java.util.Locale;

public final class DateUtil {

    private DateUtil() {
    }

    /** Seconds as "HH:mm:ss", hours not wrapped at a day: 3725 gives "01:02:05", 90000 gives "25:00:00". */
    public static String secondSwitchHourString(int second) {
        int total = Math.max(second, 0);
        int hours = total / 3600;
        int minutes = (total % 3600) / 60;
        int seconds = total % 60;
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
    }
}
