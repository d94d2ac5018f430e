package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import contentserver.ContentServer;

import flc.ast.activity.HomeActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.base.BaseWebviewActivity;

import ysm.meijia.sheje.R;

/**
 * Runs the app under Robolectric against the content stand-in, started on a free port of this
 * machine and named by the content.server setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static ContentServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and getBaseUrl reports the chosen one.
        sServer = new ContentServer(0);
        // Set before any test in the class runs.
        System.setProperty("content.server", sServer.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    /** Runs the main looper, its clock moving on, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        // The 20 s limit is wall time, not looper time.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each round moves the looper clock 50 ms so delayed posts run. The sleep gives
            // background threads, such as network replies, time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the launcher and waits until the Tutorial page has its first page of each list. */
    protected static HomeActivity startHome() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // 10 items is the first page of each list. Waiting on all three means every first request
        // has come back.
        waitFor(() -> count(activity, R.id.rvHotKnowledge) == 10 && count(activity, R.id.rvManicureKnowledge) == 10
                && count(activity, R.id.rvNailArtTutorial) == 10);
        return activity;
    }

    protected static int count(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    /** Taps the item at position of the list, scrolled into view. */
    protected static void clickItem(Activity activity, int listId, int position, int viewId) {
        RecyclerView list = activity.findViewById(listId);
        // RecyclerView only has holders for items on screen, so without this scroll
        // findViewHolderForAdapterPosition may return null.
        list.scrollToPosition(position);
        settle();
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? item : item.findViewById(viewId)).performClick();
        settle();
    }

    /** The activity that activity started last, which must be of that class, set up. */
    protected static <T extends Activity> T next(Activity activity, Class<T> type) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from the recorded intent, so its extras reach the new screen as they do in the
        // app.
        T started = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return started;
    }

    /** The web page screen that activity opened last: its title and the url it loads. */
    protected static void assertOpened(Activity activity, String title, String path) {
        BaseWebviewActivity page = next(activity, BaseWebviewActivity.class);
        assertTrue(screen(page.getWindow().getDecorView()).contains(title));
        WebView webView = find(page.getWindow().getDecorView(), WebView.class);
        assertEquals(sServer.getBaseUrl() + path, shadowOf(webView).getLastLoadedUrl());
    }

    /** Drags the pager on by one page, as a finger would, and lets it settle. */
    protected static void swipe(ViewPager2 pager) {
        pager.beginFakeDrag();
        // Dragging left by 0.6 of the width passes the halfway point, so the pager moves to the
        // next page instead of snapping back.
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        waitFor(() -> pager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE);
        settle();
    }

    /** The text of the last toast; blankj's toasts carry it in their own view. */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast was shown. Otherwise the text is the first TextView in the toast's
        // view.
        return toast == null ? null : find(toast.getView(), TextView.class).getText().toString();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search in which the view itself counts. The first match in child order wins.
        if (type.isInstance(view)) {
            return (T) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Lets the screen settle: posted work, delayed work and drawing. */
    protected static void settle() {
        // 500 ms of looper time runs work posted with delays up to that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The texts of the views on screen and the item count of each visible list, one a line. */
    protected static String screen(View view) {
        StringBuilder out = new StringBuilder();
        print(view, out, "");
        return out.toString();
    }

    private static void print(View view, StringBuilder out, String indent) {
        // Hidden views and views outside the window are left out, together with their children.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(indent).append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof RecyclerView) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) view).getAdapter();
            // A list is shown only as its adapter count. Its rows are not printed.
            out.append(indent).append("[list: ").append(adapter == null ? 0 : adapter.getItemCount()).append(" items]\n");
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), out, indent);
            }
        }
    }
}
