/*
 * Lets one run show the app's state without a device: the Activity is driven through its
 * lifecycle, its visible texts and pixels are dumped, and the run waits for the exit log so the
 * process does not end before that report is sent.
 */
package com.norrenia.serviceaccounts;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrenia.serviceaccounts.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import stubs.LogServer;

/**
 * The start: runs the app under Robolectric, its host, with the log server stand-in running. Opens
 * MainActivity with the screen, post id and title given as -Dscreen (recruit or secondhand), -Did
 * and -Dtitle, prints the texts on screen, saves the screen as target/screen.png, closes the
 * Activity and waits for the server to receive its exit log. Its name is no test's, so only
 * -Dtest=StartApp runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Created before the Activity, so the start log sent during setup has a listener.
        LogServer server = new LogServer();
        Context context = RuntimeEnvironment.getApplication();
        // The device's id, which a phone has from its first boot.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        // Unset properties become null extras; a null screen opens the recruit screen.
        Intent intent = new Intent(context, MainActivity.class)
                .putExtra(MainActivity.EXTRA_SCREEN, System.getProperty("screen"))
                .putExtra(MainActivity.EXTRA_ID, System.getProperty("id"))
                .putExtra(MainActivity.EXTRA_TITLE, System.getProperty("title"));
        // setup runs create, start, postCreate, resume and visible, so the fragment is laid out
        // before the screen is read.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();

        View screen = controller.get().getWindow().getDecorView();
        printTexts(screen);
        // Sized to the decor view; a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must exist, else FileOutputStream throws; PNG ignores the quality
        // value.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved as target/screen.png");

        // destroy runs onDestroy, which sends the exit log.
        controller.pause().stop().destroy();
        String log;
        // Skips other logs such as the start log until one with type 11 arrives, which
        // MainActivityTest checks is the exit log; ten seconds without a body end the wait.
        do {
            log = server.bodies.poll(10, TimeUnit.SECONDS);
        } while (log != null && !log.contains("\"type\":11"));
        server.stop();
    }

    private static void printTexts(View view) {
        // Depth first; TextViews with text are printed under their id's entry name, or label when
        // they have no id.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String name = view.getId() == View.NO_ID ? "label"
                    : view.getResources().getResourceEntryName(view.getId());
            System.out.println(name + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
