// Stand-in for the design library's CoordinatorLayout: SmartRefreshLayout names it (built for the
// old support library) and the JVM's verifier loads it; the app has no CoordinatorLayout.
package android.support.design.widget;

/**
 * Extends Object here; the real CoordinatorLayout is a ViewGroup.
 */
public class CoordinatorLayout {
}
