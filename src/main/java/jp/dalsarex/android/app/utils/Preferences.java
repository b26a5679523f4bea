/*
 * Stores app settings and user state in one private SharedPreferences file. It offers typed put
 * and get helpers plus many static accessors, one or two per feature. Writes go through a single
 * Editor held by each instance and reach storage only when commit() is called. So each static
 * setter builds a fresh Preferences, stages its puts or removes, then commits. Some strings pass
 * through an Encryptor on write and back on read, and lists and model objects are stored as Gson
 * JSON strings. removeLoginPreferences clears a fixed set of account keys, then resets the timer
 * keys and calls LocalPushUtil.removePush.
 */
package jp.dalsarex.android.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.annotation.NonNull;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.enums.DescriptionImageType;
import jp.dalsarex.android.app.enums.StudyReportViewType;
import jp.dalsarex.android.app.enums.TimerState;
import jp.dalsarex.android.app.models.BookshelfLearningMaterial;
import jp.dalsarex.android.app.models.EnableService;
import jp.dalsarex.android.app.models.LearningMaterialViewHistory;
import jp.dalsarex.android.app.models.StudyGoal;

public class Preferences {

    private static final String LOG_TAG = Preferences.class.getSimpleName();

    /**
     * Name of the SharedPreferences file that every instance opens; renaming it would leave all
     * previously stored values in the old file, unreachable through this class.
     */
    private static final String APP_NAME = "Studynote";
    /**
     * 端末管理用
     */
    public static final String KEY_ACCESS_TOKEN = "access_token";
    public static final String KEY_USER_IMAGE_URI = "key_user_image_uri";
    public static final String KEY_NICKNAME = "nickname";
    public static final String KEY_USERNAME = "username";
    public static final String KEY_USER_GOAL = "key_user_goal";
    public static final String KEY_USER_STUDY_GOALS = "key_user_study_goals";
    private static final String KEY_USER_ID = "key_user_id";
    public static final String KEY_JOB_CODE = "key_job_code";
    public static final String KEY_JOB_GRADE = "key_job_grade";
    public static final String KEY_CONNECTED_FACEBOOK = "connected_facebook";
    public static final String KEY_CONNECTED_TWITTER = "connected_twitter";

    /**
     * Both keys are written together by setEnableServices, and their readers default to true when
     * nothing has been stored yet.
     */
    public static final String KEY_ENABLE_SERVICES_REQUEST_REGISTRATION = "key_enable_services_request_registration";
    public static final String KEY_ENABLE_SERVICES_LEARNING_MATERIAL_SEARCH_RETRY = "key_enable_services_learning_material_search_retry";

    public static final String KEY_FACEBOOK_ACCESS_TOKEN = "facebook_access_token";
    public static final String KEY_TWITTER_ACCESS_TOKEN = "twitter_access_token";
    public static final String KEY_ALREADY_LAUNCHED = "already_launched";
    public static final String KEY_EMAIL_NOT_REGISTERED = "email_not_registered";
    public static final String KEY_PASSWORD_NOT_REGISTERED = "password_not_registered";
    public static final String KEY_INPUT_TYPE = "input_type";
    private static final String KEY_USE_SQLITE = "key_use_sqlite";
    /**
     * The DFP keys are never read or written by any accessor in this class; the class only removes
     * them in removeLoginPreferences.
     */
    public static final String KEY_DFP_FREQUENCY = "KEY_DFP_FREQUENCY";
    public static final String KEY_DFP_SEX = "KEY_SEX";
    public static final String KEY_DFP_BIRTH_YEAR = "KEY_BIRTH_YEAR";
    public static final String KEY_DFP_BIRTH_MON = "KEY_DFP_BIRTH_MON";
    public static final String KEY_DFP_BIRTH_DATE = "KEY_DFP_BIRTH_DATE";
    public static final String KEY_DFP_LOCATION = "KEY_DFP_LOCATION";
    public static final String KEY_DFP_JOB = "KEY_DFP_JOB";
    public static final String KEY_DFP_FRNDPOLICY = "KEY_DFP_FRNDPOLICY";
    public static final String KEY_DFP_STUDY_GOAL = "KEY_DFP_STUDY_GOAL";
    public static final String KEY_DFP_REC_H_MON = "KEY_DFP_REC_H_MON";
    public static final String KEY_DFP_REC_H_LMON = "KEY_DFP_REC_H_LMON";
    public static final String KEY_DFP_REC_H_SUM = "KEY_DFP_REC_H_SUM";
    public static final String KEY_DFP_ORGANIZATION = "KEY_DFP_ORGANIZATION";
    public static final String KEY_DFP_INTEREST_FIELD = "KEY_DFP_INTEREST_FIELD";
    public static final String KEY_DFP_DESIRED_DEPARTMENTS = "KEY_DFP_DESIRED_DEPARTMENTS";
    public static final String KEY_DFP_CAREER = "KEY_DFP_CAREER";

    /**
     * リマインダー
     */
    private static final String KEY_REMINDER_VIBRATION = "key_reminder_vibration";
    private static final String KEY_REMINDER_SOUND = "key_reminder_sound";
    private static final String KEY_REMINDER_HOUR = "key_reminder_hour";
    private static final String KEY_REMINDER_MINUTE = "key_reminder_minute";
    /**
     * Holds one '1' or '0' character per reminder entry, stored through putEncryptString rather
     * than as a plain string.
     */
    private static final String KEY_REMINDER_ENABLES = "key_reminder_enables";

