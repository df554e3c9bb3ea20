/*
 * Drives the app from its launcher screen. Robolectric records started intents instead of
 * launching them, so the hop from the first screen is followed by hand. The reached screen gets
 * two seconds of looper pumping. Its window is then printed as visible text and drawn into a
 * bitmap. The fixed qualifiers pin screen size and density, and native graphics mode makes the
 * drawing produce real pixels.
 */
package com.zalrelio.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The run command's host (README, "Run"): starts the stub server, launches the manifest's launcher
 * activity, lets the splash run, then prints the screen it reaches and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    @Test
    public void run() throws Exception {
        Stub.server();
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher activity, just as a home screen
        // would start the app.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = start(intent);
        Intent[] next = new Intent[1];
        // The one-cell array lets the lambda store the intent it finds. The wait ends when the
        // first screen starts its successor.
        Stub.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        activity = start(next[0]);
        // The reached screen gets two seconds of looper time, for example for its requests to the
        // stub server to come back.
        long end = System.currentTimeMillis() + 2000;
        Stub.await(() -> System.currentTimeMillis() > end);
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen reached: " + activity.getClass().getSimpleName());
        print(root);
        // The qualifiers w360dp-h640dp at xhdpi, a scale of 2.0, give a 720 by 1280 pixel window
        // for the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist; otherwise FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Only explicit intents work here, because the class is read from the intent's component.
        // asSubclass throws if that class is not an Activity.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and makes the window visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view) {
        // A view that is GONE or INVISIBLE is skipped along with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. Buttons extend TextView, so their labels print too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
