/*
 * A form for requesting that a practice exam be added. It collects a date, organizer, grade, exam
 * name, subject and comment, and sends them as a single text message through OpinionService. The
 * calendar field holds the chosen date: the date picker opens on it and writes the selection back
 * to both the calendar and dateTextView. Sending requires an exam name, shows the loading mask and
 * enqueues the Retrofit call. A successful response shows a thank-you dialog whose OK button
 * closes the screen; any other outcome shows a network error dialog and hides the mask.
 */
package jp.dalsarex.android.app;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Calendar;
import java.util.Locale;

import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.OpinionCreateRequest;
import jp.dalsarex.android.app.network.apis.OpinionService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DateFormatter;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExaminationFeedbackActivity extends AppCompatActivity {

    /**
     * Date format pattern read from resources and passed to DateFormatter when the picked date is
     * displayed.
     */
    @BindString(R.string.format_display_date)
    String stringFormatDisplayDate;


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;
    @BindView(R.id.date_text_view)
    AppCompatTextView dateTextView;
    @BindView(R.id.organizer_name_edit_text)
    AppCompatEditText organizerNameEditText;
    @BindView(R.id.grade_edit_text)
    AppCompatEditText gradeEditText;
    @BindView(R.id.examination_name_edit_text)
    AppCompatEditText examinationNameEditText;
    @BindView(R.id.subject_name_edit_text)
    AppCompatEditText subjectNameEditText;
    @BindView(R.id.comment_edit_text)
    AppCompatEditText commentEditText;

    /**
     * The currently picked date. It is created in onCreate, and the date picker both reads it and
     * updates it.
     */
    private Calendar calendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examination_feedback);

        ButterKnife.bind(this);

        Tracker.tracking("PracticeExaminationFeedback/Screen");

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_feedback);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // Starts at the current date, so the picker first opens on today.
        this.calendar = Calendar.getInstance();
        loadingMask.setVisibility(View.GONE);
    }

    @OnClick(R.id.date_text_view)
    void dateTextViewClickListener() {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Calendar months are zero-based, like monthOfYear, so the value passes straight
                // through; for example, March arrives as 2.
                calendar.set(year, monthOfYear, dayOfMonth);
                dateTextView.setText(DateFormatter.format(calendar.getTime(), stringFormatDisplayDate));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        dialog.show();
    }

    @OnClick(R.id.send_button)
    void sendButtonClickListener() {
        // The exam name is the only required field. When it is empty, an error is shown on that
        // field and nothing is sent.
        if (TextUtils.isEmpty(examinationNameEditText.getText().toString())) {
            examinationNameEditText.setError("模試名を入力してください");
            return;
        }

        String dateText;
        // If the view still shows the literal "受験日", no date was picked and an empty date is sent;
        // otherwise the displayed text is sent as it is.
        if (dateTextView.getText().toString().equals("受験日")) {
            dateText = "";
        } else {
            dateText = dateTextView.getText().toString();
        }

        OpinionCreateRequest request = new OpinionCreateRequest();
        // Every field is placed in a fixed order, one per labeled line; empty fields leave their
        // label with nothing after it.
        request.content = String.format(Locale.getDefault(),
                "模試追加要望（Android）\n\n受験日：%s\n主催社名：%s\n対象学年：%s\n模試名：%s\n教科：%s\nコメント：%s\n",
                dateText,
                organizerNameEditText.getText().toString(),
                gradeEditText.getText().toString(),
                examinationNameEditText.getText().toString(),
                subjectNameEditText.getText().toString(),
                commentEditText.getText().toString());
        request.needReply = true;

        // The mask stays up until the error path hides it, or until the success dialog closes the
        // screen.
        loadingMask.setVisibility(View.VISIBLE);

        // The call is asynchronous; Retrofit on Android delivers these callbacks on the main
        // thread, so the dialogs and view changes are made on the UI thread.
        NetworkManager.instance().service(OpinionService.class).create(request).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Only 2xx responses count as success. Any other status is handled the same way as
                // a transport failure.
                if (response.isSuccessful()) {
                    AlertDialogUtil.showAlertDialog(ExaminationFeedbackActivity.this, null, "貴重な模試情報ありがとうございます。", "OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }, null, null, false);
                } else {
                    networkError();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                networkError();
            }
        });
    }

    /**
     * Hides the mask right away, not when the dialog is dismissed, so the user can press send
     * again.
     */
    private void networkError() {
        AlertDialogUtil.showNetworkErrorAlertDialog(this, "OK", null);
        loadingMask.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is discarded; only the home item is reported as handled.
        super.onOptionsItemSelected(item);
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

}
