/*
 * Collects a new user's nickname, location, job, sex and optional icon, registers the account, and
 * then moves on to the study-goal introduction. Location, job and sex are picked in
 * SimpleSelectListActivity and the icon in ChoiceImageActivity. Each result comes back through
 * onActivityResult, which stores it in a field, updates its row and calls inputCheck so that
 * submit is enabled only once all four required inputs are set. When launched with a
 * SocialAuthResult, the nickname is prefilled and the provider's image is downloaded in the
 * background into the cache files and shown. Submitting chains the signup call, credential storage
 * and an optional icon upload in RxJava before switching screens.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.crashlytics.android.Crashlytics;
import com.flurry.android.FlurryAgent;
import com.squareup.picasso.Picasso;

import io.repro.android.Repro;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import jp.dalsarex.android.app.enums.ImageRepositoryType;
import jp.dalsarex.android.app.enums.Job;
import jp.dalsarex.android.app.enums.MaxImageSize;
import jp.dalsarex.android.app.enums.Sex;
import jp.dalsarex.android.app.enums.StudyGoalSelectMode;
import jp.dalsarex.android.app.enums.TrackerType;
import jp.dalsarex.android.app.models.Image;
import jp.dalsarex.android.app.models.Signup;
import jp.dalsarex.android.app.models.SocialAuthResult;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.SettingsService;
import jp.dalsarex.android.app.network.apis.SignupRequest;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.CircleTransformation;
import jp.dalsarex.android.app.utils.DisplayMetricsUtils;
import jp.dalsarex.android.app.utils.ImageUtils;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * ユーザ登録画面.
 */
public class SignupActivity extends AppCompatActivity implements BottomSheetListDialogFragment.OnMenuItemClickListener{

    /**
     * Intent extra key for the SocialAuthResult that onCreate reads; when the extra is present it
     * prefills the nickname, starts the icon download and adds the provider fields to the signup
     * request.
     */
    public static final String KEY_SOCIAL_AUTH_RESULT = "key_social_auth_result";

    // 画像選択時のリクエストコード
    private static final int IMAGE_CHOICE_RESULT_CODE = 1100;
    /**
     * Request codes for startActivityForResult; onActivityResult switches on them to decide which
     * field the returned position belongs to.
     */
    private static final int LOCATION_RESULT_CODE = 1700;
    private static final int JOB_RESULT_CODE = 1800;
    private static final int SEX_RESULT_CODE = 1900;
    /**
     * Bundle keys for onSaveInstanceState. A key is written only when its value is non-null, so
     * onRestoreInstanceState tests containsKey before reading.
     */
    private static final String KEY_IMAGE = "key_image";
    private static final String KEY_LOCATION_CODE = "key_location_code";
    private static final String KEY_JOB = "key_job";
    private static final String KEY_SEX = "key_sex";

    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;
    @BindView(R.id.icon_image_view)
    AppCompatImageView iconImageView;
    @BindView(R.id.nickname_edit_text)
    EditText nicknameEditText;
    @BindView(R.id.nickname_check_image_view)
    AppCompatImageView nicknameCheckImageView;
    @BindView(R.id.location_text_view)
    TextView locationTextView;
    @BindView(R.id.location_check_image_view)
    AppCompatImageView locationCheckImageView;
    @BindView(R.id.job_text_view)
    TextView jobTextView;
    @BindView(R.id.job_check_image_view)
    AppCompatImageView jobCheckImageView;
    @BindView(R.id.sex_text_view)
    TextView sexTextView;
    @BindView(R.id.sex_check_image_view)
    AppCompatImageView sexCheckImageView;
    @BindView(R.id.submit_button)
    Button submitButton;
    @BindView(R.id.signup_caution_text_view)
    TextView signupCautionTextView;

    /**
     * Bound to the main looper so the OkHttp callback, which runs off the UI thread, can post view
     * updates back to it.
     */
    private static Handler sMainLoopHandler = new Handler(Looper.getMainLooper());

    /**
     * Location labels from resources; list index i corresponds to location code i + 1, e.g. index
     * 0 is sent as code 1.
     */
    private ArrayList<String> locations;
    /**
     * onActivityResult uses the job picker's returned position as an index into this list, while
     * the picker itself is filled from Job.getShowJobStringArrayList().
     */
    private ArrayList<Job> jobs;
    /**
     * 画像選択のジャンルを表示するフラグメント
     */
    private BottomSheetListDialogFragment fragment;
    // 一時ファイルのUri
    private Uri tempFileUri;
    // リサイズ済みファイルのUri
    private Uri resizedFileUri;
    // アイコン画像
    private Image image;
    /**
     * The three selections stay null until picked; inputCheck keeps submit disabled while any of
     * them is null.
     */
    private Integer locationCode;
    private Job job;
    private Sex sex;
    private SocialAuthResult socialAuthResult;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        ButterKnife.bind(this);

