/*
 * Checks the search screen from home. A blank keyword only shows the empty-search toast and adds
 * nothing to history. A padded keyword is trimmed, searched and stored. A keyword with no matches
 * shows the no-result toast. A newly built search activity sees the stored history newest first.
 * Clicking a history entry moves it to the front and searches it again, and clicking a result
 * opens its page.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.SearchActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import ysm.meijia.sheje.R;

public class SearchTest extends AppTest {
    @Test
    public void searchFindsTutorialsAndKeepsHistory() {
        HomeActivity home = startHome();
        home.findViewById(R.id.tvSearch).performClick();
        SearchActivity search = next(home, SearchActivity.class);

        // Three spaces count as no keyword, so the history stays at zero entries.
        search(search, "   ");
        assertEquals(search.getString(R.string.search_empty), lastToast());
        assertEquals(0, count(search, R.id.rvHistory));

        // The surrounding spaces are trimmed away, since the history later holds plain "French".
        search(search, "  French ");
        waitFor(() -> count(search, R.id.rvResult) == 2);
        assertEquals(Arrays.asList("French tip classic", "French tip ombre"), names(search));
        search(search, "Acrylic");
        waitFor(() -> count(search, R.id.rvResult) == 0);
        assertEquals(search.getString(R.string.search_none), lastToast());

        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The latest keyword comes first in history.
        assertEquals(Arrays.asList("Acrylic", "French"), data(again, R.id.rvHistory));
        clickItem(again, R.id.rvHistory, 1, 0);
        waitFor(() -> count(again, R.id.rvResult) == 2);
        // Searching "French" again from history moves it to the front rather than adding a
        // duplicate, so the list still has two entries.
        assertEquals(Arrays.asList("French", "Acrylic"), data(again, R.id.rvHistory));
        clickItem(again, R.id.rvResult, 1, 0);
        assertOpened(again, "French tip ombre", "/page/1ELWCydbLov/2");
    }

    /**
     * Types the keyword, taps the search button and settles so that results and toasts are in
     * place before the caller checks them.
     */
    private static void search(SearchActivity activity, String keyword) {
        ((EditText) activity.findViewById(R.id.etSearch)).setText(keyword);
        activity.findViewById(R.id.tvSearch).performClick();
        settle();
    }

    /**
     * The cast needs the list's adapter to be a BaseQuickAdapter, otherwise it throws
     * ClassCastException.
     */
    private static List<?> data(SearchActivity activity, int listId) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(listId)).getAdapter()).getData();
    }

    /**
     * Maps each result to its StkResBean name, so the test can compare the results in their order.
     */
    private static Object names(SearchActivity activity) {
        return data(activity, R.id.rvResult).stream().map(bean -> ((stark.common.bean.StkResBean) bean).getName())
                .collect(java.util.stream.Collectors.toList());
    }
}
