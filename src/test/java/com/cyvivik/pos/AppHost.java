package com.cyvivik.pos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/**
 * The app's start. Robolectric hosts it: this launches the manifest's LAUNCHER activity on a
 * tablet-sized screen, with ArahApp as the Application, follows each activity that the shown one
 * starts and prints each screen's view tree. The backend is the one named by -Dpos.base_url, or
 * else the stand-in in stubs/backend, started in-process. Its name is outside Surefire's default
 * includes, so `mvn test` skips it; run it with
 *   mvn -q test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false [-Dpos.base_url=http://127.0.0.1:8080/]
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class AppHost {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppHost.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void runLauncherActivity() throws Exception {
        BackendServer server = null;
        if (System.getProperty("pos.base_url") == null) {
            server = BackendServer.start(0);
            System.setProperty("pos.base_url", server.baseUrl());
        }
        System.out.println("Backend: " + System.getProperty("pos.base_url"));
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screens = 0; intent != null && screens < 5; screens++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            System.out.println("Screen " + cls.getName() + " in " + app.getClass().getName());
            dump(activity.findViewById(android.R.id.content), "");
            // The splash waits 2 s on a thread before it posts its routing to the UI thread.
            long end = System.currentTimeMillis() + 3000;
            do {
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(app).getNextStartedActivity();
                if (intent == null) Thread.sleep(50);
            } while (intent == null && System.currentTimeMillis() < end);
        }
        if (server != null) server.stop();
    }

    private static void dump(View v, String indent) {
        String id = v.getId() == View.NO_ID ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text + " " + v.getWidth() + "x" + v.getHeight());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }
}
