/*
 * Loads one delivery destination record, lets the user edit it in a form, and sends it back to the
 * server. onCreate fetches the record, or restores it from saved state, and bind copies its fields
 * into the views. Fields that can't be typed (postal code, prefecture, birthday, job, high school,
 * graduation date) open dialogs or other activities. Their results are written straight into
 * userDestination and the matching view. saveButtonClickListener runs validate, copies the typed
 * fields into the record, and sends a create or an update depending on isEdit. The picker and save
 * handlers use userDestination without a null check, so they rely on bind having run; bind hides
 * the loading mask as its last step.
 */
package jp.dalsarex.android.app;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.crashlytics.android.Crashlytics;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.dalsarex.android.app.dialogs.GroupedItemPickerDialogFragment;
import jp.dalsarex.android.app.dialogs.PostalCodePickerDialogFragment;
import jp.dalsarex.android.app.dialogs.YearMonthPickerDialogFragment;
import jp.dalsarex.android.app.enums.Job;
import jp.dalsarex.android.app.enums.Prefecture;
import jp.dalsarex.android.app.enums.Sex;
import jp.dalsarex.android.app.models.EducationalBackgroundHighSchool;
import jp.dalsarex.android.app.models.GroupedItemItem;
import jp.dalsarex.android.app.models.UserDestination;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.AddressesPostalCodeResponse;
import jp.dalsarex.android.app.network.apis.AddressesService;
import jp.dalsarex.android.app.network.apis.UserDestinationsService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DateFormatter;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the three picker listener interfaces so that the postal code, grouped item and
 * year-month dialog fragments hand the user's choice back through the matching
 * onXxxPositiveButtonClick callbacks below.
 */
public class DeliveryInformationInputActivity extends AppCompatActivity implements PostalCodePickerDialogFragment.OnPostalCodePickerDialogClickListener, GroupedItemPickerDialogFragment.OnGroupedItemPickerDialogClickListener, YearMonthPickerDialogFragment.OnYearMonthPickerDialogInteractionListener {
    /**
     * Request codes passed to startActivityForResult; onActivityResult switches on them to tell a
     * job choice from a high school choice.
     */
    private static final int JOB_RESULT_CODE = 1000;
    private static final int HIGH_SCHOOL_RESULT_CODE = 1100;
    private static Pattern EMAIL_MATCH_PATTERN = Pattern.compile("^[0-9A-Za-z][0-9a-zA-Z_\\.-]*@[0-9A-Za-z][0-9a-zA-Z_\\.-]+\\.[0-9a-zA-Z]+([-._][0-9a-zA-Z]+)*$");
    @BindView(R.id.activity_delivery_information_input)
    RelativeLayout baseLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;
    @BindView(R.id.privacy_cation_text_view)
    AppCompatTextView privacyCationTextView;
    @BindView(R.id.name_last_edit_text)
    TextInputEditText nameLastEditText;
    @BindView(R.id.name_first_edit_text)
    TextInputEditText nameFirstEditText;
    @BindView(R.id.name_kana_last_edit_text)
    TextInputEditText nameKanaLastEditText;
    @BindView(R.id.name_kana_first_edit_text)
    TextInputEditText nameKanaFirstEditText;
    @BindView(R.id.mail_address_edit_text)
    TextInputEditText mailAddressEditText;
    @BindView(R.id.mail_address_confirm_edit_text)
    TextInputEditText mailAddressConfirmEditText;
    @BindView(R.id.postal_code_edit_text)
    TextInputEditText postalCodeEditText;
    @BindView(R.id.loading_mask_wip)
    FrameLayout loadingMaskWip;
    @BindView(R.id.prefecture_edit_text)
    TextInputEditText prefectureEditText;
    @BindView(R.id.city_edit_text)
    TextInputEditText cityEditText;
    @BindView(R.id.building_edit_text)
    TextInputEditText buildingEditText;
    @BindViews({
            R.id.phone_number_edit_text_1,
            R.id.phone_number_edit_text_2,
            R.id.phone_number_edit_text_3
    })
    List<TextInputEditText> phoneNumberEditTexts;
    @BindView(R.id.sex_male_radio_button)
    AppCompatRadioButton sexMaleRadioButton;
    @BindView(R.id.sex_female_radio_button)
    AppCompatRadioButton sexFemaleRadioButton;
    @BindView(R.id.birthday_edit_text)
    TextInputEditText birthdayEditText;
    @BindView(R.id.job_edit_text)
    TextInputEditText jobEditText;
    @BindView(R.id.high_school_edit_text)
    TextInputEditText highSchoolEditText;
    @BindView(R.id.high_school_text_input_layout)
    TextInputLayout highSchoolTextInputLayout;
    @BindView(R.id.graduation_date_edit_text)
    TextInputEditText graduationDateEditText;
    @BindView(R.id.graduation_date_text_input_layout)
    TextInputLayout graduationDateTextInputLayout;
    @BindView(R.id.name_kana_last_text_input_layout)
    TextInputLayout nameKanaLastTextInputLayout;
    @BindView(R.id.name_kana_first_text_input_layout)
    TextInputLayout nameKanaFirstTextInputLayout;
    @BindView(R.id.mail_address_text_input_layout)
    TextInputLayout mailAddressTextInputLayout;
    @BindView(R.id.mail_address_confirm_text_input_layout)
    TextInputLayout mailAddressConfirmTextInputLayout;
    @BindView(R.id.save_button)
    AppCompatButton saveButton;

