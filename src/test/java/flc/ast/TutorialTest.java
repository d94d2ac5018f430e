/*
 * Covers the tutorial page's two views against the local server. In the knowledge view, a refresh
 * fills the hot and manicure lists to 20 items each, while a load-more leaves them at 20. Tapping
 * the nail-art tab switches sections, and a refresh there fills only the tutorial grid. The
 * scroll-to-top button returns the page to the top. Without the server, both knowledge lists stay
 * empty.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import flc.ast.activity.HomeActivity;
import flc.ast.utils.GridSpacingItemDecoration;

import org.junit.Test;
import org.robolectric.Robolectric;

import ysm.meijia.sheje.R;

public class TutorialTest extends AppTest {
    @Test
    public void knowledgeViewLoadsRefreshesAndOpensPages() {
        HomeActivity activity = startHome();
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh);
        refresh.autoRefresh();
        waitFor(() -> count(activity, R.id.rvHotKnowledge) == 20 && count(activity, R.id.rvManicureKnowledge) == 20);
        // The refresh brings the knowledge lists to 20, but the tutorial grid keeps its first 10.
        assertEquals(10, count(activity, R.id.rvNailArtTutorial));
        refresh.autoLoadMore();
        // Load-more is finished once the layout is back in the None state; the hot list is still
        // 20 at that point.
        waitFor(() -> refresh.getState() == RefreshState.None);
        assertEquals(20, count(activity, R.id.rvHotKnowledge));

        assertEquals(R.drawable.a01, background(activity, 0));
        assertEquals(R.drawable.a02, background(activity, 1));
        // Card 5 takes the same background as card 0, while card 1 takes a different one.
        assertEquals(R.drawable.a01, background(activity, 5));

        // Item 11 opens a page whose path ends in 12, one more than the position.
        clickItem(activity, R.id.rvManicureKnowledge, 11, 0);
        assertOpened(activity, "Polish drying tips", "/page/qNf3z3DaLLY/12");
    }

    @Test
    public void tutorialViewShowsGridRefreshesAndScrollsUp() {
        HomeActivity activity = startHome();
        activity.findViewById(R.id.tvNailArtTutorial).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llNailArtTutorial).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.llManicureKnowledge).getVisibility());
        ((SmartRefreshLayout) activity.findViewById(R.id.refresh)).autoRefresh();
        waitFor(() -> count(activity, R.id.rvNailArtTutorial) == 20);
        ((RecyclerView) activity.findViewById(R.id.rvNailArtTutorial)).addItemDecoration(new GridSpacingItemDecoration());
        settle();
        // The refresh in this view filled only the tutorial grid; the hot list keeps its first 10.
        assertEquals(10, count(activity, R.id.rvHotKnowledge));

        NestedScrollView scroll = activity.findViewById(R.id.nestedScrollView);
        scroll.scrollTo(0, 600);
        activity.findViewById(R.id.ivTop).performClick();
        // The smooth scroll moves on at each frame that draws it.
        waitFor(() -> {
            // computeScroll is called on each check because the test draws no frames itself.
            scroll.computeScroll();
            return scroll.getScrollY() == 0;
        });

        clickItem(activity, R.id.rvNailArtTutorial, 1, 0);
        assertOpened(activity, "French tip ombre", "/page/1ELWCydbLov/2");
    }

    @Test
    public void pageStaysEmptyWithoutTheServer() throws Exception {
        // The server is stopped before the activity is built, so that its first load already
        // fails.
        sServer.stop();
        try {
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // The test gives the failed requests one second of wall-clock time to come back before
            // it checks the lists.
            long answered = System.currentTimeMillis() + 1000;
            waitFor(() -> System.currentTimeMillis() > answered);
            assertEquals(0, count(activity, R.id.rvManicureKnowledge) + count(activity, R.id.rvHotKnowledge));
        } finally {
            // The server is restarted even if an assertion fails, so that later tests still have
            // it.
            startServer();
        }
    }

    private static int background(HomeActivity activity, int position) {
        RecyclerView cards = activity.findViewById(R.id.rvManicureKnowledge);
        cards.scrollToPosition(position);
        settle();
        View card = cards.findViewHolderForAdapterPosition(position).itemView;
        // The Robolectric shadow reports which drawable resource the card's background was
        // inflated from.
        return shadowOf(card.getBackground()).getCreatedFromResId();
    }
}
