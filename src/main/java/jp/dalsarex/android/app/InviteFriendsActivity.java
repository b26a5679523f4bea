/*
 * Shows a screen of ways to invite friends and hands each choice to a helper. onCreate logs the
 * screen view, inflates and binds the layout, points the ad view at the friend-invite slot and
 * turns the toolbar into an action bar with an up arrow. It reads the stored username once, and
 * every invite row handler passes it on, so the handlers rely on onCreate having run. Four rows
 * call FriendInviteUtils with the same "Activity" and 0 arguments. The QR row logs its own event
 * and opens a separate activity instead.
 */
package jp.dalsarex.android.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.dalsarex.android.app.enums.AdDfp;
import jp.dalsarex.android.app.utils.FriendInviteUtils;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.AdDfpView;

public class InviteFriendsActivity extends AppCompatActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.ad_dfp_view) AdDfpView adDfpView;

    private String username;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Tracker.tracking("InviteFriend/Screen");

        setContentView(R.layout.activity_invite_friends);
        // Binding must come before toolbar and adDfpView are used below, since both fields are
        // null until then.
        ButterKnife.bind(this);

        adDfpView.setAd(AdDfp.FRIEND_INVITE);


        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_invite_friends);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // Read once per activity instance, so a username changed later in preferences is not seen
        // by the row handlers.
        username = Preferences.getUsername(this);
    }

    @OnClick(R.id.line_row)
    void lineButtonClickListener() {
        FriendInviteUtils.inviteLine(this, username, "Activity", 0);
    }

    @OnClick(R.id.mail_row)
    void mailButtonClickListener() {
        FriendInviteUtils.inviteMail(this, username, "Activity", 0);
    }

    @OnClick(R.id.twitter_row)
    void twitterButtonClickListener() {
        FriendInviteUtils.inviteTwitter(this, username, "Activity", 0);
    }

    @OnClick(R.id.sms_row)
    void smsButtonClickListener() {
        FriendInviteUtils.inviteSms(this, username, "Activity", 0);
    }

    @OnClick(R.id.qr_code_row)
    void qrCodeButtonClickListener() {
        // Unlike the other rows, this one logs its event here rather than leaving it to a
        // FriendInviteUtils call.
        Tracker.tracking("FindFriend/InviteMore", "Type", "QrCode");
        Intent intent = new Intent(this, FriendInviteQrCodeActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home (the up arrow) acts as a back press and is reported as consumed; any other item
        // returns false so other handlers may process it.
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                result = false;
        }

        return result;
    }
}
