package jp.dalsarex.android.app.ui.challenge;

/**
 * Layout resources of the challenge module under the names its screens, bindings and mapper use.
 */
public final class ChallengeLayoutIds {
    public static final int ACTIVITY_STUDY_CHALLENGE_COMMENT_EDIT = R.layout.activity_study_challenge_comment_edit;
    public static final int ACTIVITY_STUDY_CHALLENGE_INPUT = R.layout.activity_study_challenge_input;
    public static final int ACTIVITY_STUDY_CHALLENGE_LAST_WEEK_RESULT = R.layout.activity_study_challenge_last_week_result;
    public static final int CHALLENGE_CARD = R.layout.recycler_item_study_challenge;
    public static final int DIALOG_FRAGMENT_STUDY_CHALLENGE_SHARE_START = R.layout.dialog_fragment_study_challenge_share_start;
    public static final int LIST_FRAGMENT = R.layout.list_fragment;
    public static final int RECYCLER_ITEM_STUDY_CHALLENGE = R.layout.recycler_item_study_challenge;
    public static final int SHARE_START_DIALOG = R.layout.dialog_fragment_study_challenge_share_start;
    public static final int challengeCoordinator = R.layout.challenge_coordinator;
    public static final int challengeList = R.layout.challenge_list;
    public static final int challenge_progress = R.layout.challenge_progress;
    public static final int challenge_status = R.layout.challenge_status;
    public static final int challenge_switch = R.layout.dialog_fragment_study_challenge_share_start;
    public static final int challenge_tabs = R.layout.challenge_tabs;
    public static final int challenge_text = R.layout.challenge_text;
}
