/*
 * Robolectric tests of the user QR code screen. The code it shows is decoded with ZXing and
 * compared with the signed-in user's page address. A generated QR picture is shown to the barcode
 * scanner through CameraScene, and the scanner's result goes back to the QR screen. That screen
 * then either starts the scanned user's detail page or shows a caution dialog. The qr and decode
 * helpers work on 300×300 bitmaps. The scan helper chains the speed dial action, the camera
 * permission, the scanner and the returned result.
 */
package jp.dalsarex.android.app.ui.barcode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import androidx.camera.core.CameraScene;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.leinardi.android.speeddial.FabWithLabelView;
import com.leinardi.android.speeddial.SpeedDialView;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.ui.user.detail.UserDetailActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My page's QR code, and scanning another user's code with the camera to open their page. */
@RunWith(RobolectricTestRunner.class)
public class UserQrCodeTest {

    @After
    public void clearCamera() {
        // The picture shown to the camera is shared static state, so clearing it after each test
        // keeps one test's picture out of the next.
        CameraScene.clear();
    }

    private static Bitmap qr(String text) throws Exception {
        // The code is encoded into a 300×300 matrix and copied pixel by pixel, black for set
        // modules and white otherwise: 90,000 setPixel calls.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) for (int x = 0; x < 300; x++) b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
        return b;
    }

    private static String decode(Bitmap b) throws Exception {
        // getPixels fills the array row by row with a stride equal to the width. ZXing binarizes
        // the pixels, and decode throws if no code is found, which fails the test.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    private static UserQrCodeActivity openQr() {
        Sessions.signIn("alice");
        return Robolectric.buildActivity(UserQrCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserQrCodeActivity.class)).setup().get();
    }

    /** Picks the camera action, lets the scanner see the picture and hands its result back. */
    private static void scan(UserQrCodeActivity activity, Bitmap picture) {
        SpeedDialView speedDial = activity.findViewById(ViewIds.SPEED_DIAL);
        // Opening the speed dial without animation makes its action buttons present at once, so
        // the scan action can be found and clicked.
        speedDial.open(false);
        ((FabWithLabelView) speedDial.findViewById(ExternalAppsService.SCAN_BARCODE_ACTION_ID)).getFab().performClick();
        Intent started = AppTestSupport.nextStarted(activity);
        // The camera permission is granted after the scan intent is captured but before the
        // scanner is built, so the scanner's setup finds it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BarcodeScanActivity scanner = Robolectric.buildActivity(BarcodeScanActivity.class, started).setup().get();
        // The picture is shown only after setup, once the scanner is running.
        CameraScene.show(picture);
        // The scanner's button says what it does: it hands the code it sees back.
        android.view.View use = AppTestSupport.waitFor(() -> {
            java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
            // The button is matched by content description. The poll returns null until the button
            // exists and is shown, so it is not clicked while hidden.
            scanner.getWindow().getDecorView().findViewsWithText(found, "Use this code", android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return found.isEmpty() || !found.get(0).isShown() ? null : found.get(0);
        });
        use.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // The captured intent is passed back as the request, so the QR screen handles the
        // scanner's result.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
    }

    @Test
    public void myCodeHoldsMyPageAndScanningAnothersOpensTheirPage() throws Exception {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        AppTestSupport.currentApi().addUser("bob", "bob@example.com", "password1");
        UserQrCodeActivity activity = openQr();
        ImageView code = activity.findViewById(ViewIds.IMAGE_VIEW);
        // The shown image is expected to be a BitmapDrawable, and its decoded text must equal the
        // signed-in user's page address.
        assertEquals("https://learnhub.example/users/alice", decode(((BitmapDrawable) code.getDrawable()).getBitmap()));

        scan(activity, qr("https://learnhub.example/users/bob"));
        Intent page = AppTestSupport.nextStarted(activity);
        assertEquals(UserDetailActivity.class.getName(), page.getComponent().getClassName());
        // The username is taken from the scanned address and passed as the "username" extra.
        assertEquals("bob", page.getStringExtra("username"));
    }

    @Test
    public void aCodeThatIsNoUserPageShowsTheReadError() throws Exception {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        UserQrCodeActivity activity = openQr();
        // The scanned address points to a site that is not a user page, so the read error is
        // expected.
        scan(activity, qr("https://example.com/somewhere"));
        androidx.fragment.app.DialogFragment caution = (androidx.fragment.app.DialogFragment) AppTestSupport.waitFor(
                () -> activity.getSupportFragmentManager().findFragmentByTag("CautionDialog"));
        // Pending main-thread work is run so that the caution dialog fragment has built its dialog
        // before requireDialog reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("This QR code is not a user's page.",
                ((android.widget.TextView) caution.requireDialog().findViewById(android.R.id.message)).getText().toString());
        // No started activity means the bad code opened no page.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
