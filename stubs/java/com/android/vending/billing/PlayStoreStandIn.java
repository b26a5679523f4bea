// Stand-in for the Google Play Store app's in-app billing service (com.android.vending), which the real Play
// Billing 5.1.0 library binds to: in memory, the subscriptions on sale and the purchases owned. Its purchase
// screen answers "user cancelled" unless a test's own call sets the purchase; purchases are signed with the
// store's own key, whose public half the server is given to verify them. Not on the device unless a test installs it.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.internal.play_billing.zzg;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.json.JSONException;
import org.json.JSONObject;

public final class PlayStoreStandIn extends Binder implements zze {
    public static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    public static final String PACKAGE = "com.android.vending";
    public static final String SERVICE = "com.android.vending.billing.InAppBillingService";
    private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    private final Context context;
    private final KeyPair keys;
    private final Map<String, String> onSale = new LinkedHashMap<>();
    private final Map<String, String[]> owned = new LinkedHashMap<>();
    private String willBuy;
    private String onPurchaseScreen;
    private int toHold;
    private final CountDownLatch released = new CountDownLatch(1);

    public PlayStoreStandIn(Context context) {
        this.context = context;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        attachInterface(this, DESCRIPTOR);
    }

    /** The app's licence key (X.509, Base64), as the Play Console shows it to the app's server. */
    public String publicKey() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    /** Puts a subscription on sale at a price in micros of JPY, billed each period (P1M, P1Y). */
    public synchronized void addSubscription(String sku, String title, long priceMicros, String period) {
        try {
            onSale.put(sku, new JSONObject().put("productId", sku).put("type", "subs").put("title", title)
                    .put("description", title).put("price", "¥" + priceMicros / 1_000_000L)
                    .put("price_amount_micros", priceMicros).put("price_currency_code", "JPY")
                    .put("subscriptionPeriod", period).put("skuDetailsToken", "token-" + sku).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user will pay for this product on the store's purchase screen (else the screen is cancelled). */
    public synchronized void setPurchase(String sku) {
        willBuy = sku;
    }

    /** A slow store: its next answers about the purchases owned wait until {@link #releaseOwnedPurchases} (20 s at most). */
    public synchronized void holdOwnedPurchases(int answers) {
        toHold = answers;
    }

    public void releaseOwnedPurchases() {
        released.countDown();
    }

    /** The product whose purchase screen the store last opened, or null. */
    public synchronized String purchaseScreenProduct() {
        return onPurchaseScreen;
    }

    /**
     * The store's purchase screen closes: what it hands back to the billing library's ProxyBillingActivity.
     * Paid only for the product a test's own call set; the purchase is then owned.
     */
    public synchronized Intent closePurchaseScreen() {
        Intent result = new Intent();
        if (onPurchaseScreen == null || !onPurchaseScreen.equals(willBuy)) {
            return result.putExtra("RESPONSE_CODE", 1).putExtra("DEBUG_MESSAGE", "User canceled.");
        }
        String[] purchase = addPurchase(onPurchaseScreen);
        willBuy = null;
        onPurchaseScreen = null;
        return result.putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", purchase[1])
                .putExtra("INAPP_DATA_SIGNATURE", purchase[2]);
    }

    /** A purchase of the product the user owns (bought on this screen or earlier): its sku, JSON and signature. */
    public synchronized String[] addPurchase(String sku) {
        String token = "purchase-" + (owned.size() + 1) + "-" + sku;
        String json;
        try {
            json = new JSONObject().put("orderId", "GPA.0000-" + (owned.size() + 1)).put("packageName", context.getPackageName())
                    .put("productId", sku).put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0).put("purchaseToken", token).put("autoRenewing", true)
                    .put("acknowledged", false).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        String[] purchase = {sku, json, sign(json)};
        owned.put(token, purchase);
        return purchase;
    }

    private String sign(String json) {
        try {
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initSign(keys.getPrivate());
            signature.update(json.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(signature.sign());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Bundle response(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        bundle.putString("DEBUG_MESSAGE", "");
        return bundle;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    // isBillingSupported
    @Override
    public int zzr(int apiVersion, String packageName, String type) {
        return 0;
    }

    // isBillingSupportedExtraParams
    @Override
    public int zzc(int apiVersion, String packageName, String type, Bundle extras) {
        return 0;
    }

    // getSkuDetails / getSkuDetailsExtraParams: the details of the asked products that are on sale
    @Override
    public synchronized Bundle zzk(int apiVersion, String packageName, String type, Bundle skus) {
        ArrayList<String> details = new ArrayList<>();
        for (String sku : skus.getStringArrayList("ITEM_ID_LIST")) {
            if (onSale.containsKey(sku)) details.add(onSale.get(sku));
        }
        Bundle bundle = response(0);
        bundle.putStringArrayList("DETAILS_LIST", details);
        return bundle;
    }

    @Override
    public Bundle zzl(int apiVersion, String packageName, String type, Bundle skus, Bundle extras) {
        return zzk(apiVersion, packageName, type, skus);
    }

    // getPurchases / getPurchasesExtraParams: the purchases owned, all in one page
    @Override
    public Bundle zzi(int apiVersion, String packageName, String type, String continuationToken) {
        boolean hold;
        synchronized (this) {
            hold = toHold-- > 0;
        }
        try {
            if (hold) released.await(20, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return owned();
    }

    private synchronized Bundle owned() {
        ArrayList<String> skus = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        for (String[] purchase : owned.values()) {
            skus.add(purchase[0]);
            data.add(purchase[1]);
            signatures.add(purchase[2]);
        }
        Bundle bundle = response(0);
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return bundle;
    }

    @Override
    public Bundle zzj(int apiVersion, String packageName, String type, String continuationToken, Bundle extras) {
        return zzi(apiVersion, packageName, type, continuationToken);
    }

    // getBuyIntent / getBuyIntentExtraParams: opens the store's purchase screen for a product on sale
    @Override
    public Bundle zzf(int apiVersion, String packageName, String sku, String type, String payload) {
        return zzg(apiVersion, packageName, sku, type, payload, new Bundle());
    }

    @Override
    public synchronized Bundle zzg(int apiVersion, String packageName, String sku, String type, String payload, Bundle extras) {
        if (!onSale.containsKey(sku)) return response(4);
        onPurchaseScreen = sku;
        Intent screen = new Intent("com.android.vending.billing.PURCHASE").setPackage(PACKAGE).putExtra("sku", sku);
        Bundle bundle = response(0);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, screen, PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }

    // acknowledgePurchase
    @Override
    public synchronized Bundle zzd(int apiVersion, String packageName, String purchaseToken, Bundle extras) {
        return response(owned.containsKey(purchaseToken) ? 0 : 8);
    }

    // consumePurchase / consumePurchaseExtraParams: subscriptions are not consumed
    @Override
    public int zza(int apiVersion, String packageName, String purchaseToken) {
        return 8;
    }

    @Override
    public Bundle zze(int apiVersion, String packageName, String purchaseToken, Bundle extras) {
        return response(8);
    }

    // getPurchaseHistory: as owned
    @Override
    public Bundle zzh(int apiVersion, String packageName, String type, String continuationToken, Bundle extras) {
        return zzi(apiVersion, packageName, type, continuationToken);
    }

    // price change / in-app messages: nothing to show
    @Override
    public Bundle zzm(int apiVersion, String packageName, String sku, String type, Bundle extras) {
        return response(4);
    }

    @Override
    public void zzn(int apiVersion, String packageName, Bundle extras, zzg callback) {
    }
}
