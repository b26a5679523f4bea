/*
 * Edits one existing study record: it loads the record by the id in the intent, or restores it
 * from saved state, and binds each field into its own row. The date, duration, amount and tag
 * editors write straight into the shared studyRecord field and then re-run the matching bind
 * method. The comment is read from its edit text only at save time, and the image is kept apart in
 * the image field until then. A change of image is detected by comparing that field, by reference,
 * with the record's first image. Saving sends the field update, then an optional image delete and
 * then an optional upload, and closes the screen with RESULT_OK once all of them complete.
 */
package jp.dalsarex.android.app;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.dalsarex.android.app.enums.ImageRepositoryType;
import jp.dalsarex.android.app.enums.MaxImageSize;
import jp.dalsarex.android.app.models.Image;
import jp.dalsarex.android.app.models.StudyRecord;
import jp.dalsarex.android.app.models.StudyRecordTag;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.StudyRecordsService;
import jp.dalsarex.android.app.network.apis.StudyRecordsUpdateRequest;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DateFormatter;
import jp.dalsarex.android.app.utils.DurationFormatter;
import jp.dalsarex.android.app.utils.ErrorResponseUtils;
import jp.dalsarex.android.app.utils.FlowLayout;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.parts.CheckableChip;
import jp.dalsarex.android.app.views.parts.LearningMaterialImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Acts as its own listener for the image bottom sheet's menu and for the duration picker, so
 * results from both dialogs come back into the methods below.
 */
