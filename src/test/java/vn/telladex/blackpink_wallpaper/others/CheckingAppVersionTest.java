/*
 * Runs the version check against a list written to a temp file and checks the status given to its
 * callback for a match, a higher code, a missing entry and malformed lists.
 */
package vn.telladex.blackpink_wallpaper.others;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import vn.telladex.blackpink_wallpaper.AppTest;

import static org.junit.Assert.assertEquals;

/**
 * The versions list is a file here, so that each case can write its own list; the installed
 * versionCode is 1.
 */
public class CheckingAppVersionTest extends AppTest {
    private static File list;

    @BeforeClass
    public static void pointAtAFile() throws IOException {
        list = File.createTempFile("app_verions", ".txt");
        System.setProperty("wallpaper.app_versions", list.toURI().toString());
    }

    private static CheckingAppVersion.VersionStatus check(String versions) throws IOException {
        Files.write(list.toPath(), versions.getBytes(StandardCharsets.UTF_8));
        CheckingAppVersion.VersionStatus[] status = new CheckingAppVersion.VersionStatus[1];
        // A one-slot array lets the lambda hand back the status; check returns once waitFor sees
        // it set.
        CheckingAppVersion.checkAppVersion(s -> status[0] = s);
        waitFor(() -> status[0] != null);
        return status[0];
    }

    @Test
    public void newestOlderOrNone() throws IOException {
        assertEquals(CheckingAppVersion.VersionStatus.NEWEST, check("com.example.other=7\nVN.telladex.blackpink_wallpaper=1"));
        assertEquals(CheckingAppVersion.VersionStatus.OLDER, check("vn.telladex.blackpink_wallpaper=2"));
        assertEquals(CheckingAppVersion.VersionStatus.OLDER, check("com.example.other=7"));
        // One line without = makes the whole list NONE even though the app's own line is valid; a
        // package match ignores case, as the VN line above shows.
        assertEquals(CheckingAppVersion.VersionStatus.NONE, check("com.example.other\nvn.telladex.blackpink_wallpaper=1"));
        assertEquals(CheckingAppVersion.VersionStatus.NONE, check("vn.telladex.blackpink_wallpaper=one"));
        assertEquals(CheckingAppVersion.VersionStatus.NONE, check(""));
    }
}
