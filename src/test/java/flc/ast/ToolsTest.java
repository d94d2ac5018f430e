/*
 * Tests the tools page's guide pager and tool list. The pager opens at position 4, and each
 * position always gets the same guide page, whose paragraph starts with a heading coloured pink.
 * That heading keeps a size of 16sp even on a dense screen. Scrolling is checked to wrap: one
 * swipe from position 9 lands back on 4. The pages are reached as the pager's child fragments,
 * found by tag through `page`. A recreated activity maps positions to the same pages as before.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import flc.ast.activity.HomeActivity;
import flc.ast.fragment.ToolsFragment;
import flc.ast.view.IntroductionTextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ysm.meijia.sheje.R;

public class ToolsTest extends AppTest {
    @Test
    public void guidePagerLoopsAndToolsOpenTheirPages() {
        HomeActivity activity = startHome();
        activity.findViewById(R.id.tvTools).performClick();
        waitFor(() -> count(activity, R.id.rvTools) == 10);
        ViewPager2 pager = activity.findViewById(R.id.banner);
        // The pager opens at position 4, not 0, so neighbouring pages exist on both sides.
        assertEquals(4, pager.getCurrentItem());
        View foundation = page(activity, 4);
        assertNotNull(foundation.findViewById(R.id.flow2));
        IntroductionTextView paragraph = foundation.findViewById(R.id.introduction1);
        Spanned text = (Spanned) paragraph.getText();
        // The first colour span marks the heading, which runs up to and including the full-width
        // colon.
        ForegroundColorSpan heading = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertEquals("Shape：", text.subSequence(0, text.getSpanEnd(heading)).toString());
        assertEquals(activity.getColor(R.color.pink), heading.getForegroundColor());
        // Positions 3 and 5 hold different guides, showing that each position maps to fixed
        // content.
        assertTrue(paragraph(activity, 3).startsWith("Clean："));
        assertTrue(paragraph(activity, 5).startsWith("Gradient："));

        // The jump to 9 is made without animation so that the following swipe starts from a
        // settled page.
        pager.setCurrentItem(9, false);
        settle();
        swipe(pager);
        // One swipe from position 9 lands back on 4, which is where the loop wraps.
        assertEquals(4, pager.getCurrentItem());

        clickItem(activity, R.id.rvTools, 0, 0);
        assertOpened(activity, "Nail file", "/page/5CLCs0iITbS/1");
    }

    @Test
    public void guidePagesKeepTheirLayoutsWhenRecreated() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.get().findViewById(R.id.tvTools).performClick();
        settle();
        HomeActivity recreated = controller.recreate().get();
        recreated.findViewById(R.id.tvTools).performClick();
        settle();
        assertTrue(paragraph(recreated, 3).startsWith("Clean："));
        assertTrue(paragraph(recreated, 4).startsWith("Shape："));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void guideHeadingsKeepTheirSizeOnDenseScreens() {
        HomeActivity activity = startHome();
        activity.findViewById(R.id.tvTools).performClick();
        settle();
        IntroductionTextView paragraph = page(activity, 4).findViewById(R.id.introduction1);
        Spanned text = (Spanned) paragraph.getText();
        TextPaint paint = new TextPaint();
        // A copy of the view's paint is used, so applying the span does not change the paint the
        // view draws with.
        paint.set(paragraph.getPaint());
        text.getSpans(0, text.length(), AbsoluteSizeSpan.class)[0].updateDrawState(paint);
        // Under xxhdpi the density is 3, so with font scale 1 this gives 16 × 3 = 48 px. The span
        // must produce this within half a pixel.
        float heading = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, activity.getResources().getDisplayMetrics());
        assertEquals(heading, paint.getTextSize(), 0.5f);
    }

    /**
     * The text of the first introduction paragraph on the guide page at that position.
     */
    private static String paragraph(HomeActivity activity, int position) {
        return ((IntroductionTextView) page(activity, position).findViewById(R.id.introduction1)).getText().toString();
    }

    /** The view of the guide page at position, as the pager made it. */
    private static View page(HomeActivity activity, int position) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ToolsFragment) {
                // ViewPager2's FragmentStateAdapter tags each page fragment "f" followed by its
                // item id, which by default is the position. A page that was never created gives
                // null here, and getView then throws.
                return fragment.getChildFragmentManager().findFragmentByTag("f" + position).getView();
            }
        }
        // The loop returns this null only when no ToolsFragment is attached.
        return null;
    }
}