    /**
     * 教材管理
     */
    private static final String KEY_MATERIAL_COUNT = "key_material_count";

    /**
     * 学習ログ投稿
     */
    private static final String KEY_LOG_STUDY_RECORD_COUNT = "key_log_study_record_count";
    /**
     * Counts how often the store review request was shown; writeStoreReview overwrites it with 100
     * instead of incrementing it.
     */
    private static final String KEY_REQUEST_STORE_REVIEW_DIALOG_SHOW_COUNT = "key_request_store_review_dialog_show_count";
    /**
     * Same counting scheme as the store review key: incremented by one per call, or set to 100 by
     * inviteFriend.
     */
    private static final String KEY_REQUEST_FRIEND_INVITE_DIALOG_SHOW_COUNT = "key_request_friend_invite_dialog_show_count";


    /**
     * Timeline
     */
    private static final String KEY_FIRST_VIEW_CONNECTING = "key_first_view_connecting";
    private static final String KEY_FIRST_VIEW_TIMELINE = "key_first_view_timeline";
    private static final String KEY_FIRST_VIEW_POST = "key_first_view_post";
    private static final String KEY_FIRST_VIEW_STUDY_LOG = "key_first_view_study_log";
    private static final String KEY_FIRST_VIEW_LEARNING_MATERIAL_SEARCH = "key_first_view_learning_material_search";

    /**
     * StudyReport
     */
    private static final String KEY_STUDY_REPORT_ALIGNMENT_SEQUENCE = "key_study_report_alignment_sequence";

    /**
     * Home
     */
    private static final String KEY_TIMELINE_POSITION = "key_timeline_position";
    private static final String KEY_AFTER_STUDY_RECORD_CREATE = "key_after_study_record_create";
    /**
     * Kept below 1000 by showHomeCountUp, which wraps the value with a modulo.
     */
    private static final String KEY_SHOW_HOME_COUNT = "key_show_home_count";
    private static final String KEY_SHOW_HOME_FRIENDS_TAB_COUNT = "key_show_home_friends_tab_count";
    public static final String KEY_SHOWED_WHATS_NEW_NEWS_KEY = "key_showed_whats_new_news_key";

    /**
     * ユーザー
     */
    private static final String KEY_SHOW_STUDY_ACHIEVEMENT_GOAL = "key_show_study_achievement_goal";

    /**
     * メッセージ
     */
    private static final String KEY_AGREED_MESSAGE_AGREEMENT = "key_agreed_message_agreement";


    /**
     * 学習記録を開くタイマー
     */
    private static final String KEY_TIMER_STATE = "key_timer_state";
    /**
     * Timer times are plain longs, while the timer state beside them is stored encrypted as a
     * TimerState name.
     */
    private static final String KEY_TIMER_START_TIME = "key_timer_start_time";
    private static final String KEY_TIMER_STOP_TIME = "key_timer_stop_time";
    private static final String KEY_TIMER_STOPPED_TIME = "key_timer_stopped_time";
    private static final String KEY_TIMER_BOOKSHELF_LEARNING_MATERIAL = "key_timer_bookshelf_learning_material";

    /**
     * 閲覧履歴
     */
    private static final String KEY_STUDY_RECIPE_VIEW_HISTORIES = "key_study_recipe_view_histories";
    /**
     * Nothing in this class writes or reads these two history keys; they are only removed in
     * removeLoginPreferences.
     */
    private static final String KEY_STUDY_RECIPE_SEARCH_HISTORIES = "key_study_recipe_search_histories";
    private static final String KEY_LEARNING_MATERIAL_VIEW_HISTORIES = "key_learning_material_view_histories";
    // 教材検索履歴
    private static final String KEY_LEARNING_MATERIAL_SEARCH_HISTORIES = "key_learning_material_search_histories";

    /**
     * リニューアル
     */
    public static final String KEY_RENEWAL_INFORMATION_SHOW_COUNT = "key_renewal_information_show_count";

    /**
     * サウンド設定
     */
    private static final String KEY_SETTING_NOTIFICATION_SOUND = "key_setting_notification_sound";


    /**
     * 初回リクエスト済みかどうか
     */
    private static final String KEY_COLLEGE_DOCUMENT_FIRST_REQUEST = "key_college_document_first_request";

    public static final String KEY_SHOW_REGISTER_MAIL_ADDRESS_DIALOG_COUNT = "show_register_mail_address_dialog_count";

    private final Context applicationContext;
    /**
     * Reads through pref see only committed data, so a get that follows a put on the same instance
     * returns the old value until commit() has run.
     */
    private final SharedPreferences pref;
    /**
     * One Editor is obtained per instance, and all puts and removes are staged on it. Changes
     * staged on an instance that is never committed are discarded with it.
     */
    private final SharedPreferences.Editor editor;
    private final Encryptor encryptor;