    /**
     * The record being edited. It stays null until the fetch in onCreate succeeds or a saved copy
     * is restored. Picker callbacks write into it directly, and saveButtonClickListener sends it
     * as the request body.
     */
    private UserDestination userDestination;
    /**
     * The last prefecture resolved from a code, either by bind, the postal code lookup or the
     * prefecture picker. It is saved and restored with the instance state, but bind recomputes it
     * whenever userDestination.prefecture is non-null.
     */
    private Prefecture prefecture;
    /**
     * Set in bind from filledOut. It decides between the update (put) and create calls on save,
     * and between the plain save label and the privacy caution text.
     */
    private boolean isEdit;
    /**
     * Job choices in display order. onActivityResult indexes this list with the position returned
     * by the list screen, so it must line up with the labels passed in toJobSelectActivity.
     */
    private List<Job> jobs;

    /**
     * Carries no extras; the activity loads its own data in onCreate.
     */
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, DeliveryInformationInputActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_information_input);
        ButterKnife.bind(this);
        Tracker.tracking("DocumentRequestDestinationEdit/Screen");
        // toolbar
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_delivery_information_input);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp);
        }

        // Loaded here so the list is ready before any job selection result can arrive in
        // onActivityResult.
        jobs = Job.getShowJobArrayList();
        // 郵便番号
        postalCodeEditText.setOnKeyListener((v, keyCode, event) -> keyCode != KeyEvent.KEYCODE_BACK);
        postalCodeEditText.setInputType(InputType.TYPE_NULL);
        // 都道府県
        prefectureEditText.setOnKeyListener((v, keyCode, event) -> keyCode != KeyEvent.KEYCODE_BACK);
        prefectureEditText.setInputType(InputType.TYPE_NULL);
        // 生年月日
        birthdayEditText.setOnKeyListener((v, keyCode, event) -> keyCode != KeyEvent.KEYCODE_BACK);
        birthdayEditText.setInputType(InputType.TYPE_NULL);
        // 職業
        jobEditText.setOnKeyListener((v, keyCode, event) -> keyCode != KeyEvent.KEYCODE_BACK);
        jobEditText.setInputType(InputType.TYPE_NULL);
        // 高等学校
        highSchoolEditText.setOnKeyListener((v, keyCode, event) -> keyCode != KeyEvent.KEYCODE_BACK);
        highSchoolEditText.setInputType(InputType.TYPE_NULL);
        // 卒業日
        graduationDateEditText.setOnKeyListener((v, keyCode, event) -> keyCode != KeyEvent.KEYCODE_BACK);
        graduationDateEditText.setInputType(InputType.TYPE_NULL);

        // A fresh launch, or a recreation before the record arrived, fetches the record. Otherwise
        // a recreated activity uses the copy saved in onSaveInstanceState, which already holds
        // picker choices, because those write straight into userDestination.
        if (savedInstanceState == null || savedInstanceState.getSerializable(BundleKey.USER_DESTINATION.toString()) == null) {
            // Retrofit delivers these callbacks on the main thread, so bind can touch the views
            // directly. If the record can't be loaded, the error dialog is opened with finish set
            // to true, since there is nothing to edit.
            NetworkManager.instance().service(UserDestinationsService.class).index().enqueue(new Callback<UserDestination>() {
                @Override
                public void onResponse(Call<UserDestination> call, Response<UserDestination> response) {
                    if (response.isSuccessful()) {
                        userDestination = response.body();
                        bind();
                    } else {
                        showNetworkErrorDialog(true);
                    }
                }

                @Override
                public void onFailure(Call<UserDestination> call, Throwable t) {
                    showNetworkErrorDialog(true);
                }
            });
        } else {
            // Restores the record and prefecture written by onSaveInstanceState under the same
            // enum keys, then rebuilds the form from them.
            userDestination = (UserDestination) savedInstanceState.getSerializable(BundleKey.USER_DESTINATION.toString());
            prefecture = (Prefecture) savedInstanceState.getSerializable(BundleKey.PREFECTURE.toString());
            bind();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored as Serializable under BundleKey names, so values chosen in pickers survive a
        // configuration change without another fetch.
        outState.putSerializable(BundleKey.USER_DESTINATION.toString(), userDestination);
        outState.putSerializable(BundleKey.PREFECTURE.toString(), prefecture);
    }

    /**
     * Copies the record into the form and sets the screen mode. It is called once per onCreate,
     * after userDestination is known. Fields whose stored value is empty or can't be parsed are
     * left blank instead of failing.
     */
    private void bind() {
        // filledOut is a boxed Boolean; both null and false mean a new destination, which uses
        // create on save.
        isEdit = userDestination.filledOut != null && userDestination.filledOut;
        if (isEdit) {
            privacyCationTextView.setVisibility(View.GONE);
            saveButton.setText(R.string.do_save);
        } else {
            SpannableString privacyPolicyCaution = new SpannableString(getString(R.string.college_document_privacy_policy_caution));
            // The privacy_policy string is compiled as a regular expression and searched for
            // inside the caution text. Only its first match becomes a link, and if there is no
            // match the caution is shown without a link.
            Pattern pattern = Pattern.compile(getString(R.string.privacy_policy));
            Matcher matcher = pattern.matcher(privacyPolicyCaution);
            if (matcher.find()) {

                ClickableSpan span = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Tracker.tracking("PrivacyPolicy/Screen", "Path", "DocumentRequestDestination");
                        Intent intent = StaticWebContentActivity.createIntent(DeliveryInformationInputActivity.this, "https://static.example/static_pages/privacy_policy.html");
                        startActivity(intent);
                    }
                };
                privacyPolicyCaution.setSpan(span, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            privacyCationTextView.setText(privacyPolicyCaution);
            // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            privacyCationTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // 氏名
        nameLastEditText.setText(userDestination.lastName);
        nameFirstEditText.setText(userDestination.firstName);
        // カタカナ
        nameKanaLastEditText.setText(userDestination.lastNameKana);
        nameKanaFirstEditText.setText(userDestination.firstNameKana);
        // メールアドレス
        if (!TextUtils.isEmpty(userDestination.email) && EMAIL_MATCH_PATTERN.matcher(userDestination.email).matches()) {
            mailAddressEditText.setText(userDestination.email);
            mailAddressConfirmEditText.setText(userDestination.email);
        }
        // 郵便番号
        postalCodeEditText.setText(userDestination.postalCode);
        // 都道府県
        if (userDestination.prefecture != null) {
            // byCode may return null for an unknown code. In that case the prefecture field stays
            // empty and validate will later report it as missing.
            prefecture = Prefecture.byCode(userDestination.prefecture);
            if (prefecture != null) {
                prefectureEditText.setText(prefecture.prefName());
            }
        }
        // 市区町村
        cityEditText.setText(userDestination.addressCity);
        // 建物名
        buildingEditText.setText(userDestination.addressBuilding);
        // 電話番号
        if (!TextUtils.isEmpty(userDestination.telephoneNumber)) {
            // The number is stored as three hyphen-joined parts, the same shape
            // telephoneNumberToString builds. For example, "03-1234-5678" fills the three fields
            // with 03, 1234 and 5678.
            String[] telephoneNumbers = userDestination.telephoneNumber.split("-");
            phoneNumberEditTexts.get(0).setText(telephoneNumbers[0]);
            phoneNumberEditTexts.get(1).setText(telephoneNumbers[1]);
            phoneNumberEditTexts.get(2).setText(telephoneNumbers[2]);
        }
        // 性別
        if (userDestination.sex != null && userDestination.sex == Sex.FEMALE) {
            sexMaleRadioButton.setChecked(false);
            sexFemaleRadioButton.setChecked(true);
        } else {
            sexMaleRadioButton.setChecked(true);
            sexFemaleRadioButton.setChecked(false);
        }
        // 生年月日
        if (!TextUtils.isEmpty(userDestination.birthday)) {
            // The stored birthday uses the API date format and is re-rendered in the display
            // format. A parse that returns null leaves the field empty.
            Date date = DateFormatter.getDate(userDestination.birthday, getString(R.string.format_api_date));
            if (date != null) {
                String formatedBirthday = DateFormatter.format(date, getString(R.string.format_display_date));
                if (!TextUtils.isEmpty(formatedBirthday)) {
                    birthdayEditText.setText(formatedBirthday);
                }
            }
        }
        // 職業/学年
        Job job;
        if (userDestination.jobCode != null) {
            // A job is identified by its code together with its grade.
            job = Job.getJob(userDestination.jobCode, userDestination.jobGrade);
            if (job != null) {
                jobEditText.setText(job.getLabel());
                // The high school and graduation date inputs are shown only for the four high
                // school jobs; for any other job they keep the visibility set in the layout.
                if (job == Job.HIGH_SCHOOL || job == Job.HIGH_SCHOOL_1 || job == Job.HIGH_SCHOOL_2 || job == Job.HIGH_SCHOOL_3) {
                    highSchoolTextInputLayout.setVisibility(View.VISIBLE);
                    graduationDateTextInputLayout.setVisibility(View.VISIBLE);
                }
            }
        }
        // 高等学校
        highSchoolEditText.setText(userDestination.highSchoolName);
        // 卒業日
        if (!TextUtils.isEmpty(userDestination.graduatedYearMonth) && userDestination.graduatedYearMonth.length() >= 6) {
            try {
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, Integer.parseInt(userDestination.graduatedYearMonth.substring(0, 4)));
                cal.set(Calendar.MONTH, Integer.parseInt(userDestination.graduatedYearMonth.substring(4)) - 1);
                graduationDateEditText.setText(DateFormatter.format(cal.getTime(), getString(R.string.format_display_short_date_year_month)));
            } catch (NumberFormatException ex) {
                // Malformed digits are logged to Crashlytics instead of crashing, and the
                // graduation field stays empty.
                Crashlytics.logException(ex);
            }
        }
        // The mask is hidden only after every field is filled, so the user can't edit a half-bound
        // form.
        loadingMask.setVisibility(View.GONE);
    }

    /**
     * When focus leaves a kana field, text made only of hiragana or katakana is accepted and
     * rewritten in katakana, and the field's error is cleared. Anything else sets the need-kana
     * error on that field's layout. Empty text counts as valid, because the character loop never
     * runs.
     */
    @OnFocusChange({R.id.name_kana_last_edit_text, R.id.name_kana_first_edit_text})
    void nameKanaEditTextFocusChangeListener(AppCompatEditText editText, boolean hasFocus) {
        TextInputLayout textInputLayout = null;
        switch (editText.getId()) {
            case R.id.name_kana_last_edit_text:
                textInputLayout = nameKanaLastTextInputLayout;
                break;
            case R.id.name_kana_first_edit_text:
                textInputLayout = nameKanaFirstTextInputLayout;
                break;
            default:
                break;
        }
        // Acts only when focus is lost, and only for the two kana fields mapped above.
        if (hasFocus || textInputLayout == null) {
            return;
        }
        String str = editText.getText().toString();
        if (isHiraganaOrKatakana(str)) {
            textInputLayout.setError(null);
            editText.setText(convertHiraganaToKatakana(str));
        } else {
            textInputLayout.setError(getString(R.string.user_destination_alert_need_kana));
        }
    }

    /**
     * When focus leaves either email field, text that fails the pattern gets the invalid-email
     * error; an empty field fails too. A valid confirm field that differs from the main field gets
     * the mismatch error. A valid main field clears the errors on both layouts.
     */
    @OnFocusChange({R.id.mail_address_edit_text, R.id.mail_address_confirm_edit_text})
    void mailAddressEditTextFocusChangeListener(AppCompatEditText editText, boolean hasFocus) {
        TextInputLayout textInputLayout = null;
        switch (editText.getId()) {
            case R.id.mail_address_edit_text:
                textInputLayout = mailAddressTextInputLayout;
                break;
            case R.id.mail_address_confirm_edit_text:
                textInputLayout = mailAddressConfirmTextInputLayout;
                break;
            default:
                break;
        }
        if (hasFocus || textInputLayout == null) {
            return;
        }
        if (!EMAIL_MATCH_PATTERN.matcher(editText.getText().toString()).matches()) {
            textInputLayout.setError(getString(R.string.user_destination_alert_invalid_email));
        } else {
            if (editText.getId() == R.id.mail_address_confirm_edit_text) {
                if (!mailAddressEditText.getText().toString().equals(editText.getText().toString())) {
                    textInputLayout.setError(getString(R.string.user_destination_alert_not_match_email));
                }
            } else {
                mailAddressTextInputLayout.setError(null);
                mailAddressConfirmTextInputLayout.setError(null);
            }
        }
    }

    /**
     * Both focus and click open the picker. In touch mode the first tap on an unfocused field only
     * gives it focus, and later taps on the focused field arrive as clicks. The same pairing is
     * used for the other picker fields.
     */
    @OnFocusChange(R.id.postal_code_edit_text)
    void postalCodeEditTextFocusChangeListener(boolean hasFocus) {
        if (!hasFocus) {
            return;
        }
        showPostalCodePickerDialog();
    }

    @OnClick(R.id.postal_code_edit_text)
    void postalCodeEditTextClickListener() {
        showPostalCodePickerDialog();
    }

    private void showPostalCodePickerDialog() {
        String postalCode = postalCodeEditText.getText().toString();
        // The dialog is seeded with the code currently shown in the field.
        PostalCodePickerDialogFragment fragment = PostalCodePickerDialogFragment.newInstance(postalCode);
        fragment.show(getSupportFragmentManager(), fragment.getTag());
    }

    @Override
    public void onPostalCodePickerDialogPositiveButtonClick(String postalCode) {
        postalCodeEditText.setText(postalCode);
        loadingMaskWip.setVisibility(View.VISIBLE);
        NetworkManager.instance().service(AddressesService.class).postalCode(postalCode)
                .enqueue(new Callback<AddressesPostalCodeResponse>() {
                    @Override
                    public void onResponse(Call<AddressesPostalCodeResponse> call, Response<AddressesPostalCodeResponse> response) {
                        // On a successful lookup, a known prefecture code fills both the field and
                        // userDestination.prefecture. The city field gets the city and town joined
                        // with no separator. The mask is hidden on every path, including failure.
                        if (response.isSuccessful() && response.body().address != null) {
                            prefecture = Prefecture.byCode(response.body().address.prefectureCode);
                            if (prefecture != null) {
                                prefectureEditText.setText(prefecture.prefName());
                                userDestination.prefecture = prefecture.code();
                            }
                            cityEditText.setText(response.body().address.city + response.body().address.town);
                        }
                        loadingMaskWip.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<AddressesPostalCodeResponse> call, Throwable t) {
                        loadingMaskWip.setVisibility(View.GONE);
                    }
                });
    }

    @OnFocusChange(R.id.prefecture_edit_text)
    void prefectureEditTextFocusChangeListener(boolean hasFocus) {
        if (!hasFocus) {
            return;
        }
        showPrefecturePickerDialog();
    }

    @OnClick(R.id.prefecture_edit_text)
    void prefectureEditTextClickListener() {
        showPrefecturePickerDialog();
    }

    private void showPrefecturePickerDialog() {
        List<GroupedItemItem> items = null;
        // Preselects the current prefecture as a one-item list. When no prefecture is set, null is
        // passed and nothing is preselected.
        if (userDestination.prefecture != null) {
            items = Collections.<GroupedItemItem>singletonList(Prefecture.byCode(userDestination.prefecture));
        }
        GroupedItemPickerDialogFragment fragment = GroupedItemPickerDialogFragment.newInstance(GroupedItemPickerDialogFragment.Type.PREFECTURE, getString(R.string.select_prefecture), Prefecture.groups(false), items, false, false);
        fragment.show(getSupportFragmentManager(), fragment.getTag());
    }

    @Override
    public void onGroupedItemPickerDialogPositiveButtonClick(GroupedItemPickerDialogFragment.Type type, List<GroupedItemItem> selectedItems) {
        // Ignores a null or empty selection and any item that isn't a Prefecture. Otherwise the
        // first item updates the field, the prefecture field and the record together.
        if (selectedItems != null && selectedItems.size() > 0 && selectedItems.get(0) instanceof Prefecture) {
            prefecture = (Prefecture) selectedItems.get(0);
            prefectureEditText.setText(prefecture.prefName());
            userDestination.prefecture = prefecture.code();
        }
    }

    @OnFocusChange(R.id.birthday_edit_text)
    void birthdayEditTextFocusChangeListener(boolean hasFocus) {
        if (!hasFocus) {
            return;
        }
        showBirthdayDatePickerDialog();
    }

    @OnClick(R.id.birthday_edit_text)
    void birthdayEditTextClickListener() {
        showBirthdayDatePickerDialog();
    }

    private void showBirthdayDatePickerDialog() {
        // Opens on today's date when no birthday is stored; otherwise it starts on the stored date
        // parsed from the API format.
        Date birthday = Calendar.getInstance().getTime();
        if (!TextUtils.isEmpty(userDestination.birthday)) {
            birthday = DateFormatter.getDate(userDestination.birthday, getString(R.string.format_api_date));
        }
        Calendar birthdayCalendar = Calendar.getInstance();
        birthdayCalendar.setTime(birthday);
        // The chosen date is kept in two formats: the API format in userDestination.birthday,
        // which is what gets saved, and the display format in the field. DatePickerDialog's
        // monthOfYear is zero-based like Calendar.MONTH, so it is set without adjustment.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (datePicker, year, monthOfYear, dayOfMonth) -> {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, monthOfYear);
            cal.set(Calendar.DATE, dayOfMonth);
            userDestination.birthday = DateFormatter.format(cal.getTime(), getString(R.string.format_api_date));
            birthdayEditText.setText(DateFormatter.format(cal.getTime(), getString(R.string.format_display_date)));
        }, birthdayCalendar.get(Calendar.YEAR), birthdayCalendar.get(Calendar.MONTH), birthdayCalendar.get(Calendar.DATE));
        datePickerDialog.show();
    }

    @OnClick(R.id.birthday_delete_image_button)
    void birthdayDeleteImageButtonClickListener() {
        // Cleared to an empty string rather than null. showBirthdayDatePickerDialog treats that as
        // no birthday and opens on today.
        userDestination.birthday = "";
        birthdayEditText.setText("");
    }

    @OnFocusChange(R.id.job_edit_text)
    void jobEditTextFocusChangeListener(boolean hasFocus) {
        if (!hasFocus) {
            return;
        }
        // Drops focus before leaving for the list screen, so the field isn't still focused when
        // this screen comes back.
        jobEditText.clearFocus();
        toJobSelectActivity();
    }

    @OnClick(R.id.job_edit_text)
    void jobEditTextClickListener() {
        toJobSelectActivity();
    }

    private void toJobSelectActivity() {
        // The job labels are passed as the list to show. The chosen position comes back to
        // onActivityResult under JOB_RESULT_CODE.
        Intent intent = SimpleSelectListActivity.createIntent(this, getString(R.string.title_activity_select_job), Job.getShowJobStringArrayList());
        startActivityForResult(intent, JOB_RESULT_CODE);
    }

    @OnFocusChange(R.id.high_school_edit_text)
    void highSchoolEditTextFocusChangeListener(boolean hasFocus) {
        if (!hasFocus) {
            return;
        }
        highSchoolEditText.clearFocus();
        toHighSchoolSelectActivity();
    }

    @OnClick(R.id.high_school_edit_text)
    void highSchoolEditTextClickListener() {
        toHighSchoolSelectActivity();
    }

    private void toHighSchoolSelectActivity() {
        // The chosen school comes back in onActivityResult as a Serializable extra under
        // "key_high_school".
        Intent intent = new Intent(this, ChoiceHighSchoolActivity.class);
        startActivityForResult(intent, HIGH_SCHOOL_RESULT_CODE);
    }

    @OnFocusChange(R.id.graduation_date_edit_text)
    void graduationDateEditTextFocusChangeListener(boolean hasFocus) {
        if (!hasFocus) {
            return;
        }
        showYearMonthPickerDialog();
    }

    @OnClick(R.id.graduation_date_edit_text)
    void graduationDateEditTextClickListener() {
        showYearMonthPickerDialog();
    }

    private void showYearMonthPickerDialog() {
        // Defaults to the current year and month 3 (1-based here, unlike Calendar). A stored value
        // such as "202503" overrides them with 2025 and 3. If only the month part fails to parse,
        // the parsed year is kept with the default month.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = 3;
        try {
            if (!TextUtils.isEmpty(userDestination.graduatedYearMonth)) {
                year = Integer.parseInt(userDestination.graduatedYearMonth.substring(0, 4));
                month = Integer.parseInt(userDestination.graduatedYearMonth.substring(4));
            }
        } catch (NumberFormatException ex) {
            Crashlytics.logException(ex);
        }
        YearMonthPickerDialogFragment fragment = YearMonthPickerDialogFragment.newInstance(year, month);
        fragment.show(getSupportFragmentManager(), fragment.getTag());
    }

    @Override
    public void onYearMonthPickerDialogPositiveButtonClick(int year, int month) {
        // Stores the choice as a four-digit year and a two-digit month, for example 2025 and 3
        // become "202503", the same shape that bind and showYearMonthPickerDialog read back. The
        // month is 1-based, hence month - 1 for Calendar.
        userDestination.graduatedYearMonth = String.format(Locale.getDefault(), "%04d%02d", year, month);
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        graduationDateEditText.setText(DateFormatter.format(cal.getTime(), getString(R.string.format_display_short_date_year_month)));
    }

    @OnClick(R.id.save_button)
    void saveButtonClickListener() {
        // Only the typed text fields and the sex are copied here. Prefecture, birthday, job, high
        // school and graduation month were already written into userDestination when they were
        // chosen.
        if (validate()) {
            Tracker.tracking("DocumentRequestDestinationEdit/Save");
            userDestination.filledOut = null;
            userDestination.firstName = nameFirstEditText.getText().toString();
            userDestination.firstNameKana = nameKanaFirstEditText.getText().toString();
            userDestination.lastName = nameLastEditText.getText().toString();
            userDestination.lastNameKana = nameKanaLastEditText.getText().toString();
            userDestination.email = mailAddressEditText.getText().toString();
            userDestination.postalCode = postalCodeEditText.getText().toString();
            userDestination.addressCity = cityEditText.getText().toString();
            userDestination.addressBuilding = buildingEditText.getText().toString();
            userDestination.telephoneNumber = telephoneNumberToString();
            userDestination.sex = sexMaleRadioButton.isChecked() ? Sex.MALE : Sex.FEMALE;
            // The mask blocks input while the request runs. Success closes the screen. Both error
            // dialogs hide the mask when dismissed, so the user can correct the form and press
            // save again.
            loadingMask.setVisibility(View.VISIBLE);
            // isEdit, set in bind, chooses between updating the existing destination (put) and
            // creating a new one.
            if (isEdit) {
                NetworkManager.instance().service(UserDestinationsService.class).put(userDestination).enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful()) {
                            finish();
                        } else if (response.code() == 400) {
                            // alert表示、loadingMask消す
                            showInputErrorDialog();
                        } else {
                            showNetworkErrorDialog(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        showNetworkErrorDialog(false);
                    }
                });
            } else {
                NetworkManager.instance().service(UserDestinationsService.class).create(userDestination).enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful()) {
                            finish();
                        } else if (response.code() == 400) {
                            // alert表示、loadingMask消す
                            showInputErrorDialog();
                        } else {
                            showNetworkErrorDialog(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        showNetworkErrorDialog(false);
                    }
                });
            }
        }
    }

    private String telephoneNumberToString() {
        // Returns an empty string unless all three parts are filled, so a partly entered number is
        // sent as empty. For example, "090", "1234" and "5678" give "090-1234-5678".
        return TextUtils.isEmpty(phoneNumberEditTexts.get(0).getText().toString()) || TextUtils.isEmpty(phoneNumberEditTexts.get(1).getText().toString()) || TextUtils.isEmpty(phoneNumberEditTexts.get(2).getText().toString()) ? "" : String.format(Locale.getDefault(), "%s-%s-%s", phoneNumberEditTexts.get(0).getText().toString(), phoneNumberEditTexts.get(1).getText().toString(), phoneNumberEditTexts.get(2).getText().toString());
    }

    /**
     * Checks the fields in screen order and stops at the first failure, showing a single dialog
     * and returning false; it returns true only when every check passes. Blank checks remove
     * full-width spaces and trim, so a field holding only spaces of either width counts as empty.
     */
    private boolean validate() {
        if (TextUtils.isEmpty(nameLastEditText.getText().toString().replace("　", "").trim())) {
            showEmptyErrorMessageAlertDialog(getString(R.string.user_destination_name_last));

            return false;
        }
        if (TextUtils.isEmpty(nameFirstEditText.getText().toString().replace("　", "").trim())) {
            showEmptyErrorMessageAlertDialog(getString(R.string.user_destination_name_first));

            return false;
        }
        if (TextUtils.isEmpty(nameKanaLastEditText.getText().toString().replace("　", "").trim())) {
            showEmptyErrorMessageAlertDialog(getString(R.string.user_destination_name_last_kana));

            return false;
        } else if (!isKatakana(nameKanaLastEditText.getText().toString())) {
            nameKanaLastTextInputLayout.setError(getString(R.string.user_destination_alert_need_kana));
            AlertDialogUtil.showAlertDialog(this, null, getString(R.string.user_destination_alert_need_kana), getString(android.R.string.ok), null, null, null);

            return false;
        }
        if (TextUtils.isEmpty(nameKanaFirstEditText.getText().toString().replace("　", "").trim())) {
            showEmptyErrorMessageAlertDialog(getString(R.string.user_destination_name_first_kana));

            return false;
        } else if (!isKatakana(nameKanaFirstEditText.getText().toString())) {
            nameKanaFirstTextInputLayout.setError(getString(R.string.user_destination_alert_need_kana));
            AlertDialogUtil.showAlertDialog(this, null, getString(R.string.user_destination_alert_need_kana), getString(android.R.string.ok), null, null, null);

            return false;
        }
        // Both email fields must be non-blank here; their format and whether they match are
        // checked further down.
        if (TextUtils.isEmpty(mailAddressEditText.getText().toString().replace("　", "").trim()) || TextUtils.isEmpty(mailAddressConfirmEditText.getText().toString().replace("　", "").trim())) {
            showEmptyErrorMessageAlertDialog(getString(R.string.user_destination_email));

            return false;
        }
        if (TextUtils.isEmpty(postalCodeEditText.getText().toString().replace("　", "").trim())) {
            showEmptyErrorMessageAlertDialog(getString(R.string.user_destination_address_postal_code));

            return false;
        }
        if (TextUtils.isEmpty(prefectureEditText.getText().toString().replace("　", "").trim())) {
            showEmptyErrorMessageAlertDialog(getString(R.string.prefecture));

            return false;
        }
        if (TextUtils.isEmpty(cityEditText.getText().toString().replace("　", "").trim())) {
            showEmptyErrorMessageAlertDialog(getString(R.string.user_destination_address_city));

            return false;
        }
        if (TextUtils.isEmpty(buildingEditText.getText().toString().replace("　", "").trim())) {
            showEmptyErrorMessageAlertDialog(getString(R.string.user_destination_address_building));

            return false;
        }
        if (!sexMaleRadioButton.isChecked() && !sexFemaleRadioButton.isChecked()) {
            showEmptyErrorMessageAlertDialog(getString(R.string.sex));

            return false;
        }
        if (TextUtils.isEmpty(jobEditText.getText().toString().replace("　", "").trim())) {
            showEmptyErrorMessageAlertDialog(getString(R.string.job));

            return false;
        } else {
            // The school name and graduation date are required only when the job code equals
            // Job.HIGH_SCHOOL's code.
            if (userDestination.jobCode == Job.HIGH_SCHOOL.getCode()) {
                if (TextUtils.isEmpty(highSchoolEditText.getText().toString())) {
                    showEmptyErrorMessageAlertDialog(getString(R.string.user_destination_high_school_name));

                    return false;
                }
                if (TextUtils.isEmpty(graduationDateEditText.getText().toString())) {
                    showEmptyErrorMessageAlertDialog(getString(R.string.user_destination_graduation_date));

                    return false;
                }
            }
        }

        // Both addresses must match EMAIL_MATCH_PATTERN and be exactly equal; a single dialog
        // reports any of these failures.
        if (!EMAIL_MATCH_PATTERN.matcher(mailAddressEditText.getText().toString()).matches() || !EMAIL_MATCH_PATTERN.matcher(mailAddressConfirmEditText.getText().toString()).matches() || !mailAddressEditText.getText().toString().equals(mailAddressConfirmEditText.getText().toString())) {
            AlertDialogUtil.showAlertDialog(this, null, getString(R.string.user_destination_email_error_message), getString(android.R.string.ok), null, null, null);

            return false;
        }

        String telephoneNumber = telephoneNumberToString();
        // An empty number, meaning at least one part was left blank, is allowed. Otherwise the
        // joined text, including its two hyphens, must be at least 12 characters. For example,
        // "03-1234-567" has 11 characters and is rejected, while "03-1234-5678" has 12 and passes.
        if ((telephoneNumber.length() == 0 || telephoneNumber.length() >= 12)) {
            return true;
        } else {
            AlertDialogUtil.showAlertDialog(this, null, getString(R.string.user_destination_error_telephone_number_length), getString(android.R.string.ok), null, null, null);

            return false;
        }
    }

    private void showEmptyErrorMessageAlertDialog(String partName) {
        // Inserts the display name of the missing field into the shared empty-field message.
        AlertDialogUtil.showAlertDialog(this, null, getString(R.string.user_destination_empty_error_message, partName), getString(android.R.string.ok), null, null, null);
    }

    /**
     * Returns true when every character is in the hiragana range U+3041 to U+3096 or the katakana
     * range U+30A1 to U+30F6, and stops at the first one outside both. An empty string returns
     * true.
     */
    private boolean isHiraganaOrKatakana(String str) {
        int last = str.length();
        boolean result = true;
        for (int i = 0; i < last; i++) {
            char ch = str.charAt(i);
            if ((ch < '\u3041' || ch > '\u3096') && (ch < '\u30A1' || ch > '\u30F6')) {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * Same scan with only the katakana range; an empty string also returns true, which validate
     * covers by checking for blanks first.
     */
    private boolean isKatakana(String str) {
        int last = str.length();
        boolean result = true;
        for (int i = 0; i < last; i++) {
            char ch = str.charAt(i);
            if (ch < '\u30A1' || ch > '\u30F6') {
                result = false;
                break;
            }
        }
        return result;
    }

    private String convertHiraganaToKatakana(String str) {
        StringBuilder sb = new StringBuilder();
        int last = str.length();
        for (int i = 0; i < last; i++) {
            char ch = str.charAt(i);
            if (ch >= '\u3041' && ch <= '\u3096') {
                // Each hiragana sits 0x60 below its katakana in Unicode. For example, U+3042
                // becomes U+30A2; characters outside the hiragana range are appended unchanged.
                ch = (char) ((int) ch + 0x0060);
            }
            sb.append(ch);
        }
        return sb.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled results are ignored, so the record and the fields keep their previous values.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case JOB_RESULT_CODE:
                    // A missing position extra falls back to 0, the first job in the list.
                    int position = data.getIntExtra(SimpleSelectListActivity.ResultKey.SELECT_ITEM_POSITION.toString(), 0);
                    Job job = jobs.get(position);
                    userDestination.jobCode = job.getCode();
                    userDestination.jobGrade = job.getGrade();
                    jobEditText.setText(job.getLabel());
                    // For a high school job the school fields are shown and their values kept. Any
                    // other job clears the school name, school number and graduation month in the
                    // record and hides both inputs.
                    if (job == Job.HIGH_SCHOOL || job == Job.HIGH_SCHOOL_1 || job == Job.HIGH_SCHOOL_2 || job == Job.HIGH_SCHOOL_3) {
                        highSchoolTextInputLayout.setVisibility(View.VISIBLE);
                        graduationDateTextInputLayout.setVisibility(View.VISIBLE);
                    } else {
                        userDestination.highSchoolName = "";
                        userDestination.highSchoolNumber = "";
                        userDestination.graduatedYearMonth = "";
                        highSchoolTextInputLayout.setVisibility(View.GONE);
                        graduationDateTextInputLayout.setVisibility(View.GONE);
                    }
                    break;
                case HIGH_SCHOOL_RESULT_CODE:
                    EducationalBackgroundHighSchool highSchool = (EducationalBackgroundHighSchool) data.getSerializableExtra("key_high_school");
                    // A null school clears both the shown name and the stored name and number.
                    if (highSchool == null) {
                        highSchoolEditText.setText("");
                        userDestination.highSchoolName = "";
                        userDestination.highSchoolNumber = "";
                    } else {
                        highSchoolEditText.setText(highSchool.name);
                        userDestination.highSchoolName = highSchool.name;
                        userDestination.highSchoolNumber = String.valueOf(highSchool.highSchoolNumber);
                    }
                    break;
                default:
                    break;
            }
        }
        // Called for every result so the superclass still sees results meant for fragments.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showInputErrorDialog() {
        // Dismissing this dialog hides the loading mask but keeps the screen open, so the user can
        // correct the input and save again.
        AlertDialogUtil.showAlertDialog(this, null, getString(R.string.user_destination_error_input), getString(android.R.string.ok), (dialog, which) -> loadingMask.setVisibility(View.GONE), null, null);
    }

    private void showNetworkErrorDialog(boolean finish) {
        // With finish true, used when the first load fails, OK closes the screen. With finish
        // false, used after a failed save, it only hides the mask so the user can retry.
        AlertDialogUtil.showNetworkErrorAlertDialog(this, getString(android.R.string.ok), (dialog, which) -> {
            if (finish)
                finish();
            else
                loadingMask.setVisibility(View.GONE);
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            // The home button, which shows the close icon set in onCreate, behaves like the back
            // button.
            case android.R.id.home:
                onBackPressed();
                handled = true;
                break;
            default:
                handled = false;
        }
        return handled;
    }

    /**
     * Bundle keys for onSaveInstanceState and onCreate; toString gives the constant's name, which
     * is used as the key string.
     */
    private enum BundleKey {
        USER_DESTINATION,
        PREFECTURE,
    }
}
