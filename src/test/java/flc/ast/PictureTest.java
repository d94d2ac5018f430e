/*
 * Exercises the picture page, where recommend cards can be collected into a collection list shown
 * under a second tab. Each test starts on the picture tab once its first 10 recommend items have
 * loaded, then reads cards that `card` scrolls into view. Collecting from either list updates the
 * other, and the collection order follows the order in which items were collected. The collection
 * survives into a newly started activity. After recreation, collecting updates only the new page's
 * list.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.activity.HomeActivity;
import flc.ast.fragment.PictureFragment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import ysm.meijia.sheje.R;

public class PictureTest extends AppTest {
    @Test
    public void recommendCardsShowAuthorsAndToggleCollect() {
        HomeActivity activity = startPicture();
        View card = card(activity, R.id.rvNailRecommend, 0);
        // The card's text is split into lines; the first line is taken as the author name and the
        // second as a date.
        String[] author = screen(card).split("\n");
        // subList(1, 11) covers entries 1 to 10 of the names array, so entry 0 and any entry after
        // 10 never count as a valid author.
        assertTrue(Arrays.asList(activity.getResources().getStringArray(R.array.names)).subList(1, 11).contains(author[0]));
        long days = ChronoUnit.DAYS.between(LocalDate.parse(author[1], DateTimeFormatter.ofPattern("yyyy/M/d")), LocalDate.now());
        // The card's date must not be in the future and must be fewer than 100 days before today.
        assertTrue(days >= 0 && days < 100);
        assertNotNull(((ImageView) card.findViewById(R.id.ivAvatar)).getDrawable());
        // The avatar is checked at once, but the picture is waited for, because it arrives later.
        waitFor(() -> ((ImageView) card.findViewById(R.id.ivPicture)).getDrawable() != null);
        assertFalse(card.findViewById(R.id.ivCollection).isSelected());

        ((SmartRefreshLayout) page(activity).findViewById(R.id.refresh)).autoRefresh();
        // After one refresh, the recommend list holds 20 items where it held 10 before.
        waitFor(() -> count(activity, R.id.rvNailRecommend) == 20);

        clickItem(activity, R.id.rvNailRecommend, 0, R.id.ivCollection);
        assertTrue(card(activity, R.id.rvNailRecommend, 0).findViewById(R.id.ivCollection).isSelected());
        // The collection list on the same page follows each toggle directly, growing to 1 and then
        // shrinking back to 0.
        assertEquals(1, count(activity, R.id.rvCollection));
        clickItem(activity, R.id.rvNailRecommend, 0, R.id.ivCollection);
        assertFalse(card(activity, R.id.rvNailRecommend, 0).findViewById(R.id.ivCollection).isSelected());
        assertEquals(0, count(activity, R.id.rvCollection));
    }

    @Test
    public void collectionTabFollowsCollectingAndLasts() {
        HomeActivity activity = startPicture();
        activity.findViewById(R.id.tvCollection).performClick();
        settle();
        // With nothing collected, the collection tab shows the no-data text and hides the
        // recommend list.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNoData).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rvNailRecommend).getVisibility());

        activity.findViewById(R.id.tvNailRecommend).performClick();
        clickItem(activity, R.id.rvNailRecommend, 1, R.id.ivCollection);
        clickItem(activity, R.id.rvNailRecommend, 3, R.id.ivCollection);
        activity.findViewById(R.id.tvCollection).performClick();
        settle();
        assertEquals(View.GONE, activity.findViewById(R.id.tvNoData).getVisibility());
        assertEquals(2, count(activity, R.id.rvCollection));
        // Item 1 was collected before item 3, so it sits at collection position 0. Its text is
        // kept to compare with the restarted activity.
        String author = screen(card(activity, R.id.rvCollection, 0));

        // Collection position 1 holds recommend item 3, so uncollecting it must clear item 3's
        // icon and leave item 1 selected.
        clickItem(activity, R.id.rvCollection, 1, R.id.ivCollection);
        assertEquals(1, count(activity, R.id.rvCollection));
        activity.findViewById(R.id.tvNailRecommend).performClick();
        settle();
        assertFalse(card(activity, R.id.rvNailRecommend, 3).findViewById(R.id.ivCollection).isSelected());
        assertTrue(card(activity, R.id.rvNailRecommend, 1).findViewById(R.id.ivCollection).isSelected());

        // A separately started activity still lists the one remaining item, so the collection is
        // kept outside any single activity.
        HomeActivity restarted = startPicture();
        restarted.findViewById(R.id.tvCollection).performClick();
        assertEquals(1, count(restarted, R.id.rvCollection));
        assertEquals(author, screen(card(restarted, R.id.rvCollection, 0)));
    }

    @Test
    public void recreatedPageAloneFollowsCollecting() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.get().findViewById(R.id.tvPicture).performClick();
        settle();
        // The old page's list is held across recreation so that the test can check afterwards that
        // it did not follow the new page's collecting.
        RecyclerView oldCollection = controller.get().findViewById(R.id.rvCollection);
        HomeActivity recreated = controller.recreate().get();
        recreated.findViewById(R.id.tvPicture).performClick();
        waitFor(() -> count(recreated, R.id.rvNailRecommend) == 10);
        settle();
        clickItem(recreated, R.id.rvNailRecommend, 0, R.id.ivCollection);
        assertEquals(1, count(recreated, R.id.rvCollection));
        // The old adapter stays empty while the recreated page's list gains the item.
        assertEquals(0, oldCollection.getAdapter().getItemCount());
    }

    /**
     * Opens the home activity on the picture tab and returns once the first 10 recommend items are
     * in and laid out.
     */
    private static HomeActivity startPicture() {
        HomeActivity activity = startHome();
        activity.findViewById(R.id.tvPicture).performClick();
        waitFor(() -> count(activity, R.id.rvNailRecommend) == 10);
        settle();
        return activity;
    }

    /**
     * The view of the first PictureFragment the manager holds; get() throws if none is attached.
     */
    private static View page(HomeActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof PictureFragment).findFirst().get().getView();
    }

    /**
     * findViewHolderForAdapterPosition gives null for an item that has no bound view. Scrolling to
     * the item and settling first makes the holder exist, so reading itemView does not throw.
     */
    private static View card(HomeActivity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
