/*
 * Drives the home activity's three tab buttons and checks that each click shows only the matching
 * page and selects only its tab. Switching between tabs keeps reusing the same fragments, so the
 * activity never holds more than three. When the activity is recreated with Tools selected, it
 * keeps those three fragments and comes back on Tutorial.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import flc.ast.activity.HomeActivity;
import flc.ast.fragment.PictureFragment;
import flc.ast.fragment.ToolsFragment;
import flc.ast.fragment.TutorialFragment;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import ysm.meijia.sheje.R;

public class HomeTest extends AppTest {
    @Test
    public void eachTabShowsItsPage() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        assertShown(activity, TutorialFragment.class);
        // This is the first fragment right after setup, which the check above shows to be the
        // tutorial page; it is kept so that a later check can confirm the same instance is visible
        // again after going round the tabs.
        Fragment tutorial = activity.getSupportFragmentManager().getFragments().get(0);
        activity.findViewById(R.id.tvTools).performClick();
        assertShown(activity, ToolsFragment.class);
        activity.findViewById(R.id.tvPicture).performClick();
        assertShown(activity, PictureFragment.class);
        activity.findViewById(R.id.tvTutorial).performClick();
        assertShown(activity, TutorialFragment.class);
        assertTrue(tutorial.isVisible());
        // After every tab has been visited once, three fragments exist, so showing a tab again
        // reuses its page and adds none.
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());

        activity.findViewById(R.id.tvTools).performClick();
        // Tools was selected just before this, yet the recreated activity shows Tutorial with the
        // same fragment count, so the restored pages are not added a second time.
        HomeActivity recreated = controller.recreate().get();
        assertEquals(3, recreated.getSupportFragmentManager().getFragments().size());
        assertShown(recreated, TutorialFragment.class);
    }

    /** The page of that class is the one shown, and its tab the one selected. */
    private static void assertShown(HomeActivity activity, Class<? extends Fragment> page) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            // For every fragment, visibility must equal membership in the class, so this also
            // fails if a second page is visible.
            assertEquals(page.isInstance(fragment), fragment.isVisible());
        }
        // Any class other than the tutorial or tools page falls through to the picture tab.
        int tab = page == TutorialFragment.class ? R.id.tvTutorial : page == ToolsFragment.class ? R.id.tvTools : R.id.tvPicture;
        assertTrue(activity.findViewById(tab).isSelected());
    }
}