    /**
     * Opens the named preferences file in MODE_PRIVATE and builds the Encryptor from the
     * application context. Keeping only the application context means the instance never holds on
     * to an Activity.
     */
    public Preferences(final Context context) {
        applicationContext = context.getApplicationContext();
        pref = context.getSharedPreferences(APP_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
        encryptor = new Encryptor(applicationContext);
    }

    /**
     * A missing key yields defaultValue unchanged, and a null default passes through as null. Any
     * other stored string goes through encryptor.decrypt. A stored value that equals the default
     * is also returned as it is, without decryption.
     */
    public String getDecryptString(final String key, final String defaultValue) {
        String value = pref.getString(key, defaultValue);
        if (value == null) {
            value = null;
        } else if (!value.equals(defaultValue)) {
            value = encryptor.decrypt(value);
        }
        return value;
    }

    /**
     * The value is encrypted before it is staged, so it must be read back with getDecryptString. A
     * plain getString would return the encrypted form.
     */
    public void putEncryptString(final String key, final String value) {
        editor.putString(key, encryptor.encrypt(value));
    }

    public void putBoolean(final String key, final boolean value) {
        editor.putBoolean(key, value);
    }

    public boolean getBoolean(final String key, final boolean defaultValue) {
        return pref.getBoolean(key, defaultValue);
    }

    public void putInteger(final String key, final int value) {
        editor.putInt(key, value);
    }

    public int getInteger(final String key, final int defaultValue) {
        return pref.getInt(key, defaultValue);
    }

    public void putLong(final String key, final long value) {
        editor.putLong(key, value);
    }

    public long getLong(final String key, final long defaultValue) {
        return pref.getLong(key, defaultValue);
    }

    /**
     * Serializes the object to JSON with a fresh Gson instance and stages it as a string. It pairs
     * with getObject, which needs the matching Type to rebuild it.
     */
    public void putObject(final String key, final Object object) {
        final Gson gson = new Gson();
        editor.putString(key, gson.toJson(object));
    }

    /**
     * An absent key makes pref.getString return null, and Gson turns null JSON into a null result.
     * Any parse or type exception is logged to Crashlytics and also yields null, so callers must
     * handle null rather than catch anything.
     */
    public Object getObject(final String key, final Type type) {
        final Gson gson = new Gson();
        Object object = null;
        try {
            object = gson.fromJson(pref.getString(key, null), type);
        } catch (final Exception ex) {
            Crashlytics.logException(ex);
        }
        return object;
    }

    public void remove(final String key) {
        editor.remove(key);
    }

    /**
     * Uses the synchronous commit(), so this call blocks until the file is written. Every static
     * helper in this class ends its writes with it.
     */
    public void commit() {
        editor.commit();
    }

    /**
     * Stages removal of every listed key on one instance and commits them together. Keys not in
     * the list survive, including reminder vibration and sound, the first-view flags and the
     * dialog counters.
     */
    public static void removeLoginPreferences(final Context context) {
        final Preferences preferences = new Preferences(context);

        preferences.remove(KEY_USER_ID);
        preferences.remove(KEY_USERNAME);
        preferences.remove(KEY_USER_IMAGE_URI);
        preferences.remove(KEY_USER_GOAL);
        preferences.remove(KEY_USER_STUDY_GOALS);
        preferences.remove(KEY_ACCESS_TOKEN);
        preferences.remove(KEY_NICKNAME);
        preferences.remove(KEY_JOB_CODE);
        preferences.remove(KEY_JOB_GRADE);
        preferences.remove(KEY_FACEBOOK_ACCESS_TOKEN);
        preferences.remove(KEY_TWITTER_ACCESS_TOKEN);
        // These keys are given as literals here because no constant in this class names them.
        preferences.remove("facebook_name");
        preferences.remove("facebook_id");
        preferences.remove("facebook_usernae");
        preferences.remove("facebook_link");
        preferences.remove("facebook_picture");
        preferences.remove("twitter_screen_name");
        preferences.remove("twitter_user_id");
        preferences.remove("twitter_token_secret");
        preferences.remove("twitter_profile_image_url");
        preferences.remove("is_init");
        preferences.remove(KEY_STUDY_RECIPE_VIEW_HISTORIES);
        preferences.remove(KEY_STUDY_RECIPE_SEARCH_HISTORIES);
        preferences.remove(KEY_USE_SQLITE);
        preferences.remove(KEY_DFP_FREQUENCY);
        preferences.remove(KEY_DFP_SEX);
        preferences.remove(KEY_DFP_BIRTH_YEAR);
        preferences.remove(KEY_DFP_BIRTH_MON);
        preferences.remove(KEY_DFP_BIRTH_DATE);
        preferences.remove(KEY_DFP_LOCATION);
        preferences.remove(KEY_DFP_JOB);
        preferences.remove(KEY_DFP_FRNDPOLICY);
        preferences.remove(KEY_DFP_STUDY_GOAL);
        preferences.remove(KEY_DFP_REC_H_MON);
        preferences.remove(KEY_DFP_REC_H_LMON);
        preferences.remove(KEY_DFP_REC_H_SUM);
        preferences.remove(KEY_DFP_ORGANIZATION);
        preferences.remove(KEY_DFP_INTEREST_FIELD);
        preferences.remove(KEY_DFP_DESIRED_DEPARTMENTS);
        preferences.remove(KEY_DFP_CAREER);
        preferences.remove(KEY_REMINDER_HOUR);
        preferences.remove(KEY_REMINDER_MINUTE);
        preferences.remove(KEY_REMINDER_ENABLES);
        preferences.remove(KEY_MATERIAL_COUNT);
        preferences.remove(KEY_STUDY_REPORT_ALIGNMENT_SEQUENCE);
        preferences.remove(KEY_AGREED_MESSAGE_AGREEMENT);
        preferences.remove(KEY_LEARNING_MATERIAL_VIEW_HISTORIES);
        preferences.remove(KEY_LEARNING_MATERIAL_SEARCH_HISTORIES);
        preferences.remove(KEY_SETTING_NOTIFICATION_SOUND);
        preferences.remove(KEY_COLLEGE_DOCUMENT_FIRST_REQUEST);
        // Must run before the calls below, because timerReset builds its own instance with its own
        // Editor. The removals staged above would be lost without this commit.
        preferences.commit();

        // Clears all timer keys, including the saved learning material, through a separate commit.
        Preferences.timerReset(context);
        LocalPushUtil.removePush(context);
    }

    @NonNull
    public static String getAccessToken(final Context context) {
        final Preferences preferences = new Preferences(context);
        return preferences.getDecryptString(KEY_ACCESS_TOKEN, "");
    }

    /**
     * The user id is stored as a plain long, unlike the username and nickname, which are read back
     * through decryption.
     */
    public static void userId(final Context context, final long userId) {
        final Preferences preferences = new Preferences(context);
        preferences.putLong(KEY_USER_ID, userId);
        preferences.commit();
    }

    public static long userId(final Context context) {
        final Preferences preferences = new Preferences(context);
        // Returns 0 when no id has been stored, so 0 is what callers see before login or after
        // removeLoginPreferences.
        return preferences.getLong(KEY_USER_ID, 0l);
    }

    @NonNull
    public static String getUsername(final Context context) {
        final Preferences preferences = new Preferences(context);
        return preferences.getDecryptString(KEY_USERNAME, "");
    }

    @NonNull
    public static String nickname(final Context context) {
        final Preferences preferences = new Preferences(context);
        return preferences.getDecryptString(KEY_NICKNAME, "");
    }

    @NonNull
    public static String userImageUri(final Context context) {
        final Preferences preferences = new Preferences(context);
        return preferences.getDecryptString(KEY_USER_IMAGE_URI, "");
    }

    public static void setJobCode(final Context context, final int jobCode) {
        final Preferences preferences = new Preferences(context);
        preferences.putInteger(KEY_JOB_CODE, jobCode);
        preferences.commit();
    }

    /**
     * Both job readers default to 0 when the key was never set or was removed at logout.
     */
    public static int getJobCode(final Context context) {
        final Preferences preferences = new Preferences(context);
        return preferences.getInteger(KEY_JOB_CODE, 0);
    }

    public static void setJobGrade(final Context context, final int jobGrade) {
        final Preferences preferences = new Preferences(context);
        preferences.putInteger(KEY_JOB_GRADE, jobGrade);
        preferences.commit();
    }

    public static int getJobGrade(final Context context) {
        final Preferences preferences = new Preferences(context);
        return preferences.getInteger(KEY_JOB_GRADE, 0);
    }

    /**
     * Stores the whole list as JSON under one key, so each call replaces any earlier list
     * entirely.
     */
    public static void studyGoals(final Context context, final List<StudyGoal> studyGoals) {
        final Preferences preferences = new Preferences(context);
        preferences.putObject(KEY_USER_STUDY_GOALS, studyGoals);
        preferences.commit();
    }

    public static List<StudyGoal> getStudyGoals(final Context context) {
        final Preferences preferences = new Preferences(context);
        // The TypeToken keeps the generic element type, so Gson rebuilds StudyGoal objects rather
        // than generic maps. The result is null when nothing is stored or parsing fails.
        final List<StudyGoal> studyGoals = (List<StudyGoal>) preferences.getObject(KEY_USER_STUDY_GOALS, new TypeToken<List<StudyGoal>>() {
        }.getType());
        return studyGoals;
    }

    /**
     * Twitter and Facebook connection flags default to false and are not among the keys cleared by
     * removeLoginPreferences.
     */
    public static boolean sharedTwitterStatus(final Context context) {
        final Preferences preferences = new Preferences(context);
        return preferences.getBoolean(KEY_CONNECTED_TWITTER, false);
    }

    public static void sharedTwitterStatus(final Context context, final boolean shared) {
        final Preferences preferences = new Preferences(context);
        preferences.putBoolean(KEY_CONNECTED_TWITTER, shared);
        preferences.commit();
    }

    public static boolean sharedFacebookStatus(final Context context) {
        final Preferences preferences = new Preferences(context);
        return preferences.getBoolean(KEY_CONNECTED_FACEBOOK, false);
    }

    public static void sharedFacebookStatus(final Context context, final boolean shared) {
        final Preferences preferences = new Preferences(context);
        preferences.putBoolean(KEY_CONNECTED_FACEBOOK, shared);
        preferences.commit();
    }

    /**
     * A null learningMaterialSearchRetry is stored as true, matching the default its reader uses
     * when the key is absent.
     */
    public static void setEnableServices(final Context context, final EnableService enableService) {
        final Preferences preferences = new Preferences(context);
        preferences.putBoolean(KEY_ENABLE_SERVICES_REQUEST_REGISTRATION, enableService.requestRegistration);
        if (enableService.learningMaterialSearchRetry == null) {
            preferences.putBoolean(KEY_ENABLE_SERVICES_LEARNING_MATERIAL_SEARCH_RETRY, true);
        } else {
            preferences.putBoolean(KEY_ENABLE_SERVICES_LEARNING_MATERIAL_SEARCH_RETRY, enableService.learningMaterialSearchRetry);
        }
        preferences.commit();
    }

    public static boolean getEnableServicesRequestRegistration(final Context context) {
        final Preferences preferences = new Preferences(context);
        return preferences.getBoolean(KEY_ENABLE_SERVICES_REQUEST_REGISTRATION, true);
    }

    public static boolean getEnableServicesLearningMaterialSearchRetry(final Context context) {
        final Preferences preferences = new Preferences(context);
        return preferences.getBoolean(KEY_ENABLE_SERVICES_LEARNING_MATERIAL_SEARCH_RETRY, true);
    }

    /**
     * Encodes enables as one character per element, in list order, so [true, false, true] becomes
     * "101". Each element is unboxed, so every entry must be non-null.
     */
    public static void setReminder(final Context context, final boolean vibration, final boolean sound, final int hour, final int minute, final List<Boolean> enables) {
        final Preferences preferences = new Preferences(context);
        preferences.putBoolean(KEY_REMINDER_VIBRATION, vibration);
        preferences.putBoolean(KEY_REMINDER_SOUND, sound);
        preferences.putInteger(KEY_REMINDER_HOUR, hour);
        preferences.putInteger(KEY_REMINDER_MINUTE, minute);
        final StringBuilder sb = new StringBuilder();
        for (final Boolean enable : enables) {
            sb.append(enable ? "1" : "0");
        }
        preferences.putEncryptString(KEY_REMINDER_ENABLES, sb.toString());
        preferences.commit();
    }

    public static boolean getReminderVibration(final Context context) {
        final Preferences preferences = new Preferences(context);
        // With nothing stored, reminders default to vibration on, sound off, and 20:00 from the
        // hour and minute readers below.
        return preferences.getBoolean(KEY_REMINDER_VIBRATION, true);
    }

    public static boolean getReminderSound(final Context context) {
        final Preferences preferences = new Preferences(context);
        return preferences.getBoolean(KEY_REMINDER_SOUND, false);
    }

    public static int getReminderHour(final Context context) {
        final Preferences preferences = new Preferences(context);
        return preferences.getInteger(KEY_REMINDER_HOUR, 20);
    }

    public static int getReminderMinute(final Context context) {
        final Preferences preferences = new Preferences(context);
        return preferences.getInteger(KEY_REMINDER_MINUTE, 0);
    }

    /**
     * Reads the first seven characters, so the stored string must have at least seven; extra
     * characters are ignored. With no stored value the default "1111111" gives seven true entries,
     * and a stored "1011111" gives true, false, then five trues.
     */
    public static List<Boolean> getReminderEnables(final Context context) {
        final Preferences preferences = new Preferences(context);
        final char[] enablesString = preferences.getDecryptString(KEY_REMINDER_ENABLES, "1111111").toCharArray();
        final List<Boolean> enables = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            enables.add(enablesString[i] == '1');
        }
        return enables;
    }

