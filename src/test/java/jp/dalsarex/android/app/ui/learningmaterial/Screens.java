package jp.dalsarex.android.app.ui.learningmaterial;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.content.Intent;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.time.Duration;
import java.util.function.Supplier;
import jp.dalsarex.android.app.AppTestSupport;
import org.robolectric.Robolectric;

/** What the material, review and for-school tests do on screens: open them, wait on them, reach their bindings. */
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
}
