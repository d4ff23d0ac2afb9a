/*
 * Stand-in for pl.droidsonroids.gif.GifDrawable (the served library's native decoder does not load
 * on the JVM): shows the first frame of the GIF file, without animation.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;
import java.io.IOException;

public class GifDrawable extends BitmapDrawable {
    public GifDrawable(File file) throws IOException {
        super(Resources.getSystem(), decode(file));
    }

    private static Bitmap decode(File file) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            throw new IOException("Not a GIF: " + file);
        }
        return bitmap;
    }

    public void recycle() {
        getBitmap().recycle();
    }
}
