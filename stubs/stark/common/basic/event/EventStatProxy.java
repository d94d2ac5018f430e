// Stand-in for the maker's statistics and ad proxy (stark.common, not served): ad and statistics
// services are not rebuilt, so it records and shows nothing.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {
    private static final EventStatProxy sInstance = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return sInstance;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
    }
}
