/*
 * Opens the about screen from the main menu and checks that its rows show the app name, version
 * and feedback address. It then taps the address row and checks the mail intent's subject and
 * recipient list.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import vn.telladex.blackpink_wallpaper.AppTest;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.activities.MainActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class AboutTest extends AppTest {

    /**
     * Reads the second text of an about row, the tv_2 view, which holds the value shown in that
     * row.
     */
    private static String line(View item) {
        return ((TextView) item.findViewById(R.id.tv_2)).getText().toString();
    }

    @Test
    public void showsNameVersionAndMailsFeedback() {
        MainActivity main = startMain();
        openMenuAndTap(main, R.id.aboutItem);
        waitFor(() -> main.getCurrentFragment() instanceof FrgAbout && main.getCurrentFragment().getView() != null);
        View screen = main.getCurrentFragment().getView();
        // Runs pending main-looper work so the rows are bound before their text is read.
        idle(0);
        assertEquals("Live Wallpapers", line(screen.findViewById(R.id.about_app_name)));
        assertEquals("1.0.1", line(screen.findViewById(R.id.about_version)));
        assertEquals("support@studio.example", line(screen.findViewById(R.id.about_email)));
        // Clears the intents recorded so far, so nextStarted returns the one fired by the tap.
        forgetStartedActivities();
        tap(screen.findViewById(R.id.about_email));
        Intent mail = nextStarted();
        assertEquals("Feedback on Live Wallpapers", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertArrayEquals(new String[] {"support@studio.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}