    /**
     * Returns the negation of the stored flag, whose default is true. It is false when the key is
     * absent or after firstViewed has stored true, and true only after resetFirstViewed has stored
     * false. A type not listed in the switch also returns false.
     */
    public static boolean isFirstView(final Context context, final DescriptionImageType type) {
        final Preferences preferences = new Preferences(context);
        boolean value = false;
        switch (type) {
            case CONNECTING:
                value = !preferences.getBoolean(KEY_FIRST_VIEW_CONNECTING, true);
                break;
            case TIMELINE:
                value = !preferences.getBoolean(KEY_FIRST_VIEW_TIMELINE, true);
                break;
            case POST:
                value = !preferences.getBoolean(KEY_FIRST_VIEW_POST, true);
                break;
            case STUDY_LOG:
                value = !preferences.getBoolean(KEY_FIRST_VIEW_STUDY_LOG, true);
                break;
            case LEARNING_MATERIAL_SEARCH:
                value = !preferences.getBoolean(KEY_FIRST_VIEW_LEARNING_MATERIAL_SEARCH, true);
                break;
        }
        return value;
    }

    /**
     * Stores true for the matching type only; the single commit after the switch writes whichever
     * flag was staged.
     */
    public static void firstViewed(final Context context, final DescriptionImageType type) {
        final Preferences preferences = new Preferences(context);
        switch (type) {
            case CONNECTING:
                preferences.putBoolean(KEY_FIRST_VIEW_CONNECTING, true);
                break;
            case TIMELINE:
                preferences.putBoolean(KEY_FIRST_VIEW_TIMELINE, true);
                break;
            case POST:
                preferences.putBoolean(KEY_FIRST_VIEW_POST, true);
                break;
            case STUDY_LOG:
                preferences.putBoolean(KEY_FIRST_VIEW_STUDY_LOG, true);
                break;
            case LEARNING_MATERIAL_SEARCH:
                preferences.putBoolean(KEY_FIRST_VIEW_LEARNING_MATERIAL_SEARCH, true);
                break;
        }
        preferences.commit();
    }

