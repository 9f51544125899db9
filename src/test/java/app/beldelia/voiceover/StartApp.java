/*
 * setup creates, starts and resumes the activity, and visible attaches its window so the decor
 * view has a size to draw. The drawing goes into an ARGB bitmap that is written out as a PNG.
 */
package app.beldelia.voiceover;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.beldelia.voiceover.activities.MainActivity;

/**
 * The start command's runner (README), kept out of the test run: the host's part of starting the
 * app, App then MainActivity shown, and a picture of the main screen in target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG ignores the quality value of 100; the target directory must already exist, or
            // the stream fails to open.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
