/*
 * The main method passes the activity class and PNG path to the nested Screen test through system
 * properties, because JUnit and the Robolectric runner build that test themselves. The test
 * replaces the first activity with each one it starts, in turn, and lets the main looper run for
 * about two seconds. It then walks the decor view to print its tree, and draws it into a bitmap
 * for the PNG.
 */
package app.diem.requestor.tools;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

import app.diem.backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start outside the tests: runs an activity under Robolectric as a device would, with the
 * backend stand-in running, follows the screens it starts, then prints the view tree of the
 * screen in front and writes a screenshot. Usage: ShowActivity <activity class> <png path>.
 */
public class ShowActivity {

    public static void main(String[] args) {
        System.setProperty("show.activity", args[0]);
        System.setProperty("show.png", args[1]);
        // runClasses runs Screen under its RobolectricTestRunner; each failure's trace is printed,
        // and the exit status is 1 if any failure occurred.
        Result result = JUnitCore.runClasses(Screen.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Screen {
        @Test
        public void show() throws Exception {
            // backend.port defaults to 8089; start keeps an already running server and returns its
            // port, so that port is the one written to diem.api.base.
            int port = BackendServer.start(Integer.getInteger("backend.port", 8089));
            System.setProperty("diem.api.base", "http://localhost:" + port + "/");
            Class<? extends Activity> first = Class.forName(System.getProperty("show.activity")).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(first).setup().get();
            // The loop moves on as long as the front activity started another, so a splash screen
            // that hands on to a login screen ends with the login screen in front; an activity
            // that starts none ends it.
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(cls, next).setup().get();
            }
            // Twenty rounds of a 100 ms sleep and a looper idle give the backend's answers about
            // two seconds to arrive and be posted to the main thread.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            View root = activity.getWindow().getDecorView();
            print(root, "");
            // The bitmap takes the decor view's laid-out size; with the xhdpi qualifier (2 px per
            // dp), a window filling 360 by 640 dp gives 720 by 1280 pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(System.getProperty("show.png"))) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + System.getProperty("show.png"));
        }

        private static void print(View view, String indent) {
            // A hidden or gone view returns here, so its whole subtree is left out, since children
            // are printed only from inside this call.
            if (view.getVisibility() != View.VISIBLE) return;
            Rect r = new Rect();
            view.getGlobalVisibleRect(r);
            // Views without an id hold View.NO_ID (-1), so only positive ids are looked up.
            String id = view.getId() > 0 ? safeName(view) : "";
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + text + " " + r.toShortString());
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
            }
        }

        /**
         * Ids made at runtime have no resource entry and make getResourceEntryName throw; such
         * views print with an empty name.
         */
        private static String safeName(View view) {
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (Exception e) {
                return "";
            }
        }
    }
}
