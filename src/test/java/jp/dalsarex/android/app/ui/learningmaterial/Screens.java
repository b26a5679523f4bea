package jp.dalsarex.android.app.ui.learningmaterial;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.Supplier;
import jp.dalsarex.android.app.AppTestSupport;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import stubs.api.ApiStandIn;

/** What the material, review and for-school tests do on screens: open, read texts, find rows, ask the API as a user. */
public final class Screens {
    private Screens() {
    }

    public static <A extends Activity> A open(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Waits like AppTestSupport.waitFor and lets the main looper's clock move on meanwhile, for
     * screens whose work waits on a delay (the paused looper's clock stands still otherwise).
     */
    public static <T> T waitWithClock(Supplier<T> condition) {
        return AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.get();
        });
    }

    /** The data binding of the activity's content view. */
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** Every non-empty text shown in the view and its children. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }


    /** The shown view that reads this label: a text equal to it, or else a description equal to it; null if none. */
    public static View labelled(View root, String label) {
        View found = find(root, label, false);
        return found != null ? found : find(root, label, true);
    }

    private static View find(View view, String label, boolean byDescription) {
        if (!view.isShown()) return null;
        CharSequence read = byDescription ? view.getContentDescription()
                : view instanceof TextView ? ((TextView) view).getText() : null;
        if (read != null && label.equals(read.toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label, byDescription);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Taps what reads this label as a finger would: the label's view, or the nearest view around it
     * that takes taps. Fails when nothing shown reads the label or what takes the tap is disabled.
     */
    public static View tap(View root, String label) {
        View target = labelled(root, label);
        if (target == null) throw new AssertionError("nothing shown reads \"" + label + "\" in " + texts(root));
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        if (!target.isClickable() || !target.isEnabled()) throw new AssertionError("\"" + label + "\" takes no tap");
        target.performClick();
        return target;
    }

    /** Taps a label on the activity's screen. */
    public static View tap(Activity activity, String label) {
        return tap(activity.getWindow().getDecorView(), label);
    }

    /** The shown field whose hint is this text. */
    public static EditText field(View root, String hint) {
        EditText found = fieldIn(root, hint);
        if (found == null) throw new AssertionError("no field \"" + hint + "\" in " + texts(root));
        return found;
    }

    private static EditText fieldIn(View view, String hint) {
        if (!view.isShown()) return null;
        if (view instanceof EditText && ((EditText) view).getHint() != null && hint.equals(((EditText) view).getHint().toString())) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = fieldIn(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row showing the text. */
    public static View rowWithText(RecyclerView rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(text)) return rows.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + texts(rows));
    }

    /** A request with a JSON body on the API stand-in as the user (test setup, e.g. another user's review). */
    public static JSONObject apiSend(ApiStandIn api, String user, String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(api.apiUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "OAuth " + api.tokenFor(user));
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode() / 100 * 100);
        if (c.getResponseCode() == 204) return null;
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** A GET on the API stand-in as the user (test setup and checks of what the app stored there). */
    public static JSONObject apiGet(ApiStandIn api, String user, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(api.apiUrl() + path).openConnection();
        c.setRequestProperty("Authorization", "OAuth " + api.tokenFor(user));
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
