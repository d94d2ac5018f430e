/*
 * Opens the picture viewer from the third recommend card and checks that it starts on that picture
 * and shows its author. One swipe moves it to the next grid item. Collecting there reaches the
 * shared collection and the home page's list at once. With the image permission granted, saving
 * writes the exact bytes served at the item's URL into the public Pictures folder. With the server
 * stopped, saving shows the failure toast instead. Opening the viewer for a single bean gives a
 * one-page banner that already shows the item as collected.
 */
package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.PictureViewActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;

import resource.ResourceCollectManager;
import stark.common.bean.StkResBean;

import ysm.meijia.sheje.R;

public class ViewerTest extends AppTest {
    @Test
    public void viewerPagesCollectsAndSaves() throws Exception {
        HomeActivity home = startHome();
        home.findViewById(R.id.tvPicture).performClick();
        waitFor(() -> count(home, R.id.rvNailRecommend) == 10);
        settle();
        RecyclerView grid = home.findViewById(R.id.rvNailRecommend);
        // The card's text is read before the click, so it can be looked for in the viewer.
        String author = screen(grid.findViewHolderForAdapterPosition(2).itemView);
        clickItem(home, R.id.rvNailRecommend, 2, 0);
        PictureViewActivity viewer = next(home, PictureViewActivity.class);
        Banner<?, ?> banner = viewer.findViewById(R.id.banner);
        // The banner starts on the clicked grid position.
        assertEquals(2, banner.getCurrentItem());
        assertTrue(screen(viewer.getWindow().getDecorView()).contains(author));

        // One swipe moves to grid item 3, whose bean and text are then read from the same grid.
        swipe(banner.getViewPager2());
        StkResBean fourth = (StkResBean) ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getItem(3);
        String[] fourthAuthor = screen(grid.findViewHolderForAdapterPosition(3).itemView).split("\n");
        assertTrue(screen(viewer.getWindow().getDecorView()).contains(fourthAuthor[0] + "\n" + fourthAuthor[1]));
        View collect = viewer.findViewById(R.id.ivCollection);
        collect.performClick();
        assertTrue(collect.isSelected());
        assertTrue(ResourceCollectManager.getInstance().isCollect(fourth));
        // The home activity, still open underneath, updates its collection list while the viewer
        // is on top.
        assertEquals(1, count(home, R.id.rvCollection));

        // The permission is granted before saving, and the target is the public Pictures folder.
        shadowOf(viewer.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        viewer.findViewById(R.id.ivRight).performClick();
        waitFor(() -> viewer.getString(R.string.save_success).equals(lastToast()));
        File[] saved = pictures.listFiles();
        // listFiles gives null if the folder does not exist. Exactly one file means the save
        // created the folder or wrote into an empty one.
        assertEquals(1, saved.length);
        try (InputStream picture = new URL(fourth.getUrl()).openStream()) {
            // The saved file must match, byte for byte, what the item's URL serves.
            assertArrayEquals(picture.readAllBytes(), Files.readAllBytes(saved[0].toPath()));
        }

        sServer.stop();
        try {
            viewer.findViewById(R.id.ivRight).performClick();
            // With the server stopped, the same save button leads to the failure toast.
            waitFor(() -> viewer.getString(R.string.save_failure).equals(lastToast()));
        } finally {
            // The server is restarted in finally, so the rest of this test and later tests can
            // reach it.
            startServer();
        }

        PictureViewActivity.goTo(home, fourth);
        PictureViewActivity single = next(home, PictureViewActivity.class);
        // Opening the viewer for one bean gives a banner of one real page.
        assertEquals(1, ((Banner<?, ?>) single.findViewById(R.id.banner)).getRealCount());
        // The bean was collected earlier in this test, so the viewer opens with the collect icon
        // selected.
        assertTrue(single.findViewById(R.id.ivCollection).isSelected());
    }
}
