// Stand-in for the design library's AppBarLayout: SmartRefreshLayout names it (built for the old
// support library) and the JVM's verifier loads it; the app has no AppBarLayout.
package android.support.design.widget;

/**
 * Extends Object here; the real AppBarLayout is a LinearLayout.
 */
public class AppBarLayout {
    public interface OnOffsetChangedListener {
    }
}
