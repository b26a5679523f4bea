package jp.dalsarex.android.app;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.impl.WorkManagerImpl;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import jp.dalsarex.android.app.network.NetworkManager;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import org.robolectric.Robolectric;

/**
 * The app's Application as Robolectric hosts it (robolectric.properties): Android starts the
 * manifest's content providers (FirebaseInitProvider, ProcessLifecycleOwnerInitializer) before
 * Application.onCreate, Robolectric does not, so this starts them in Android's order first; and
 * since each test gets a new Application in the same process, the process-wide state of the last
 * test is let go: WorkManager's instance (both its statics, else initialize hands back the old
 * one, built on the last test's Application and DI) and ProcessLifecycleOwner's counts and
 * observers (else the last test's unstopped activities keep the process started, and this
 * start's ON_START never comes). Android's package manager names the app's
 * process after its package when the manifest names none; Robolectric (API 28+) leaves
 * ApplicationInfo.processName null, and WorkManager then takes this for a secondary process whose
 * scheduler runs nothing, so the name is given here. The app's DataStores are process-wide too,
 * and one that the last test left with a save waiting on its (now reset) main looper never
 * answers again: as a new process would, this start opens them anew (and the older screens'
 * NetworkManager, built once per process on them, is built again, and FileProvider forgets the
 * last test's folders). Material's snackbar queue is process-wide as well: a snackbar that the last
 * test left showing lost its timeout with that looper and, kept there, would hold back this test's
 * snackbars, so the queue is emptied. Then the app's own onCreate
 * runs unchanged.
 */
public class TestDalsarexApplication extends DalsarexApplication {

    @Override
    public void onCreate() {
        WorkManagerImpl.setDelegate(null);
        LifecycleOwner process = ProcessLifecycleOwner.get();
        set(WorkManagerImpl.class, null, "sDefaultInstance", null);
        set(ProcessLifecycleOwner.class, process, "mStartedCounter", 0);
        set(ProcessLifecycleOwner.class, process, "mResumedCounter", 0);
        set(ProcessLifecycleOwner.class, process, "mPauseSent", true);
        set(ProcessLifecycleOwner.class, process, "mStopSent", true);
        set(ProcessLifecycleOwner.class, process, "mRegistry", new LifecycleRegistry(process));
        for (String store : new String[]{"dataStore$delegate", "dfpDataStore$delegate"}) {
            try {
                Field delegate = Class.forName("jp.dalsarex.android.app.format.date.DalsarexDataStoresKt")
                        .getDeclaredField(store);
                delegate.setAccessible(true);
                Object singleton = delegate.get(null);
                set(singleton.getClass(), singleton, "INSTANCE", null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        try {
            java.lang.reflect.Constructor<NetworkManager> manager = NetworkManager.class.getDeclaredConstructor();
            manager.setAccessible(true);
            set(NetworkManager.class, null, "ourInstance", manager.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        try {
            // FileProvider keeps the folders it first read, per authority, for the process; each test has its own.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        try {
            Method queue = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredMethod("getInstance");
            queue.setAccessible(true);
            Object snackbars = queue.invoke(null);
            set(snackbars.getClass(), snackbars, "currentSnackbar", null);
            set(snackbars.getClass(), snackbars, "nextSnackbar", null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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

    private static void set(Class<?> type, Object target, String field, Object value) {
        try {
            Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            f.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