    /**
     * Stores false for all five flags instead of removing them, which is what makes isFirstView
     * return true for each one afterwards.
     */
    public static void resetFirstViewed(final Context context) {
        final Preferences preferences = new Preferences(context);
        preferences.putBoolean(KEY_FIRST_VIEW_CONNECTING, false);
        preferences.putBoolean(KEY_FIRST_VIEW_TIMELINE, false);
        preferences.putBoolean(KEY_FIRST_VIEW_POST, false);
        preferences.putBoolean(KEY_FIRST_VIEW_STUDY_LOG, false);
        preferences.putBoolean(KEY_FIRST_VIEW_LEARNING_MATERIAL_SEARCH, false);
        preferences.commit();
    }

    public static void materialCount(final Context context, final int count) {
        final Preferences preferences = new Preferences(context);
        preferences.putInteger(KEY_MATERIAL_COUNT, count);
        preferences.commit();
    }

    public static int materialCount(final Context context) {
        final Preferences preferences = new Preferences(context);
        return preferences.getInteger(KEY_MATERIAL_COUNT, 0);
    }

    /**
     * Read-increment-write on the same instance works because getInteger reads the committed value
     * and the new total is then staged and committed. A first call on an empty key stores 1.
     */
    public static void logCountUp(final Context context) {
        final Preferences preferences = new Preferences(context);
        preferences.putInteger(KEY_LOG_STUDY_RECORD_COUNT, preferences.getInteger(KEY_LOG_STUDY_RECORD_COUNT, 0) + 1);
        preferences.commit();
    }

