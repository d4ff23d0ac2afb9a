package vn.telladex.blackpink_wallpaper;

import android.content.Intent;

import com.example.basemodule.utils.SavedStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import vn.telladex.blackpink_wallpaper.activities.MainActivity;
import vn.telladex.blackpink_wallpaper.activities.SplashActivity;

import static org.junit.Assert.assertEquals;

public class SmokeTest extends AppTest {
    @Test
    public void firstLaunch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        long end = System.currentTimeMillis() + 5000;
        waitFor(() -> System.currentTimeMillis() > end);
        android.support.v4.view.ViewPager pager = main.findViewById(R.id.viewpager);
        System.out.println("pager " + pager + " count " + pager.getAdapter().getCount() + " frag " + main.getCurrentFragment());
        dump(main.getWindow().getDecorView(), "");
    }

    static void dump(android.view.View v, String indent) {
        String extra = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
        if (v instanceof android.support.v7.widget.RecyclerView) extra = " items=" + ((android.support.v7.widget.RecyclerView) v).getAdapter().getItemCount() + " children=" + ((android.view.ViewGroup) v).getChildCount();
        System.out.println(indent + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + extra);
        if (v instanceof android.view.ViewGroup && !(v instanceof android.support.v7.widget.RecyclerView)) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }
}
