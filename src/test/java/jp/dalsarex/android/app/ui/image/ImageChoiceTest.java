/*
 * Drives picture choice for a study record under Robolectric. The record screen's photo menu
 * starts ImageChoiceActivity, which opens a gallery pick or a camera capture and then a crop
 * screen. Each result is handed back by hand to the activity that started it. The tests deliver
 * them in a fixed order: source result, crop result, then the choice screen's result to the record
 * screen. The choose helper stores the choice screen's starting intent in a one-element array,
 * because that intent is needed to deliver the final result.
 */
package jp.dalsarex.android.app.ui.image;

import static jp.dalsarex.android.app.ui.record.StudyRecordCreateTest.binding;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;
import com.yalantis.ucrop.UCropActivity;
import java.io.File;
import java.io.FileOutputStream;
import jp.dalsarex.android.app.ApiCalls;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.entity.FeedItemType;
import jp.dalsarex.android.app.presentation.Touch;
import jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailActivity;
import jp.dalsarex.android.app.ui.record.StudyRecordCreateActivity;
import jp.dalsarex.android.app.ui.record.StudyRecordCreateTest;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

/** A picture chosen for a study record through ImageChoiceActivity: posted with the record, opened in the viewer. */
@RunWith(RobolectricTestRunner.class)
public class ImageChoiceTest {

    /** Opens Alice's record screen from her shelf and picks the memo menu's item; the image choice it starts. */
    private static ImageChoiceActivity choose(StudyRecordCreateActivity create, int item, Intent[] started) {
        // Waits until the record screen shows the shelf material's title, so the photo tap lands
        // on a loaded screen.
        AppTestSupport.waitFor(() -> "Math drill".contentEquals(binding(create).labelNotice.getText()));
        Touch.tap(create, "Photo");
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The shown popup is not clicked through its window; its click listener is called with the
        // item whose id (gallery or camera) decides the source the choice screen opens.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        // Kept for the caller, since returnResult must pass back the exact intent the record
        // screen started for a result.
        started[0] = AppTestSupport.nextStarted(create);
        // setup runs the full launch, so the choice screen has already started its source or asked
        // for permissions when this returns.
        return Robolectric.buildActivity(ImageChoiceActivity.class, started[0]).setup().get();
    }

    /** Hands a finished activity's result back to the one that started it for a result. */
    private static void returnResult(Activity from, Activity to, Intent started) {
        // receiveResult reads the code and intent set before finish, so delivering earlier could
        // carry no result.
        AppTestSupport.waitFor(from::isFinishing);
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    @Test
    public void galleryPictureIsCroppedPostedWithTheRecordAndOpensInTheViewer() throws Exception {
        StudyRecordCreateTest.aliceWithMaterial();
        StudyRecordCreateActivity create = StudyRecordCreateTest.openFromHomeShelf();
        Intent[] choiceIntent = new Intent[1];
        ImageChoiceActivity choice = choose(create, R.id.gallery, choiceIntent);

        Intent gallery = AppTestSupport.nextStarted(choice);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // A 1200x800 PNG is written into the app's files dir, so the uri returned from the gallery
        // names a real, decodable image for the crop step.
        Bitmap bitmap = Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File picture = new File(choice.getFilesDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(choice).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent cropIntent = AppTestSupport.nextStarted(choice);
        // Only create runs on the crop screen; whatever result it sets when it finishes goes to
        // the choice screen under the intent it was started with.
        returnResult(Robolectric.buildActivity(UCropActivity.class, cropIntent).create().get(), choice, cropIntent);
        returnResult(choice, create, choiceIntent[0]);
        // The record screen's second icon turns visible only once a picture has come back; the
        // refused-permission test checks it stays gone.
        assertEquals(View.VISIBLE, binding(create).iconSecond.getVisibility());

        StudyRecordCreateTest.enterDuration(create, "Study time", 0, 40);
        Touch.field(create.getWindow().getDecorView(), "Comment").setText("chapter 3");
        Touch.tap(create, "Save");
        // Saving starts another screen; its intent is taken so it does not linger among the
        // started activities.
        AppTestSupport.nextStarted(create);
        // The url the server stored for the saved record's first image is what the viewer must
        // later receive.
        JSONObject record = ApiCalls.get("alice", "me/records").getJSONArray("records").getJSONObject(0);
        String url = record.getJSONArray("images").getJSONObject(0).getString("url");

        int eventId = ApiCalls.get("alice", "study_records/" + record.getLong("record_id"))
                .getJSONObject("timeline_event").getInt("event_id");
        TimelineEventDetailActivity detail = Robolectric.buildActivity(TimelineEventDetailActivity.class,
                TimelineEventDetailActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                        FeedItemType.STUDY_RECORD, eventId)).setup().get();
        View posted = detail.findViewById(R.id.user_posted_image);
        // The posted image gets its click listener only after the detail screen has loaded the
        // event, so clicking earlier would do nothing.
        AppTestSupport.waitFor(posted::hasOnClickListeners);
        posted.performClick();
        Intent viewerIntent = AppTestSupport.nextStarted(detail);
        assertEquals(url, viewerIntent.getStringExtra("imageUrl"));
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, viewerIntent).setup().get();
        // The viewer's caption is the record's comment entered above.
        assertEquals("chapter 3", ((TextView) viewer.findViewById(R.id.title_text)).getText().toString());
        // A tap on the photo switches to full display: caption and toolbar go.
        viewer.findViewById(R.id.photo_view).performClick();
        assertEquals(View.GONE, viewer.findViewById(R.id.content_layout).getVisibility());
        assertFalse(viewer.getSupportActionBar().isShowing());
    }