    public static int logCount(final Context context) {
        final Preferences preferences = new Preferences(context);
        return preferences.getInteger(KEY_LOG_STUDY_RECORD_COUNT, 0);
    }

    public static void requestStoreReviewDialogShowCountUp(final Context context) {
        final Preferences preferences = new Preferences(context);
        preferences.putInteger(KEY_REQUEST_STORE_REVIEW_DIALOG_SHOW_COUNT, preferences.getInteger(KEY_REQUEST_STORE_REVIEW_DIALOG_SHOW_COUNT, 0) + 1);
        preferences.commit();
    }

    public static int requestStoreReviewDialogShowCount(final Context context) {
        final Preferences preferences = new Preferences(context);
        return preferences.getInteger(KEY_REQUEST_STORE_REVIEW_DIALOG_SHOW_COUNT, 0);
    }

    /**
     * Jumps the count straight to 100. A later requestStoreReviewDialogShowCountUp continues from
     * there, storing 101.
     */
    public static void writeStoreReview(final Context context) {
        final Preferences preferences = new Preferences(context);
        preferences.putInteger(KEY_REQUEST_STORE_REVIEW_DIALOG_SHOW_COUNT, 100);
        preferences.commit();
    }

    public static void requestFriendInviteDialogShowCountUp(final Context context) {
        final Preferences preferences = new Preferences(context);
        preferences.putInteger(KEY_REQUEST_FRIEND_INVITE_DIALOG_SHOW_COUNT, preferences.getInteger(KEY_REQUEST_FRIEND_INVITE_DIALOG_SHOW_COUNT, 0) + 1);
        preferences.commit();
    }

    public static int requestFriendInviteDialogShowCount(final Context context) {
        final Preferences preferences = new Preferences(context);
        return preferences.getInteger(KEY_REQUEST_FRIEND_INVITE_DIALOG_SHOW_COUNT, 0);
    }

    /**
     * Same as writeStoreReview, but for the friend invite counter: it is set to 100 and later
     * increments go on from 101.
     */
    public static void inviteFriend(final Context context) {
        final Preferences preferences = new Preferences(context);
        preferences.putInteger(KEY_REQUEST_FRIEND_INVITE_DIALOG_SHOW_COUNT, 100);
        preferences.commit();
    }

    /**
     * The list is turned into a string by StudyReportViewType.toString and stored encrypted. The
     * reader below decrypts it and hands it to StudyReportViewType.toList.
     */
    public static void studyReportAlignmentSequence(final Context context, final List<StudyReportViewType> list) {
        final Preferences preferences = new Preferences(context);
        preferences.putEncryptString(KEY_STUDY_REPORT_ALIGNMENT_SEQUENCE, StudyReportViewType.toString(list));
        preferences.commit();
    }

    public static List<StudyReportViewType> studyReportAlignmentSequence(final Context context) {
        final Preferences preferences = new Preferences(context);
        // With no stored value, this slash-separated default goes to toList as it is, skipping
        // decryption because it equals the default.
        final String string = preferences.getDecryptString(KEY_STUDY_REPORT_ALIGNMENT_SEQUENCE,
                "TOTAL_COUNT/STUDY_CHALLENGE/STUDY_TIME/STUDY_ALLOCATION/EXAMINATION_RESULT/CALENDAR/STUDY_LIST");
        return StudyReportViewType.toList(context, string);
    }

    public static void timelinePosition(final Context context, final int position) {
        final Preferences preferences = new Preferences(context);
        preferences.putInteger(KEY_TIMELINE_POSITION, position);
        preferences.commit();
    }

    public static int timelinePosition(final Context context) {
        final Preferences preferences = new Preferences(context);
        return preferences.getInteger(KEY_TIMELINE_POSITION, 0);
    }

    public static void afterStudyRecordCreate(final Context context, final boolean afterStudyRecordCreate) {
        final Preferences preferences = new Preferences(context);
        preferences.putBoolean(KEY_AFTER_STUDY_RECORD_CREATE, afterStudyRecordCreate);
        preferences.commit();
    }

