/*
 * Sends an invitation through LINE, mail, Twitter or SMS. Each public method first reports the
 * same "InvitationRequest/Invite" event to Tracker, with the channel, screen name and count as
 * separate entries and joined under "Params". It then starts an activity whose text is a string
 * resource formatted with the username. The LINE and Twitter paths check that the app is installed
 * and otherwise open its store page, while mail and SMS go to whichever app handles the scheme.
 */
package jp.dalsarex.android.app.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import androidx.annotation.NonNull;

import com.crashlytics.android.Crashlytics;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import jp.dalsarex.android.app.R;

public class FriendInviteUtils {

    private static final String LINE_PACKAGE_ID = "jp.naver.line.android";
    private static final String TWITTER_PACKAGE_ID = "com.twitter.android";

    private FriendInviteUtils() {
    }

    public static void inviteLine(@NonNull Context context, @NonNull String username, @NonNull String screenName, int count) {
        Map<String, String> params = new HashMap<>();
        params.put("Type", "Line");
        params.put("ScreenName", screenName);
        params.put("Count", String.valueOf(count));
        params.put("Params", screenName + "/Line/" + String.valueOf(count));
        Tracker.tracking("InvitationRequest/Invite", params);

        try {
            // getApplicationInfo throws NameNotFoundException when the package is missing, and its
            // result is unused. The call only decides whether the message is sent or the store
            // page is opened.
            context.getPackageManager().getApplicationInfo(LINE_PACKAGE_ID, PackageManager.GET_META_DATA);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("line://msg/text/" + URLEncoder.encode(String.format(context.getString(R.string.invite_message_line), username), "utf-8")));
            context.startActivity(intent);
        } catch (PackageManager.NameNotFoundException e) {
            Uri uri = Uri.parse("market://details?id=" + LINE_PACKAGE_ID);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            context.startActivity(intent);
        } catch (UnsupportedEncodingException e) {
            Crashlytics.logException(e);
        }
    }

    public static void inviteMail(@NonNull Context context, @NonNull String username, @NonNull String screenName, int count) {
        Map<String, String> params = new HashMap<>();
        params.put("Type", "Mail");
        params.put("ScreenName", screenName);
        params.put("Count", String.valueOf(count));
        params.put("Params", screenName + "/Mail/" + String.valueOf(count));
        Tracker.tracking("InvitationRequest/Invite", params);

        Intent intent = new Intent();
        // ACTION_SENDTO with a bare "mailto:" limits the handlers to mail apps and leaves the
        // recipient for the user to fill in.
        intent.setAction(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.invite_message_mail_subject));
        intent.putExtra(Intent.EXTRA_TEXT, String.format(context.getString(R.string.invite_message_mail), username));
        context.startActivity(intent);
    }

    public static void inviteTwitter(@NonNull Context context, @NonNull String username, @NonNull String screenName, int count) {
        Map<String, String> params = new HashMap<>();
        params.put("Type", "Twitter");
        params.put("ScreenName", screenName);
        params.put("Count", String.valueOf(count));
        params.put("Params", screenName + "/Twitter/" + String.valueOf(count));
        Tracker.tracking("InvitationRequest/Invite", params);

        try {
            context.getPackageManager().getApplicationInfo(TWITTER_PACKAGE_ID, PackageManager.GET_META_DATA);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // setPackage restricts the share to the Twitter app, which the check above has just
            // confirmed is installed.
            intent.setPackage(TWITTER_PACKAGE_ID);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_TEXT, String.format(context.getString(R.string.invite_message_twitter), username));
            context.startActivity(intent);
        } catch (PackageManager.NameNotFoundException e) {
            Uri uri = Uri.parse("market://details?id=" + TWITTER_PACKAGE_ID);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            context.startActivity(intent);
        }
    }

    public static void inviteSms(@NonNull Context context, @NonNull String username, @NonNull String screenName, int count) {
        Map<String, String> params = new HashMap<>();
        params.put("Type", "Sms");
        params.put("ScreenName", screenName);
        params.put("Count", String.valueOf(count));
        params.put("Params", screenName + "/Sms/" + String.valueOf(count));
        Tracker.tracking("InvitationRequest/Invite", params);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SENDTO);
        // "smsto:" without a number opens an SMS app with no recipient. The text goes in the
        // "sms_body" extra rather than EXTRA_TEXT.
        intent.setData(Uri.parse("smsto:"));
        intent.putExtra("sms_body", String.format(context.getString(R.string.invite_message_sms), username));
        context.startActivity(intent);
    }
}
