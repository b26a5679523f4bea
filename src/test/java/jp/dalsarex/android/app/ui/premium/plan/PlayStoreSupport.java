package jp.dalsarex.android.app.ui.premium.plan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.vending.billing.PlayStoreStandIn;
import jp.dalsarex.android.app.AppTestSupport;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Puts the Play Store stand-in on the test device, where Play Billing finds and binds it, and closes its purchase screen; brings the device online. */
public final class PlayStoreSupport {
    private PlayStoreSupport() {
    }

    /** Installs the store's billing service for the bind intent the billing library sends. */
    public static PlayStoreStandIn install() {
        Application app = RuntimeEnvironment.getApplication();
        PlayStoreStandIn store = new PlayStoreStandIn(app);
        Intent bind = new Intent(PlayStoreStandIn.BIND_ACTION).setPackage(PlayStoreStandIn.PACKAGE);
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = PlayStoreStandIn.PACKAGE;
        info.serviceInfo.name = PlayStoreStandIn.SERVICE;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, info);
        ComponentName service = new ComponentName(PlayStoreStandIn.PACKAGE, PlayStoreStandIn.SERVICE);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(bind).setComponent(service), service, store);
        return store;
    }

    /** The billing flow the host started: its proxy activity opens the store's purchase screen, which then closes. */
    public static void closePurchaseScreen(Activity host, PlayStoreStandIn store) {
        Intent proxy = AppTestSupport.nextStarted(host);
        ProxyBillingActivity activity = Robolectric.buildActivity(ProxyBillingActivity.class, proxy).setup().get();
        Intent result = store.closePurchaseScreen();
        int code = result.getIntExtra("RESPONSE_CODE", 6) == 0 ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
        shadowOf(activity).callOnActivityResult(100, code, result);
    }

    /** The device's network is up and validated, as the purchase worker's network constraint asks on API 26+. */
    public static void onlineDevice() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }
}