    @Test
    public void cameraPictureComesBackToTheRecordScreen() throws Exception {
        StudyRecordCreateTest.aliceWithMaterial();
        StudyRecordCreateActivity create = StudyRecordCreateTest.openFromHomeShelf();
        // Both permissions are granted before the choice screen starts, so it opens the camera
        // instead of asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent[] choiceIntent = new Intent[1];
        ImageChoiceActivity choice = choose(create, R.id.camera, choiceIntent);

        Intent camera = AppTestSupport.nextStarted(choice);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera app writes into the shared cache file that the provider uri names.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(
                new File(choice.getCacheDir(), output.getPath().substring("/cache/".length())))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // No data intent is returned, as with a real capture: the picture is in the output file.
        shadowOf(choice).receiveResult(camera, Activity.RESULT_OK, null);
        Intent cropIntent = AppTestSupport.nextStarted(choice);
        returnResult(Robolectric.buildActivity(UCropActivity.class, cropIntent).create().get(), choice, cropIntent);
        returnResult(choice, create, choiceIntent[0]);
        assertEquals(View.VISIBLE, binding(create).iconSecond.getVisibility());
    }

    @Test
    public void refusedCameraPermissionIsExplainedAndNoPictureComesBack() {
        StudyRecordCreateTest.aliceWithMaterial();
        StudyRecordCreateActivity create = StudyRecordCreateTest.openFromHomeShelf();
        Intent[] choiceIntent = new Intent[1];
        ImageChoiceActivity choice = choose(create, R.id.camera, choiceIntent);

        // No permissions were granted in this test, so the choice screen asks for them instead of
        // opening the camera.
        String[] asked = shadowOf(choice).getLastRequestedPermission().requestedPermissions;
        // The request shows up as a started activity; taking it here leaves the later null check
        // to catch only a camera start.
        AppTestSupport.nextStarted(choice); // the system's permission request
        choice.onRequestPermissionsResult(0, asked,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        TextView notice = AppTestSupport.waitFor(() -> choice.findViewById(com.google.android.material.R.id.snackbar_text));
        assertEquals(choice.getString(R.string.storage_permission_message), notice.getText().toString());
        assertNull("no camera opens", shadowOf(choice).getNextStartedActivity());
        // Tapping the snackbar's action lets the choice screen finish; the record screen then gets
        // a result without a picture.
        choice.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        returnResult(choice, create, choiceIntent[0]);
        assertEquals(View.GONE, binding(create).iconSecond.getVisibility());
    }
}
