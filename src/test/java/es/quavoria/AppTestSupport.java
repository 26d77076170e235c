package es.quavoria;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.nineoldandroids.animation.ValueAnimator;

import es.quavoria.helpers.LocationHelper;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import stubserver.CityServer;

/** Starts the stub city web service on the port the app's settings name, and drives the app's screens. */
public abstract class AppTestSupport {

    protected static CityServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = CityServer.start(appServicePort(), new File("stubs/server/data"));
    }

    /**
     * What a test leaves in static state would reach the next test: running animations (nineoldandroids keeps them per
     * thread) and the device position LocationHelper remembers.
     */
    @After
    public void clearStaticState() {
        ValueAnimator.clearAllAnimations();
        LocationHelper.setLastLocation(null);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The port of the app's web_service_url_lleida setting, where the app looks for its web service. */
    private static int appServicePort() throws Exception {
        String strings = new String(Files.readAllBytes(Paths.get("src/main/res/values/strings.xml")), "UTF-8");
        Matcher url = Pattern.compile("name=\"web_service_url_lleida\"[^>]*>http://127\\.0\\.0\\.1:(\\d+)/").matcher(strings);
        if (!url.find()) {
            throw new AssertionError("web_service_url_lleida does not name a port on 127.0.0.1");
        }
        return Integer.parseInt(url.group(1));
    }

    /** A data file of the stub server, as the server reads it. */
    public static JsonObject serverData(String name) throws Exception {
        return new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/data", name)), "UTF-8"))
                .getAsJsonObject();
    }

    /** Runs the main looper until the condition holds: the app's AsyncTasks finish on real threads. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            Thread.sleep(20);
        }
    }

    /** Waits until no AsyncTask of the app runs or waits to run, then lets the main looper take their results. */
    public static void waitForTasks() throws Exception {
        final ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        waitFor(() -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that the given one asked for, as the system would. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + next);
        }
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The texts a user sees on the screen, in layout order. */
    public static String screenText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