    public static boolean afterStudyRecordCreate(final Context context) {
        final Preferences preferences = new Preferences(context);
        return preferences.getBoolean(KEY_AFTER_STUDY_RECORD_CREATE, false);
    }

    public static void showHomeCountUp(final Context context) {
        final Preferences preferences = new Preferences(context);
        // Wraps the count with % 1000: a stored 998 becomes 999, and a stored 999 becomes 1000 %
        // 1000 = 0.
        preferences.putInteger(KEY_SHOW_HOME_COUNT, (preferences.getInteger(KEY_SHOW_HOME_COUNT, 0) + 1) % 1000);
        preferences.commit();
    }

    public static int showHomeCount(final Context context) {
        final Preferences preferences = new Preferences(context);
        return preferences.getInteger(KEY_SHOW_HOME_COUNT, 0);
    }

    public static void showHomeFriendsTabCountUp(final Context context) {
        final Preferences preferences = new Preferences(context);
        // Unlike showHomeCountUp, this counter has no wrap and keeps growing by one per call.
        preferences.putInteger(KEY_SHOW_HOME_FRIENDS_TAB_COUNT, preferences.getInteger(KEY_SHOW_HOME_FRIENDS_TAB_COUNT, 0) + 1);
        preferences.commit();
    }

    public static int showHomeFriendsTabCount(final Context context) {
        final Preferences preferences = new Preferences(context);
        return preferences.getInteger(KEY_SHOW_HOME_FRIENDS_TAB_COUNT, 0);
    }

    public static void agreedMessageAgreement(final Context context, final boolean agreedMessageAgreement) {
        final Preferences preferences = new Preferences(context);
        preferences.putBoolean(KEY_AGREED_MESSAGE_AGREEMENT, agreedMessageAgreement);
        preferences.commit();
    }

    public static boolean agreedMessageAgreement(final Context context) {
        final Preferences preferences = new Preferences(context);
        return preferences.getBoolean(KEY_AGREED_MESSAGE_AGREEMENT, false);
    }

    /**
     * These history helpers are package-private, and each write replaces the whole list under its
     * key with one JSON string.
     */
    static void learningMaterialViewHistories(final Context context, final List<LearningMaterialViewHistory> learningMaterialViewHistories) {
        final Preferences preferences = new Preferences(context);
        preferences.putObject(KEY_LEARNING_MATERIAL_VIEW_HISTORIES, learningMaterialViewHistories);
        preferences.commit();
    }

    /**
     * Returns null when nothing is stored or the JSON cannot be parsed, because getObject swallows
     * the exception.
     */
    static List<LearningMaterialViewHistory> learningMaterialViewHistories(final Context context) {
        final Preferences preferences = new Preferences(context);
        final List<LearningMaterialViewHistory> learningMaterialViewHistories = (List<LearningMaterialViewHistory>) preferences.getObject(KEY_LEARNING_MATERIAL_VIEW_HISTORIES, new TypeToken<List<LearningMaterialViewHistory>>() {
        }.getType());
        return learningMaterialViewHistories;
    }

    static void learningMaterialSearchHistories(final Context context, final List<String> learningMaterialSearchHistories) {
        final Preferences preferences = new Preferences(context);
        preferences.putObject(KEY_LEARNING_MATERIAL_SEARCH_HISTORIES, learningMaterialSearchHistories);
        preferences.commit();
    }

    static List<String> learningMaterialSearchHistories(final Context context) {
        final Preferences preferences = new Preferences(context);
        final List<String> learningMaterialSearchHistories = (List<String>) preferences.getObject(KEY_LEARNING_MATERIAL_SEARCH_HISTORIES, new TypeToken<List<String>>() {
        }.getType());
        return learningMaterialSearchHistories;
    }

    /**
     * Removes the key instead of storing an empty list, so the reader then returns null rather
     * than an empty list.
     */
    static void clearLearningMaterialSearchHistories(final Context context) {
        final Preferences preferences = new Preferences(context);
        preferences.remove(KEY_LEARNING_MATERIAL_SEARCH_HISTORIES);
        preferences.commit();
    }

    public static void showStudyAchievementGoal(final Context context, final boolean showStudyAchievementGoal) {
        final Preferences preferences = new Preferences(context);
        preferences.putBoolean(KEY_SHOW_STUDY_ACHIEVEMENT_GOAL, showStudyAchievementGoal);
        preferences.commit();
    }

    public static boolean showStudyAchievementGoal(final Context context) {
        final Preferences preferences = new Preferences(context);
        return preferences.getBoolean(KEY_SHOW_STUDY_ACHIEVEMENT_GOAL, false);
    }

    /**
     * The state is stored encrypted as a TimerState name and defaults to NONE's name, which skips
     * decryption. TimerState.valueOf throws IllegalArgumentException for any string that matches
     * no constant.
     */
    static TimerState timerState(@NonNull final Context context) {
        final Preferences preferences = new Preferences(context);
        final String timerState = preferences.getDecryptString(KEY_TIMER_STATE, TimerState.NONE.toString());
        return TimerState.valueOf(timerState);
    }

    static long timerStartTime(@NonNull final Context context) {
        final Preferences preferences = new Preferences(context);
        // The three timer time readers return 0 when their key is absent, which is the state left
        // by timerTimeReset and timerReset.
        return preferences.getLong(KEY_TIMER_START_TIME, 0l);
    }

