package flc.ast;

import flc.ast.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Not a test: the README's start command. Starts the content stand-in, launches the launcher
 * activity and prints what the screen shows.
 */
public class ShowScreen extends AppTest {
    @Test
    public void show() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (int i = 0; i < 40; i++) {
            settle();
        }
        System.out.println("=== Home screen ===\n" + screen(activity.getWindow().getDecorView()));
    }
}
