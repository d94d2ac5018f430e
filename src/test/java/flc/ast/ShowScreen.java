package flc.ast;

import flc.ast.activity.HomeActivity;

import org.junit.Test;

/**
 * Not a test: the README's start command. Starts the content stand-in, launches the launcher
 * activity and prints what the screen shows.
 */
public class ShowScreen extends AppTest {
    @Test
    public void show() {
        // Asserts nothing; prints the home screen's text as screen() renders it.
        HomeActivity activity = startHome();
        settle();
        System.out.println("=== Home screen ===\n" + screen(activity.getWindow().getDecorView()));
    }
}