public class StudyRecordEditActivity extends AppCompatActivity
    implements
    BottomSheetListDialogFragment.OnMenuItemClickListener,
    DurationPickerDialogFragment.OnDurationPickerDialogClickListener {

  /**
   * Saved-state keys are the constant names, via toString(). The bundle holds the record, whether
   * the shown image differs from the record's first image, and the file path of a newly picked
   * image.
   */
  private enum BundleKey {
    STUDY_RECORD,
    IMAGE_CHANGED,
    IMAGE_PATH
  }

  public static final String KEY_STUDY_RECORD_ID = "key_study_record_id";
  private static final String TAG = StudyRecordEditActivity.class.getSimpleName();
  /**
   * These three values are passed to startActivityForResult as request codes and are told apart
   * again in onActivityResult.
   */
  private static final int IMAGE_CHOICE_RESULT_CODE = 1100;
  private static final int TAG_RESULT_CODE = 1200;
  private static final int AMOUNT_RESULT_CODE = 1300;

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.toolbar_text_view) AppCompatTextView toolbarTextView;
  @BindView(R.id.toolbar_button) AppCompatButton toolbarButton;
  @BindView(R.id.loading_mask) RelativeLayout loadingMask;
  @BindView(R.id.date_text_view) AppCompatTextView dateTextView;
  @BindView(R.id.learning_material_image_view) LearningMaterialImageView learningMaterialImageView;
  @BindView(R.id.learning_material_title_text_view) AppCompatTextView learningMaterialTitleTextView;
  @BindView(R.id.learning_material_title_placeholder_text_view) AppCompatTextView learningMaterialTitlePlaceholderTextView;
  @BindView(R.id.duration_text_view) AppCompatTextView durationTextView;
  @BindView(R.id.duration_placeholder_text_view) AppCompatTextView durationPlaceholderTextView;
  @BindView(R.id.amount_row) RelativeLayout amountRow;
  @BindView(R.id.amount_text_view) AppCompatTextView amountTextView;
  @BindView(R.id.amount_placeholder_text_view) AppCompatTextView amountPlaceholderTextView;
  @BindView(R.id.comment_edit_text) AppCompatEditText commentEditText;
  @BindView(R.id.tags_container_layout) FlowLayout tagsContainerLayout;
  @BindView(R.id.tag_placeholder_text_view) AppCompatTextView tagPlaceholderTextView;
  @BindView(R.id.image_view) AppCompatImageView imageView;
  @BindView(R.id.images_placeholder_text_view) AppCompatTextView imagesPlaceholderTextView;

  private StudyRecord studyRecord;
  /**
   * Starts as the very same object as studyRecord.images.get(0). It is replaced by a new Image
   * when one is picked, and set to null on delete. Save and onSaveInstanceState rely on reference
   * inequality with the record's first image to tell that the user changed it.
   */
  private Image image;
  private LayoutInflater layoutInflater;
  /**
   * Rebuilt on every bindImage call, so its menu offers delete only while an image is shown.
   */
  private BottomSheetListDialogFragment fragment;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_study_record_edit);
    ButterKnife.bind(this);
    Tracker.tracking("EditStudyRecord/Screen");

    setSupportActionBar(toolbar);

    // The toolbar title and save button text are set only when the support action bar exists.
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      toolbarTextView.setText(R.string.title_activity_study_record_edit);
      toolbarButton.setText(R.string.edit);

      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeButtonEnabled(true);
      actionBar.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp);
    }

    layoutInflater = LayoutInflater.from(this);

    // A restored record skips the network load and keeps the unsaved edits made to it, since every
    // edit writes into studyRecord, except the image, which is restored from its own keys.
    if (savedInstanceState != null && savedInstanceState.get(BundleKey.STUDY_RECORD.toString()) != null) {
      studyRecord = (StudyRecord) savedInstanceState.getSerializable(BundleKey.STUDY_RECORD.toString());

      if(savedInstanceState.getBoolean(BundleKey.IMAGE_CHANGED.toString())) {
        String imagePath = savedInstanceState.getString(BundleKey.IMAGE_PATH.toString());
        image = imagePath != null ? new Image(imagePath) : null;
      } else if(studyRecord.images != null && studyRecord.images.size() != 0) {
        image = studyRecord.images.get(0);
      }

      bindTo();
      loadingMask.setVisibility(View.GONE);
      return;
    }

    // Falls back to id 0 when the extra is missing.
    int studyRecordId = getIntent().getIntExtra(KEY_STUDY_RECORD_ID, 0);
    NetworkManager.instance().service(StudyRecordsService.class)
        .show(studyRecordId, true, false, null, false, null).enqueue(new Callback<StudyRecord>() {
      @Override
      public void onResponse(Call<StudyRecord> call, Response<StudyRecord> response) {
        // Any non-success response and any transport failure end in the same error dialog, whose
        // OK button closes the screen. The user is therefore not left on a form with no record
        // behind it.
        if (response.isSuccessful()) {
          studyRecord = response.body();

          // Only the first image is shown and edited; any further images in the list are not used
          // here.
          if(studyRecord.images != null && studyRecord.images.size() != 0) {
            image = studyRecord.images.get(0);
          }

          bindTo();
          loadingMask.setVisibility(View.GONE);
        } else {
          AlertDialogUtil.showNetworkErrorAlertDialog(StudyRecordEditActivity.this, getString(android.R.string.ok), (dialog, which) -> finish());
        }
      }

      @Override
      public void onFailure(Call<StudyRecord> call, Throwable t) {
        AlertDialogUtil.showNetworkErrorAlertDialog(StudyRecordEditActivity.this, getString(android.R.string.ok), (dialog, which) -> finish());
      }
    });
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    if(studyRecord != null) {
      outState.putSerializable(BundleKey.STUDY_RECORD.toString(), studyRecord);
      // For example, with record image A still shown, the flag is false. If A was deleted, image
      // is null, which differs from A, so the flag is true and no path is stored, and restore
      // yields null. If the record had no images and a file was picked, the flag is true and its
      // path is stored.
      boolean imageChanged = (studyRecord.images != null && studyRecord.images.size() != 0)
          ? studyRecord.images.get(0) != image : image != null;
      outState.putBoolean(BundleKey.IMAGE_CHANGED.toString(), imageChanged);
      if(imageChanged && image != null) {
        outState.putString(BundleKey.IMAGE_PATH.toString(), image.url);
      }
    }
  }

  /**
   * Each bind method reads studyRecord, so this must only run after the record has been loaded or
   * restored.
   */
  private void bindTo() {
    bindDate();
    bindLearningMaterial();
    bindDuration();
    bindAmount();
    bindComment();
    bindTag();
    bindImage();
  }

  private void bindDate() {
    // recordDatetime is kept in the API date-time string format; it is parsed and reformatted into
    // the display pattern here.
    dateTextView.setText(DateFormatter.format(DateFormatter.getDate(studyRecord.recordDatetime), getString(R.string.format_display_date)));
  }

  private void bindLearningMaterial() {
    learningMaterialImageView.bindTo(null, studyRecord.materialImageUrl);

    if(!TextUtils.isEmpty(studyRecord.materialTitle)) {
      learningMaterialTitlePlaceholderTextView.setVisibility(View.GONE);
      learningMaterialTitleTextView.setVisibility(View.VISIBLE);
      learningMaterialTitleTextView.setText(studyRecord.materialTitle);
    } else {
      learningMaterialTitlePlaceholderTextView.setVisibility(View.VISIBLE);
      learningMaterialTitleTextView.setVisibility(View.GONE);
    }
  }

  private void bindDuration() {
    // Duration is in seconds; 0 means not set and shows the placeholder instead.
    if(studyRecord.duration == 0) {
      durationPlaceholderTextView.setVisibility(View.VISIBLE);
      durationTextView.setVisibility(View.GONE);
    } else {
      durationPlaceholderTextView.setVisibility(View.GONE);
      durationTextView.setVisibility(View.VISIBLE);
      durationTextView.setText(DurationFormatter.format(this, studyRecord.duration));
    }
  }

  private void bindAmount() {
    // The amount row appears only for records whose material has a code. It is first reset to the
    // placeholder state, so a previous value never lingers when the new state has nothing to show.
    if(!TextUtils.isEmpty(studyRecord.materialCode)) {
      amountRow.setVisibility(View.VISIBLE);

      amountTextView.setVisibility(View.GONE);
      amountPlaceholderTextView.setVisibility(View.VISIBLE);
      amountTextView.setText("");

      // A range takes priority when both positions are set; otherwise a non-null, nonzero total is
      // shown.
      if(studyRecord.startPosition == null || studyRecord.endPosition == null) {
        if(studyRecord.amount == null || studyRecord.amount == 0) {
          // 何もしない
        } else {
          amountTextView.setVisibility(View.VISIBLE);
          amountPlaceholderTextView.setVisibility(View.GONE);
          // The argument indexes put the number before the unit: amount 30 with unit "p" shows
          // "30p".
          amountTextView.setText(String.format("%2$d%1$s", studyRecord.unit, studyRecord.amount));
        }
      } else {
        amountTextView.setVisibility(View.VISIBLE);
        amountPlaceholderTextView.setVisibility(View.GONE);
        // Start 10, end 25 and unit "p" show "10p〜25p", joined by the wave dash U+301C.
        amountTextView.setText(String.format("%2$d%1$s\u301c%3$d%1$s", studyRecord.unit, studyRecord.startPosition, studyRecord.endPosition));
      }
    } else {
      amountRow.setVisibility(View.GONE);
    }
  }

  private void bindComment() {
    commentEditText.setText(studyRecord.recordComment);
  }

  private void bindTag() {
    if(studyRecord.tags == null || studyRecord.tags.size() == 0) {
      tagPlaceholderTextView.setVisibility(View.VISIBLE);
      tagsContainerLayout.setVisibility(View.GONE);
    } else {
      tagPlaceholderTextView.setVisibility(View.GONE);
      tagsContainerLayout.setVisibility(View.VISIBLE);

      // Existing chips are cleared first so that re-binding after a tag edit does not append
      // duplicates.
      tagsContainerLayout.removeAllViews();
      for(StudyRecordTag tag: studyRecord.tags) {
        CheckableChip chip = (CheckableChip) layoutInflater.inflate(R.layout.checkable_chip, tagsContainerLayout, false);
        chip.setData(true, tag.tagName, false, false);
        tagsContainerLayout.addView(chip);
      }
    }
  }

  private void bindImage() {
    if(image != null) {
      imagesPlaceholderTextView.setVisibility(View.GONE);
      imageView.setVisibility(View.VISIBLE);

      // The cache entry for a local file is invalidated before loading, so a new picture written
      // to an already cached path is read again instead of showing the stale bitmap.
      if(image.isLocal()) {
        File f = new File(image.url);
        Picasso.with(this).invalidate(f);
        Picasso.with(this).load(f).into(imageView);
      } else {
        Picasso.with(this).load(image.url).into(imageView);
      }
      fragment = BottomSheetListDialogFragment.newInstance(R.menu.menu_choose_image_with_delete);
    } else {
      imagesPlaceholderTextView.setVisibility(View.VISIBLE);
      imageView.setVisibility(View.GONE);
      fragment = BottomSheetListDialogFragment.newInstance(R.menu.menu_choose_image);
    }
  }

  @Override
  public void onMenuItemClick(MenuItem item) {
    switch (item.getItemId()) {
      // Camera and gallery both open ChoiceImageActivity with the same request code and differ
      // only in the repository type. The picked file path is handled in onActivityResult.
      case R.id.action_take_picture:
        Intent takePictureIntent = new Intent(this, ChoiceImageActivity.class);
        takePictureIntent.putExtra("key_image_repository_type", ImageRepositoryType.CAMERA);
        takePictureIntent.putExtra("key_max_image_size", MaxImageSize.ATTACH_TO_STUDY_RECORD);
        startActivityForResult(takePictureIntent, IMAGE_CHOICE_RESULT_CODE);
        break;
      case R.id.action_choose_image:
        Intent chooseImageIntent = new Intent(this, ChoiceImageActivity.class);
        chooseImageIntent.putExtra("key_image_repository_type", ImageRepositoryType.GALLERY);
        chooseImageIntent.putExtra("key_max_image_size", MaxImageSize.ATTACH_TO_STUDY_RECORD);
        startActivityForResult(chooseImageIntent, IMAGE_CHOICE_RESULT_CODE);
        break;
      case R.id.action_delete_image:
        // Deleting only clears the local field; the server copy is removed in save, when the
        // change is detected.
        image = null;
        bindImage();
        break;
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The close icon behaves like back, leaving without sending any edits.
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return false;
  }

  @OnClick(R.id.toolbar_button)
  void toolbarButtonClickListener() {
    save();
  }

  private void save() {
    // Every value except the comment comes from studyRecord, which already holds the user's edits;
    // the comment is taken live from the edit text.
    StudyRecordsUpdateRequest request = new StudyRecordsUpdateRequest();
    request.recordDate = studyRecord.recordDatetime;
    request.duration = studyRecord.duration;
    request.amount = studyRecord.amount;
    request.startPosition = studyRecord.startPosition;
    request.endPosition = studyRecord.endPosition;
    request.comment = commentEditText.getText().toString();

    // A null tag list leaves request.tags unset, while an empty list sends an empty list.
    if(studyRecord.tags != null) {
      request.tags = new ArrayList<>();
      for (StudyRecordTag tag : studyRecord.tags) {
        request.tags.add(tag.tagName);
      }
    }

    boolean destroyImage = false;
    boolean uploadImage = false;

    // If the record had image A: an unchanged A needs nothing; null means destroy only; a new
    // local image means destroy then upload; a different non-local image means destroy only. If
    // the record had no images, any shown image is uploaded.
    if(studyRecord.images != null && studyRecord.images.size() > 0) {
      if(studyRecord.images.get(0) != image) {
        destroyImage = true;
        if(image != null && image.isLocal()) {
          uploadImage = true;
        }
      }
    } else {
      if(image != null) {
        uploadImage = true;
      }
    }

    // Copied into final locals so the anonymous Func1 classes below can capture them.
    final boolean needDestroyImage = destroyImage;
    final boolean needUploadImage = uploadImage;

    Tracker.tracking("EditStudyRecord/Save");

    loadingMask.setVisibility(View.VISIBLE);
    // The update call is subscribed on a new thread. The destroy step runs off each item the
    // update emits, and the upload runs after that, so the old image is removed before the new one
    // is sent. An error at any step skips the remaining steps and goes to onError.
    StudyRecord.update(studyRecord.recordId, request)
        .subscribeOn(Schedulers.newThread())
        .flatMap(new Func1<Object, Observable<Object>>() {
          @Override
          public Observable<Object> call(Object o) {
            // needDestroyImage is true only when the images list was non-empty, so get(0) here has
            // an element.
            return needDestroyImage ?
                StudyRecord.destroyImage(studyRecord.recordId, studyRecord.images.get(0).id) :
                Observable.just(o);
          }
        })
        .flatMap(new Func1<Object, Observable<Object>>() {
          @Override
          public Observable<Object> call(Object o) {
            return needUploadImage ?
                StudyRecord.uploadImage(studyRecord.recordId, image) :
                Observable.just(o);
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Object>() {
          @Override
          public void onCompleted() {
            // Completion of the whole chain, not each item, is what closes the screen with
            // RESULT_OK.
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
          }

          @Override
          public void onError(Throwable e) {
            // A 400 response with a body is parsed into an error code and a message. The code,
            // when present, is tracked. A non-empty message is shown as-is and returns early;
            // anything else falls through to the generic network error dialog.
            if (e instanceof HttpException) {
              HttpException error = (HttpException) e;
              if (error.code() == 400 && error.response() != null && error.response().errorBody() != null) {
                Pair<Integer, String> parsedError = ErrorResponseUtils.parseErrorBody(error.response().errorBody());

                if (parsedError.first != null) {
                  Map<String, String> options = new HashMap<>();
                  options.put("Screen", TAG);
                  options.put("ErrorCode", String.valueOf(parsedError.first));
                  options.put("Summary", String.valueOf(parsedError.first) + "/" + TAG);
                  Tracker.tracking("/BadRequest", options);
                }
                if (!TextUtils.isEmpty(parsedError.second)) {
                  // The loading mask stays up, blocking the form, until the user dismisses the
                  // dialog, and the user can then edit and save again.
                  AlertDialogUtil.showAlertDialog(StudyRecordEditActivity.this, null, parsedError.second, getString(android.R.string.ok),
                      (dialog, which) -> loadingMask.setVisibility(View.GONE), null, null);
                  return;
                }
              }
            }
            AlertDialogUtil.showNetworkErrorAlertDialog(StudyRecordEditActivity.this, getString(android.R.string.ok), ((dialog, which) -> loadingMask.setVisibility(View.GONE)));
          }

          // Emitted items are not used; only completion or an error matters.
          @Override
          public void onNext(Object o) {

          }
        });
  }

  @OnClick(R.id.date_text_view)
  void dateTextViewClickListener() {
    Date date = DateFormatter.getDate(studyRecord.recordDatetime);
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    DatePickerDialog datePickerDialog =
        new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
          calendar.set(year, monthOfYear, dayOfMonth);
          studyRecord.recordDatetime =
              DateFormatter.format(calendar.getTime(), getString(R.string.format_api_date_time));
          bindDate();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH));
    datePickerDialog.show();
  }

  @OnClick(R.id.date_left_button)
  void dateLeftButtonClickListener() {
    Date date = DateFormatter.getDate(studyRecord.recordDatetime);
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    // Calendar handles rollover, so one day before March 1 becomes the last day of February.
    calendar.add(Calendar.DATE, -1);
    studyRecord.recordDatetime =
        DateFormatter.format(calendar.getTime(), getString(R.string.format_api_date_time));
    bindDate();
  }

  @OnClick(R.id.date_right_button)
  void dateRightButtonClickListener() {
    Date date = DateFormatter.getDate(studyRecord.recordDatetime);
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    // Adding one day rolls over month and year ends the same way, for example December 31 becomes
    // January 1 of the next year.
    calendar.add(Calendar.DATE, 1);
    studyRecord.recordDatetime =
        DateFormatter.format(calendar.getTime(), getString(R.string.format_api_date_time));
    bindDate();
  }

  @OnClick(R.id.duration_row)
  void durationRowClickListener() {
    // Seconds are split for the picker: 5400 gives hour 1 and minute 30. Any leftover seconds
    // below a minute are dropped.
    int hour = studyRecord.duration / 3600;
    int minute = (studyRecord.duration % 3600) / 60;
    DurationPickerDialogFragment durationPickerDialog = DurationPickerDialogFragment.newInstance(hour, minute);
    durationPickerDialog.show(getSupportFragmentManager(), "duration_dialog");
  }

  @OnClick(R.id.amount_row)
  void amountRowClickListener() {
    Intent intent = new Intent(this, StudyRecordAmountActivity.class);
    intent.putExtra("key_unit", studyRecord.unit);
    // Range mode is reported only when both positions are set. The Integer fields go in as boxed
    // values, so a null is passed through rather than unboxed.
    intent.putExtra("key_is_range", studyRecord.startPosition != null && studyRecord.endPosition != null);
    intent.putExtra("key_total", studyRecord.amount);
    intent.putExtra("key_start", studyRecord.startPosition);
    intent.putExtra("key_end", studyRecord.endPosition);
    startActivityForResult(intent, AMOUNT_RESULT_CODE);
  }

  @OnClick(R.id.tag_row)
  void tagRowClickListener() {
    // The current tag names are passed so the selection screen starts from them.
    List<String> tags = new ArrayList<>();
    if(studyRecord.tags != null) {
      for(StudyRecordTag tag: studyRecord.tags) {
        tags.add(tag.tagName);
      }
    }
    Intent intent = TagSelectActivity.createIntent(this, false, null, true, tags, 100, true);
    startActivityForResult(intent, TAG_RESULT_CODE);
  }

  @OnClick(R.id.images_row)
  void imagesRowClickListener() {
    // The isAdded check keeps a quick second tap from showing the sheet again while it is already
    // attached.
    if (!fragment.isAdded()) fragment.show(getSupportFragmentManager(), fragment.getTag());
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Cancelled or failed results are ignored, and in that case super is not called either.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case IMAGE_CHOICE_RESULT_CODE:
          // The picked file becomes the shown image. It is sent to the server only if save detects
          // it as changed.
          image = new Image(data.getStringExtra("key_image_file_path"));
          bindImage();
          break;
        case TAG_RESULT_CODE:
          List<String> tags = (List<String>)data.getSerializableExtra(TagSelectActivity.ResultKey.SELECTED_TAGS.toString());

          // The whole tag list is replaced by the selection; a null list is created first so that
          // clear and add have a target.
          if(studyRecord.tags == null) {
            studyRecord.tags = new ArrayList<>();
          }
          studyRecord.tags.clear();
          for(String tag: tags) {
            studyRecord.tags.add(new StudyRecordTag(tag));
          }
          bindTag();
          break;
        case AMOUNT_RESULT_CODE:
          // All three values are cleared before the new mode is applied, so switching from a range
          // to a total drops the old positions. A missing extra leaves its value null, and
          // bindAmount then shows the placeholder.
          studyRecord.amount = null;
          studyRecord.startPosition = null;
          studyRecord.endPosition = null;

          boolean isRange = data.getBooleanExtra("key_is_range", false);
          if(isRange) {
            if(data.hasExtra("key_start")) {
              studyRecord.startPosition = data.getIntExtra("key_start", 0);
            }
            if(data.hasExtra("key_end")) {
              studyRecord.endPosition = data.getIntExtra("key_end", 0);
            }
          } else {
            if(data.hasExtra("key_total")) {
              studyRecord.amount = data.getIntExtra("key_total", 0);
            }
          }
          bindAmount();
          break;
        default:
          break;
      }
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onDurationPickerDialogPositiveButtonClick(int hour, int min) {
    // The inverse of the split in durationRowClickListener: hour 1 and minute 30 give 5400
    // seconds.
    studyRecord.duration = hour * 3600 + min * 60;
    bindDuration();
  }
}
