package jp.dalsarex.android.app;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The good-job screen after a record: it shows a Five ad, and closes at once when the ad service has none. */
@RunWith(RobolectricTestRunner.class)
public class GoodJobActivityTest {

    @Test
    public void withoutAnAdTheScreenClosesAtOnce() {
        GoodJobActivity activity = Robolectric.buildActivity(GoodJobActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
