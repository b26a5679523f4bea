/*
 * Runs the app's start as a single test. It prepares the API, builds the launcher activity, reads
 * the intent the launcher started and builds that screen with the same intent. It then waits until
 * every shown image view has a drawable. After that it prints the view tree, with one indented
 * line per view, and draws the decor view into a bitmap saved as a PNG. NATIVE graphics mode makes
 * Robolectric draw real pixels, so the saved picture shows the actual screen.
 */
package jp.dalsarex.android.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.FileOutputStream;
import jp.dalsarex.android.app.ui.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (mvn -q test -Dtest=ProgramStart; left out of the test run): starts
 * the API stand-in, the app's Application and its launcher, follows the launcher to the screen it
 * opens and shows that screen as a view tree and as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart {

    @Test
    public void start() throws Exception {
        AppTestSupport.api();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("Launcher: " + splash.getClass().getName());
        // The launcher only starts the next screen. Its class name is loaded by reflection, and
        // asSubclass throws if that class is not an Activity.
        Intent next = AppTestSupport.nextStarted(splash);
        System.out.println("Opens: " + next.getComponent().getClassName());
        Class<? extends Activity> screen =
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the launcher's own intent gives the next screen the same extras it would get on
        // a device.
        Activity shown = Robolectric.buildActivity(screen, next).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View root = shown.getWindow().getDecorView();
        // coil loads the walkthrough's page images in the background: draw once every image view shown has its image.
        AppTestSupport.waitFor(() -> imagesLoaded(root));
        StringBuilder tree = new StringBuilder();
        dump(root, 0, tree);
        System.out.println(tree);
        // The decor view has a width of 0 if no layout pass happened. The 1080x1920 fallback keeps
        // createBitmap, which throws on a zero size, working.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so target/ must already exist or
        // FileOutputStream throws. Try-with-resources closes the file even if compress fails.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/start-screen.png");
    }

    /**
     * Goes depth first and stops at the first image view that is shown and has no drawable. Views
     * that are not shown, including those under a hidden parent, are skipped, so hidden
     * placeholders do not keep the wait going forever.
     */
    private static boolean imagesLoaded(View view) {
        if (view instanceof ImageView && view.isShown() && ((ImageView) view).getDrawable() == null) {
            return false;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (!imagesLoaded(((ViewGroup) view).getChildAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Writes one line per view, indented two spaces per level: the class name, then the id's entry
     * name, any text in quotes, and (gone) or (invisible). An example line is `  TextView #title
     * "Next"`.
     */
    private static void dump(View view, int depth, StringBuilder out) {
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                out.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getVisibility() != View.VISIBLE) {
            out.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}
