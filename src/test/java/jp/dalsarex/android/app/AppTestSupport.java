package jp.dalsarex.android.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import java.util.function.Supplier;
import stubs.api.ApiStandIn;

/** Shared test plumbing: the API stand-in on the port the app's URL resources name, and waiting for the app's background work. */
public final class AppTestSupport {
    /** The port of api_url, s3_url and force_update_url in src/main/res. */
    public static final int API_PORT = 18080;

    private static ApiStandIn api;

    private AppTestSupport() {
    }

    /** Key under which the running stand-in is kept for the whole JVM (each Robolectric sandbox has its own statics). */
    private static final String RUNNING = "dalsarex.test.api";

    /** A fresh API stand-in (empty state) on the port the app's URLs name, and no stored session. */
    public static synchronized ApiStandIn api() {
        Object running = System.getProperties().get(RUNNING);
        if (running != null) {
            try {
                running.getClass().getMethod("stop").invoke(running);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        api = ApiStandIn.start(API_PORT);
        System.getProperties().put(RUNNING, api);
        Sessions.clear();
        return api;
    }

    /** A fresh API stand-in with the users alice and bob (mail name@example.com, password "password1"). */
    public static ApiStandIn twoUsers() {
        ApiStandIn api = api();
        api.addUser("alice", "alice@example.com", "password1");
        api.addUser("bob", "bob@example.com", "password1");
        return api;
    }

    /** The API stand-in that {@link #api()} started last. */
    public static synchronized ApiStandIn currentApi() {
        return api;
    }

    /**
     * Runs the main looper until the condition holds; the app's network work runs on its own threads.
     * The main clock moves on with the wait, so the app's delays on the main thread come due.
     */
    public static <T> T waitFor(Supplier<T> condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        throw new AssertionError("condition not met in time");
    }

    /** The next activity that the given one started. */
    public static Intent nextStarted(Activity activity) {
        return waitFor(() -> shadowOf(activity).getNextStartedActivity());
    }
}