        // 一時ファイルのUriの生成
        tempFileUri = Uri.fromFile(new File(getCacheDir(), "sp-temp-image.jpg"));
        // Both cache paths are fixed, so every download or resize overwrites the same files;
        // bindIconImage invalidates Picasso's cache for that reason.
        resizedFileUri = Uri.fromFile(new File(getCacheDir(), "sp-resized-image.jpg"));

        // Null when the screen is opened without the social extra, which is the plain new-user
        // path in submitButtonClickListener.
        socialAuthResult = (SocialAuthResult) getIntent().getSerializableExtra(KEY_SOCIAL_AUTH_RESULT);
        if (socialAuthResult != null && !TextUtils.isEmpty(socialAuthResult.displayName)) {
            nicknameEditText.setText(socialAuthResult.displayName);
        }

        loadingMask.setVisibility(View.GONE);

        locations = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.locations)));
        jobs = Job.getShowJobArrayList();

        // サインアップの注意書き処理
        signupCautionTextView.setText(Html.fromHtml(getString(R.string.signup_caution)));
        signupCautionTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // Bottom sheet offering camera or gallery; its item taps come back to onMenuItemClick
        // through the listener this activity implements.
        fragment = BottomSheetListDialogFragment.newInstance(R.menu.menu_choose_image);

        // Downloads the provider image only on first creation; after recreation the stored image
        // comes back through onRestoreInstanceState instead.
        if(savedInstanceState == null && socialAuthResult != null && !TextUtils.isEmpty(socialAuthResult.imageUrl)){
            OkHttpClient client = new OkHttpClient();

            Request request = new Request.Builder().url(socialAuthResult.imageUrl).build();
            client.newCall(request).enqueue(new okhttp3.Callback() {
                // A failed download is ignored and the default icon stays in place.
                @Override
                public void onFailure(Call call, IOException e) {
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Runs on OkHttp's background thread: decodes the response, writes it to the
                    // temp file as JPEG at quality 100, resizes it into the resized file within
                    // the ICON limit, then points image at that file.
                    InputStream inputStream = response.body().byteStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    OutputStream outputStream = new FileOutputStream(tempFileUri.getPath());
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    } catch (Exception e) {
                        // A compression error is only logged; the resize and bind still run on
                        // whatever was written.
                        Crashlytics.logException(e);
                    } finally {
                        outputStream.close();
                    }
                    ImageUtils.resize(tempFileUri.getPath(), resizedFileUri.getPath(), MaxImageSize.ICON);
                    image = new Image(resizedFileUri.getPath());
                    // Views may only be touched on the main thread, so the bind is posted through
                    // the main-looper handler.
                    sMainLoopHandler.post(new Runnable() {
                        public void run() {
                            bindIconImage();
                        }
                    });
                }
            });
        }
    }

    @OnClick(R.id.icon_image_view)
    void iconImageViewClickListener(){
        // The isAdded check keeps repeated taps from showing the same fragment instance twice.
        if (!fragment.isAdded()) {
            fragment.show(getSupportFragmentManager(), fragment.getTag());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (locationCode != null) {
            outState.putInt(KEY_LOCATION_CODE, locationCode);
        }

        if (job != null) {
            outState.putSerializable(KEY_JOB, job);
        }

        if(image != null){
            outState.putSerializable(KEY_IMAGE, image);
        }

        if(sex != null){
            outState.putSerializable(KEY_SEX, sex);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Code 0 would index -1 into locations, so the label is set only for codes above 0; code
        // 3, for example, shows locations[2].
        if (savedInstanceState.containsKey(KEY_LOCATION_CODE)) {
            locationCode = savedInstanceState.getInt(KEY_LOCATION_CODE);

            if (locationCode > 0) {
                locationTextView.setText(locations.get(locationCode - 1));
                locationCheckImageView.setVisibility(View.VISIBLE);
            }
        }

        if(savedInstanceState.containsKey(KEY_JOB)){
            job = (Job) savedInstanceState.getSerializable(KEY_JOB);

            if (job != null) {
                jobTextView.setText(job.getLabel());
                jobCheckImageView.setVisibility(View.VISIBLE);
            }
        }

        if(savedInstanceState.containsKey(KEY_IMAGE)){
            image = (Image) savedInstanceState.getSerializable(KEY_IMAGE);
            // Reloads the icon view from the restored image's file path.
            bindIconImage();
        }

        if(savedInstanceState.containsKey(KEY_SEX)){
            sex = (Sex) savedInstanceState.getSerializable(KEY_SEX);

            if (sex != null) {
                sexTextView.setText(sex.toLocalizedString(getResources()));
                sexCheckImageView.setVisibility(View.VISIBLE);
            }
        }

        // Recomputes the submit state from the restored fields.
        inputCheck();
    }

    @OnClick(R.id.location_row)
    void locationRowClickListener(){
        // The picker returns the chosen index under SELECT_ITEM_POSITION, handled in
        // onActivityResult under LOCATION_RESULT_CODE.
        Intent intent = SimpleSelectListActivity.createIntent(this, getString(R.string.title_activity_select_location), locations);
        startActivityForResult(intent, LOCATION_RESULT_CODE);
    }

    @OnClick(R.id.job_row)
    void jobRowClickListener(){
        Intent intent = SimpleSelectListActivity.createIntent(this, getString(R.string.title_activity_select_job), Job.getShowJobStringArrayList());
        startActivityForResult(intent, JOB_RESULT_CODE);
    }

    @OnClick(R.id.sex_row)
    void sexRowClickListener(){
        // The labels come from Sex.getSexStringArrayList, and the returned position indexes
        // Sex.values() in onActivityResult.
        Intent intent = SimpleSelectListActivity.createIntent(this, getString(R.string.title_activity_select_sex), Sex.getSexStringArrayList(getResources()));
        startActivityForResult(intent, SEX_RESULT_CODE);
    }

    @OnClick(R.id.submit_button)
    void submitButtonClickListener(){
        SignupRequest request = new SignupRequest();
        request.consumerKey = getString(R.string.consumer_key);
        request.consumerSecret = getString(R.string.consumer_secret);
        request.nickname = nicknameEditText.getText().toString();
        // job, locationCode and sex are read without null checks; submit is reachable only after
        // inputCheck has enabled it with all of them set.
        request.jobCode = job.getCode();
        request.jobGrade = job.getGrade();
        request.location = locationCode;
        request.sex = sex;

        // Screen density is used only as a tracking parameter.
        DisplayMetrics metrics = DisplayMetricsUtils.getDisplayMetrics(this);
        // Social signups forward the provider's tokens and profile fields and are tracked under
        // the provider name; other signups are tracked as "new".
        if(socialAuthResult != null){
            Tracker.tracking("Signup/Signup", "Path", socialAuthResult.providerName, "density", String.valueOf(metrics.density), TrackerType.ALL);
            request.providerName = socialAuthResult.providerName;
            request.providerAccessToken = socialAuthResult.providerAccessToken;
            request.providerTokenSecret = socialAuthResult.providerTokenSecret;
            request.providerRefreshToken = socialAuthResult.providerRefreshToken;
            request.providerUserId = socialAuthResult.providerUserId;
            request.expireTime = socialAuthResult.expireTime;
            request.displayName = socialAuthResult.displayName;
            request.profileUrl = socialAuthResult.profileUrl;
            request.imageUrl = socialAuthResult.imageUrl;
        }else{
            Tracker.tracking("Signup/Signup", "Path", "new", "density", String.valueOf(metrics.density), TrackerType.ALL);
        }

        // ユーザの入力操作を制限するために、ロード中のViewの表示切替
        loadingMask.setVisibility(View.VISIBLE);

        // Signup runs on a new thread. In flatMap, the access token and username are stored
        // encrypted, set as analytics user IDs and handed to NetworkManager before the icon
        // upload, so the upload call carries the new token.
        Signup.signup(request).subscribeOn(Schedulers.newThread()).flatMap(new Func1<Signup, Observable<Void>>() {
            @Override
            public Observable<Void> call(Signup signup) {
                Preferences pref = new Preferences(SignupActivity.this);
                pref.putEncryptString("access_token", signup.accessToken);
                pref.putEncryptString("username", signup.username);
                pref.commit();

                FlurryAgent.setUserId(signup.username);
                Repro.setUserID(signup.username);

                // アクセストークンを保持する
                NetworkManager.instance().accessToken(signup.accessToken);

                Observable<Void> observable;
                // 登録したアイコン画像データがある場合のみアイコン画像更新処理を行う
                if (image != null && image.isLocal()) {
                    HashMap<String, RequestBody> requestFiles = new HashMap<>(1);
                    // The key becomes part of the multipart Content-Disposition header, so the
                    // part is sent with name image and filename image.
                    requestFiles.put("image\"; filename=\"image", image.toRequestBody());
                    observable = NetworkManager.instance().service(SettingsService.class).observableUpdateProfileIcon(requestFiles)
                            .map(new Func1<retrofit2.Response<Void>, Void>() {
                                @Override
                                public Void call(retrofit2.Response<Void> voidResponse) {
                                    return null;
                                }
                            });
                } else {
                    // Emits a single null and completes, so onCompleted still runs when there is
                    // no icon to upload.
                    observable = Observable.just(null);
                }
                return observable;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onCompleted() {
                // PreferenceにjobCodeを保存
                Preferences.setJobCode(SignupActivity.this, job.getCode());
                Preferences.resetFirstViewed(SignupActivity.this);

                // 学習目標画面へ遷移
                Intent intent = StudyGoalRootActivity.createIntent(SignupActivity.this, StudyGoalSelectMode.INTRODUCTION, null);
                startActivity(intent);
            }

            @Override
            public void onError(Throwable e) {
                // Any failure, whether in signup, credential storage or upload, lands here and
                // shows the network error dialog.
                AlertDialogUtil.showNetworkErrorAlertDialog(SignupActivity.this, "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        loadingMask.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onNext(Object o) {
            }
        });
    }

    @OnTextChanged(R.id.nickname_edit_text)
    void nicknameEditTextTextChangedListener(CharSequence s, int start, int before, int count){
        // INVISIBLE rather than GONE keeps the check mark's space, so the row layout does not
        // shift while typing.
        if(s.length() == 0){
            nicknameCheckImageView.setVisibility(View.INVISIBLE);
        }else{
            nicknameCheckImageView.setVisibility(View.VISIBLE);
        }

        inputCheck();
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        Intent intent;
        // Both items open ChoiceImageActivity with the ICON size limit and differ only in the
        // repository type; the chosen file path returns under IMAGE_CHOICE_RESULT_CODE.
        switch (item.getItemId()) {
            case R.id.action_take_picture:
                intent = new Intent(this, ChoiceImageActivity.class);
                intent.putExtra("key_image_repository_type", ImageRepositoryType.CAMERA);
                intent.putExtra("key_max_image_size", MaxImageSize.ICON);
                startActivityForResult(intent, IMAGE_CHOICE_RESULT_CODE);
                break;
            case R.id.action_choose_image:
                intent = new Intent(this, ChoiceImageActivity.class);
                intent.putExtra("key_image_repository_type", ImageRepositoryType.GALLERY);
                intent.putExtra("key_max_image_size", MaxImageSize.ICON);
                startActivityForResult(intent, IMAGE_CHOICE_RESULT_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed pickers change nothing, but inputCheck below still runs.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case IMAGE_CHOICE_RESULT_CODE:
                    // 画像選択を行った後の処理
                    image = new Image(data.getStringExtra("key_image_file_path"));
                    bindIconImage();
                    break;
                case LOCATION_RESULT_CODE:
                    // If the position extra is absent, the default 0 selects the first entry.
                    int locationItemPosition = data.getIntExtra(SimpleSelectListActivity.ResultKey.SELECT_ITEM_POSITION.toString(), 0);
                    // Converts the 0-based position to the 1-based code, e.g. position 4 becomes
                    // code 5; onRestoreInstanceState subtracts 1 again.
                    locationCode = locationItemPosition + 1;
                    locationTextView.setText(locations.get(locationItemPosition));
                    locationCheckImageView.setVisibility(View.VISIBLE);
                    break;
                case JOB_RESULT_CODE:
                    int jobItemPosition = data.getIntExtra(SimpleSelectListActivity.ResultKey.SELECT_ITEM_POSITION.toString(), 0);
                    job = jobs.get(jobItemPosition);
                    jobTextView.setText(job.getLabel());
                    jobCheckImageView.setVisibility(View.VISIBLE);
                    break;
                case SEX_RESULT_CODE:
                    int sexItemPosition = data.getIntExtra(SimpleSelectListActivity.ResultKey.SELECT_ITEM_POSITION.toString(), 0);
                    // The position indexes the enum constants directly, so position 0 selects
                    // Sex.values()[0].
                    sex = Sex.values()[sexItemPosition];
                    sexTextView.setText(sex.toLocalizedString(getResources()));
                    sexCheckImageView.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // Runs after every result so the submit button reflects the latest selections.
        inputCheck();
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void bindIconImage(){
        // Remote images are not shown here; only a local file path is loaded.
        if(image != null && image.isLocal()) {
            File f = new File(image.url);
            // Cache paths are reused, so Picasso's cached bitmap for the same file is dropped
            // first; otherwise a new icon would show the old image.
            Picasso.with(SignupActivity.this).invalidate(f);
            Picasso.with(this).load(f).transform(new CircleTransformation(false)).into(iconImageView);
        }
    }

    /**
     * Submit is enabled only when the nickname is non-empty and location, job and sex are all
     * non-null.
     */
    private void inputCheck(){
        if (!TextUtils.isEmpty(nicknameEditText.getText().toString()) &&
                locationCode != null &&
                job != null &&
                sex != null) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
    }
}
