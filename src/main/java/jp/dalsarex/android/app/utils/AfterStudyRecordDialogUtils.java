/*
 * Decides after a study record is saved whether to ask the user for a store review or for a friend
 * invite, based on the stored log count, and shows at most one of them. showDialog checks the
 * review condition first, and the two conditions use different counts (10, 30, 50 versus 20, 40),
 * so they never both hold. Each prompt also needs its own stored show counter to be below 10. Each
 * show method sends a tracking event and increments that counter before it tries to display
 * anything.
 */
package jp.dalsarex.android.app.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import jp.dalsarex.android.app.FeedbackActivity;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.dialogs.FriendInviteDialogFragment;

/**
 * 学習記録後のダイアログを表示するUtilsです。
 */
public class AfterStudyRecordDialogUtils {

    /**
     * Private, so the class only offers static methods.
     */
    private AfterStudyRecordDialogUtils() {
    }

    /**
     * 学習記録後のダイアログを表示
     *
     * @param context {@link Context}
     */
    public static void showDialog(final Context context) {
        if(needRequestStoreReviewDialog(context)) {
            showRequestStoreReviewDialog(context);
        } else if(needRequestFriendInviteDialog(context)) {
            // The count is read again here so that the invite dialog and its tracking get the same
            // log count that passed the check.
            final int count = Preferences.logCount(context);
            showRequestFriendInviteDialog(context, "AfterStudy", count);
        }
    }

    private static boolean needRequestStoreReviewDialog(final Context context) {
        final int count = Preferences.logCount(context);
        int requestStoreReviewDialogShowCount = Preferences.requestStoreReviewDialogShowCount(context);
        // Example: with a log count of 30 and 3 earlier review prompts, 3 < 10 and 30 is in the
        // list, so the review dialog is chosen.
        return requestStoreReviewDialogShowCount < 10 &&
                (count == 10 || count == 30 || count == 50);
    }

    /**
     * ストアレビュー依頼を表示
     *
     * @param context {@link Context}
     */
    private static void showRequestStoreReviewDialog(final Context context) {
        // Read once and captured by all three button listeners, so their tracking reports the
        // count from when the dialog opened.
        final int count = Preferences.logCount(context);
        Tracker.tracking("StoreReview/Screen", "Count", String.valueOf(count));
        // The counter goes up before AlertDialogUtil is called. It is counted even when that call
        // returns without showing anything, for example when the context is not an Activity or is
        // finishing.
        Preferences.requestStoreReviewDialogShowCountUp(context);
        // Passing false as the last argument makes the dialog non-cancelable, so the user has to
        // pick one of the three buttons.
        AlertDialogUtil.showAlertDialog(context,
                context.getString(R.string.request_store_review_dialog_title),
                context.getString(R.string.request_store_review_dialog_content),
                context.getString(R.string.request_store_review_dialog_positive),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        Tracker.tracking("StoreReview/Action", "Action", "review",
                                "Count", String.valueOf(count));
                        // Records the review choice in preferences before leaving the app through
                        // a market: URI that opens the store listing for this package.
                        Preferences.writeStoreReview(context);
                        Uri uri = Uri.parse("market://details?id=jp.dalsarex.android.app");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        context.startActivity(intent);
                    }
                },
                context.getString(R.string.request_store_review_dialog_negative),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        Tracker.tracking("StoreReview/Action", "Action", "feedback",
                                "Count", String.valueOf(count));
                        Intent intent = new Intent(context, FeedbackActivity.class);
                        context.startActivity(intent);
                    }
                },
                context.getString(R.string.request_store_review_dialog_neutral),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        // The neutral button only tracks the choice; the dialog then closes.
                        Tracker.tracking("StoreReview/Action", "Action", "none",
                                "Count", String.valueOf(count));
                    }
                },
                false
        );
    }

    private static boolean needRequestFriendInviteDialog(final Context context) {
        final int count = Preferences.logCount(context);
        // Example: a count of 40 with fewer than 10 earlier invite prompts returns true; a count
        // of 41 returns false however low the counter is.
        return Preferences.requestFriendInviteDialogShowCount(context) < 10 &&
                (count == 20 || count == 40);
    }

    /**
     * ユーザーの友だち招待を促すダイアログを表示する
     *
     * @param context    {@link Context}
     * @param screenName スクリーン名
     * @param count      ログ回数
     */
    public static void showRequestFriendInviteDialog(final Context context, final String screenName, final int count) {
        Map<String, String> options = new HashMap<>();
        options.put("ScreenName", screenName);
        options.put("Count", String.valueOf(count));
        // Params joins the screen name and the count, e.g. "AfterStudy/20".
        options.put("Params", screenName + "/" + String.valueOf(count));
        Tracker.tracking("InvitationRequest/Screen", options);
        // Incremented before the context check, so the prompt is counted even when nothing can be
        // shown.
        Preferences.requestFriendInviteDialogShowCountUp(context);
        // Only an AppCompatActivity that is not finishing can host the DialogFragment through its
        // support FragmentManager.
        if (context != null && context instanceof AppCompatActivity
                && !((AppCompatActivity) context).isFinishing()) {
            FriendInviteDialogFragment fragment =
                    FriendInviteDialogFragment.newInstance(
                            context.getString(R.string.friend_invite_dialog_title),
                            context.getString(R.string.friend_invite_dialog_content),
                            "Dialog(" + screenName + ")",
                            count);
            fragment.show(((AppCompatActivity) context).getSupportFragmentManager(), fragment.getTag());
        }
    }
}
