// Stand-in for the maker's framework (stark.common, not served): the status bar text colour.
package stark.common.basic.utils;

import android.app.Activity;
import android.view.View;

public class StatusBarUtils {

    /** Dark text on a light status bar, or light text on a dark one. */
    public static void setSystemStatusTextColor(boolean dark, Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
