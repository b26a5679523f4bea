package jp.dalsarex.android.app;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import androidx.work.impl.WorkManagerImpl;
import java.util.Arrays;
import java.util.Comparator;
import org.robolectric.Robolectric;

/**
 * The app's Application as Robolectric hosts it (robolectric.properties): Android starts the
 * manifest's content providers (FirebaseInitProvider, ProcessLifecycleOwnerInitializer) before
 * Application.onCreate, Robolectric does not, so this starts them in Android's order first; and
 * since each test gets a new Application in the same process, WorkManager's process-wide
 * instance from the last test is let go, and the default process gets its name as on Android.
 * Then the app's own onCreate runs unchanged.
 */
public class TestDalsarexApplication extends DalsarexApplication {

    @Override
    public void onCreate() {
        WorkManagerImpl.setDelegate(null);
        // Android names the app's default process after the package when the manifest names none;
        // Robolectric leaves it null, and WorkManager then runs no work in this "secondary" process.
        if (getApplicationInfo().processName == null) {
            getApplicationInfo().processName = getPackageName();
        }
        try {
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            if (providers != null) {
                Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> p.initOrder).reversed());
                for (ProviderInfo provider : providers) {
                    Robolectric.buildContentProvider(
                            Class.forName(provider.name).asSubclass(android.content.ContentProvider.class))
                            .create(provider);
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
