/*
 * Gives the older dialogs and fragments a host activity under Robolectric. open() builds the
 * activity through setup(), onCreate makes a bare FrameLayout with the CONTAINER id its whole
 * content, and show() puts a fragment into that container. Each listener callback adds one short
 * text line to reported, so a test checks which callbacks fired, with what values and in what
 * order, by comparing that list.
 */
package jp.dalsarex.android.app;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;
import jp.dalsarex.android.app.dialogs.FriendInviteDialogFragment;
import jp.dalsarex.android.app.dialogs.HourPickerDialogFragment;
import org.robolectric.Robolectric;

/**
 * Test host for the older dialogs and fragments whose own hosts (the older screens with a current
 * twin) are out of the build: it implements their listener interfaces, as those hosts did, and
 * records what each reports.
 */
public class LegacyHostActivity extends AppCompatActivity implements
        AmountPickerDialogFragment.OnAmountPickerDialogClickListener,
        DurationPickerDialogFragment.OnDurationPickerDialogClickListener,
        HourPickerDialogFragment.OnHourPickerDialogInteractionListener,
        SingleSelectDialogFragment.OnSingleSelectDialogClickListener,
        BottomSheetListDialogFragment.OnMenuItemClickListener,
        FriendInviteDialogFragment.OnFriendInviteDialogFragmentListener {

    /**
     * generateViewId returns an id that does not clash with aapt-made resource ids; being static,
     * the id onCreate gives the container is the same one show() adds into.
     */
    public static final int CONTAINER = android.view.View.generateViewId();

    /**
     * Starts empty and is only ever appended to, one entry per callback, in call order.
     */
    public final List<String> reported = new ArrayList<>();

    public static LegacyHostActivity open() {
        // setup() runs the activity through create, start and resume, so the container exists
        // before a test calls show().
        return Robolectric.buildActivity(LegacyHostActivity.class).setup().get();
    }

    public void show(Fragment fragment) {
        // commitNow runs the transaction at once, so the fragment's view exists when show returns;
        // like any commit, it throws if the activity state was already saved.
        getSupportFragmentManager().beginTransaction().add(CONTAINER, fragment).commitNow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate so that the window and the AppCompat views
        // built afterwards pick it up.
        setTheme(R.style.Theme_Dalsarex_NoActionBar);
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER);
        setContentView(container);
    }

    @Override
    public void onAmountPickerDialogPositiveButtonClick(int amount) {
        reported.add("amount " + amount);
    }

    @Override
    public void onDurationPickerDialogPositiveButtonClick(int hour, int minute) {
        // Minutes are not zero-padded: hour 24 and minute 0 are recorded as "duration 24:0".
        reported.add("duration " + hour + ":" + minute);
    }

    @Override
    public void onHourPickerDialogPositiveButtonClick(int hour) {
        reported.add("hour " + hour);
    }

    @Override
    public void onSingleSelectDialogItemClick(int type, int pos) {
        reported.add("select " + type + " " + pos);
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        // Records the menu resource's entry name rather than its numeric id, so a test can expect
        // a stable text such as "menu action_delete_image".
        reported.add("menu " + getResources().getResourceEntryName(item.getItemId()));
    }

    @Override
    public void onFriendInviteDialogFragmentLineButtonClick(String callType, int count) {
        // The four friend-invite callbacks share one format, "<channel> <callType> <count>", and
        // differ only in the first word.
        reported.add("line " + callType + " " + count);
    }

    @Override
    public void onFriendInviteDialogFragmentMailButtonClick(String callType, int count) {
        reported.add("mail " + callType + " " + count);
    }

    @Override
    public void onFriendInviteDialogFragmentSmsButtonClick(String callType, int count) {
        reported.add("sms " + callType + " " + count);
    }

    @Override
    public void onFriendInviteDialogFragmentTwitterButtonClick(String callType, int count) {
        reported.add("twitter " + callType + " " + count);
    }
}