    static long timerStopTime(@NonNull final Context context) {
        final Preferences preferences = new Preferences(context);
        return preferences.getLong(KEY_TIMER_STOP_TIME, 0l);
    }

    static long timerStoppedTime(@NonNull final Context context) {
        final Preferences preferences = new Preferences(context);
        return preferences.getLong(KEY_TIMER_STOPPED_TIME, 0l);
    }

    /**
     * Stored as JSON under its own key; it is cleared by timerReset but kept by timerTimeReset.
     */
    static void timerBookshelfLearningMaterial(@NonNull final Context context, @NonNull final BookshelfLearningMaterial bookshelfLearningMaterial) {
        final Preferences preferences = new Preferences(context);
        preferences.putObject(KEY_TIMER_BOOKSHELF_LEARNING_MATERIAL, bookshelfLearningMaterial);
        preferences.commit();
    }

    static BookshelfLearningMaterial timerBookshelfLearningMaterial(@NonNull final Context context) {
        final Preferences preferences = new Preferences(context);
        BookshelfLearningMaterial bookshelfLearningMaterial = null;
        try {
            // getObject already catches parse errors and returns null. This extra guard also
            // covers a failed cast, so the method returns null in either case.
            bookshelfLearningMaterial = (BookshelfLearningMaterial) preferences.getObject(KEY_TIMER_BOOKSHELF_LEARNING_MATERIAL, BookshelfLearningMaterial.class);
        } catch (final Exception ex) {
            Crashlytics.logException(ex);
        }
        return bookshelfLearningMaterial;
    }

    /**
     * Stages the MOVE state and the start time together, so one commit writes both and a reader
     * never sees one without the other.
     */
    static void timerStart(@NonNull final Context context, final long time) {
        final Preferences preferences = new Preferences(context);
        preferences.putEncryptString(KEY_TIMER_STATE, TimerState.MOVE.toString());
        preferences.putLong(KEY_TIMER_START_TIME, time);
        preferences.commit();
    }

    /**
     * Sets MOVE again and records stoppedTime, then removes the stop time. After it, timerStopTime
     * reads 0 until the next timerStop.
     */
    static void timerRestart(@NonNull final Context context, final long stoppedTime) {
        final Preferences preferences = new Preferences(context);
        preferences.putEncryptString(KEY_TIMER_STATE, TimerState.MOVE.toString());
        preferences.putLong(KEY_TIMER_STOPPED_TIME, stoppedTime);
        preferences.remove(KEY_TIMER_STOP_TIME);
        preferences.commit();
    }

    /**
     * Marks the timer STOP and records when it stopped; the start time stays as it was.
     */
    static void timerStop(@NonNull final Context context, final long time) {
        final Preferences preferences = new Preferences(context);
        preferences.putEncryptString(KEY_TIMER_STATE, TimerState.STOP.toString());
        preferences.putLong(KEY_TIMER_STOP_TIME, time);
        preferences.commit();
    }

    /**
     * Clears the state and the three time keys but keeps the saved learning material. Afterwards
     * timerState reads NONE and every time reads 0.
     */
    static void timerTimeReset(@NonNull final Context context) {
        final Preferences preferences = new Preferences(context);
        preferences.remove(KEY_TIMER_STATE);
        preferences.remove(KEY_TIMER_START_TIME);
        preferences.remove(KEY_TIMER_STOP_TIME);
        preferences.remove(KEY_TIMER_STOPPED_TIME);
        preferences.commit();
    }

    /**
     * Clears everything timerTimeReset clears plus the saved learning material;
     * removeLoginPreferences calls this one.
     */
    static void timerReset(@NonNull final Context context) {
        final Preferences preferences = new Preferences(context);
        preferences.remove(KEY_TIMER_STATE);
        preferences.remove(KEY_TIMER_START_TIME);
        preferences.remove(KEY_TIMER_STOP_TIME);
        preferences.remove(KEY_TIMER_STOPPED_TIME);
        preferences.remove(KEY_TIMER_BOOKSHELF_LEARNING_MATERIAL);
        preferences.commit();
    }

    public static void notificationSound(final Context context, final boolean enable) {
        final Preferences preferences = new Preferences(context);
        preferences.putBoolean(KEY_SETTING_NOTIFICATION_SOUND, enable);
        preferences.commit();
    }

    /**
     * Defaults to false when unset, and the key is removed at logout, so the setting returns to
     * off.
     */
    public static boolean notificationSound(final Context context) {
        final Preferences preferences = new Preferences(context);
        return preferences.getBoolean(KEY_SETTING_NOTIFICATION_SOUND, false);
    }

    public static void collegeDocumentFirstRequest(final Context context, final boolean firstRequest) {
        final Preferences preferences = new Preferences(context);
        preferences.putBoolean(KEY_COLLEGE_DOCUMENT_FIRST_REQUEST, firstRequest);
        preferences.commit();
    }

    /**
     * Defaults to true when the flag was never stored or was removed by removeLoginPreferences.
     */
    public static boolean collegeDocumentFirstRequest(final Context context) {
        final Preferences preferences = new Preferences(context);
        return preferences.getBoolean(KEY_COLLEGE_DOCUMENT_FIRST_REQUEST, true);
    }
}
