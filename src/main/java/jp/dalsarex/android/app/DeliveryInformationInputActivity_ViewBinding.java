/*
 * Binds the delivery information input screen's views into fields of
 * DeliveryInformationInputActivity and routes their click and focus events to that activity's
 * handler methods, using ButterKnife's lookup helpers. The constructor fills every field and
 * attaches the listeners. The private View fields keep the views that received listeners so unbind
 * can detach them later. unbind nulls everything again and is meant to run once per binding; a
 * second call throws IllegalStateException because target is already null.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeliveryInformationInputActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private DeliveryInformationInputActivity target;

  /**
   * Each of these View fields holds a view that got a listener, so unbind can remove it; they are
   * written only in the constructor.
   */
  private View nameKanaLastView;

  private View nameKanaFirstView;

  private View mailAddressView;

  private View mailAddressConfirmView;

  private View postalCodeView;

  private View prefectureView;

  private View birthdayView;

  private View jobView;

  private View highSchoolView;

  private View graduationDateView;

  private View saveView;

  private View birthdayDeleteImageView;

  @UiThread
  public DeliveryInformationInputActivity_ViewBinding(DeliveryInformationInputActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryInformationInputActivity_ViewBinding(final DeliveryInformationInputActivity target,
      View source) {
    // Stored before any listener is created, since the anonymous listeners call methods on the
    // final parameter target, which is the same object.
    this.target = target;

    View view;
    // findRequiredViewAsType looks the id up under source and casts it to the given class; the
    // quoted text is only used in the error raised when the view is missing or of another type.
    target.baseLayout = Utils.findRequiredViewAsType(source, R.id.activity_delivery_information_input, "field 'baseLayout'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.loadingMaskWip = Utils.findRequiredViewAsType(source, R.id.loading_mask_wip, "field 'loadingMaskWip'", FrameLayout.class);
    target.nameLastEditText = Utils.findRequiredViewAsType(source, R.id.name_last_edit_text, "field 'nameLastEditText'", TextInputEditText.class);
    target.nameFirstEditText = Utils.findRequiredViewAsType(source, R.id.name_first_edit_text, "field 'nameFirstEditText'", TextInputEditText.class);
    target.nameKanaLastTextInputLayout = Utils.findRequiredViewAsType(source, R.id.name_kana_last_text_input_layout, "field 'nameKanaLastTextInputLayout'", TextInputLayout.class);
    // Lookup and cast are split here because the same view is also given a listener and kept in
    // nameKanaLastView; the description names both the field and the method so a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.name_kana_last_edit_text, "field 'nameKanaLastEditText' and method 'nameKanaEditTextFocusChangeListener'");
    target.nameKanaLastEditText = Utils.castView(view, R.id.name_kana_last_edit_text, "field 'nameKanaLastEditText'", TextInputEditText.class);
    nameKanaLastView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // The focused view is cast to AppCompatEditText and passed along with hasFocus (p1); both
        // kana fields share this handler, so the view argument is what tells them apart.
        target.nameKanaEditTextFocusChangeListener(Utils.<AppCompatEditText>castParam(p0, "onFocusChange", 0, "nameKanaEditTextFocusChangeListener", 0), p1);
      }
    });
    target.nameKanaFirstTextInputLayout = Utils.findRequiredViewAsType(source, R.id.name_kana_first_text_input_layout, "field 'nameKanaFirstTextInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.name_kana_first_edit_text, "field 'nameKanaFirstEditText' and method 'nameKanaEditTextFocusChangeListener'");
    target.nameKanaFirstEditText = Utils.castView(view, R.id.name_kana_first_edit_text, "field 'nameKanaFirstEditText'", TextInputEditText.class);
    nameKanaFirstView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.nameKanaEditTextFocusChangeListener(Utils.<AppCompatEditText>castParam(p0, "onFocusChange", 0, "nameKanaEditTextFocusChangeListener", 0), p1);
      }
    });
    target.mailAddressTextInputLayout = Utils.findRequiredViewAsType(source, R.id.mail_address_text_input_layout, "field 'mailAddressTextInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.mail_address_edit_text, "field 'mailAddressEditText' and method 'mailAddressEditTextFocusChangeListener'");
    target.mailAddressEditText = Utils.castView(view, R.id.mail_address_edit_text, "field 'mailAddressEditText'", TextInputEditText.class);
    mailAddressView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // The mail address and its confirmation field call the same handler, each passing itself
        // as the first argument.
        target.mailAddressEditTextFocusChangeListener(Utils.<AppCompatEditText>castParam(p0, "onFocusChange", 0, "mailAddressEditTextFocusChangeListener", 0), p1);
      }
    });
    target.mailAddressConfirmTextInputLayout = Utils.findRequiredViewAsType(source, R.id.mail_address_confirm_text_input_layout, "field 'mailAddressConfirmTextInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.mail_address_confirm_edit_text, "field 'mailAddressConfirmEditText' and method 'mailAddressEditTextFocusChangeListener'");
    target.mailAddressConfirmEditText = Utils.castView(view, R.id.mail_address_confirm_edit_text, "field 'mailAddressConfirmEditText'", TextInputEditText.class);
    mailAddressConfirmView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.mailAddressEditTextFocusChangeListener(Utils.<AppCompatEditText>castParam(p0, "onFocusChange", 0, "mailAddressEditTextFocusChangeListener", 0), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.postal_code_edit_text, "field 'postalCodeEditText', method 'postalCodeEditTextClickListener', and method 'postalCodeEditTextFocusChangeListener'");
    target.postalCodeEditText = Utils.castView(view, R.id.postal_code_edit_text, "field 'postalCodeEditText'", TextInputEditText.class);
    postalCodeView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // processed the current one, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postalCodeEditTextClickListener();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // Unlike the kana and mail handlers, this one gets only the hasFocus flag, not the view;
        // the same shape repeats for prefecture, birthday, job, high school and graduation date.
        target.postalCodeEditTextFocusChangeListener(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.prefecture_edit_text, "field 'prefectureEditText', method 'prefectureEditTextClickListener', and method 'prefectureEditTextFocusChangeListener'");
    target.prefectureEditText = Utils.castView(view, R.id.prefecture_edit_text, "field 'prefectureEditText'", TextInputEditText.class);
    prefectureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prefectureEditTextClickListener();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.prefectureEditTextFocusChangeListener(p1);
      }
    });
    // City, building and the two sex radio buttons get no listeners, so they are set on the target
    // only and have no View field here.
    target.cityEditText = Utils.findRequiredViewAsType(source, R.id.city_edit_text, "field 'cityEditText'", TextInputEditText.class);
    target.buildingEditText = Utils.findRequiredViewAsType(source, R.id.building_edit_text, "field 'buildingEditText'", TextInputEditText.class);
    target.sexMaleRadioButton = Utils.findRequiredViewAsType(source, R.id.sex_male_radio_button, "field 'sexMaleRadioButton'", AppCompatRadioButton.class);
    target.sexFemaleRadioButton = Utils.findRequiredViewAsType(source, R.id.sex_female_radio_button, "field 'sexFemaleRadioButton'", AppCompatRadioButton.class);
    view = Utils.findRequiredView(source, R.id.birthday_edit_text, "field 'birthdayEditText', method 'birthdayEditTextClickListener', and method 'birthdayEditTextFocusChangeListener'");
    target.birthdayEditText = Utils.castView(view, R.id.birthday_edit_text, "field 'birthdayEditText'", TextInputEditText.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.birthdayEditTextClickListener();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.birthdayEditTextFocusChangeListener(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_edit_text, "field 'jobEditText', method 'jobEditTextClickListener', and method 'jobEditTextFocusChangeListener'");
    target.jobEditText = Utils.castView(view, R.id.job_edit_text, "field 'jobEditText'", TextInputEditText.class);
    jobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jobEditTextClickListener();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.jobEditTextFocusChangeListener(p1);
      }
    });
    target.highSchoolTextInputLayout = Utils.findRequiredViewAsType(source, R.id.high_school_text_input_layout, "field 'highSchoolTextInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.high_school_edit_text, "field 'highSchoolEditText', method 'highSchoolEditTextClickListener', and method 'highSchoolEditTextFocusChangeListener'");
    target.highSchoolEditText = Utils.castView(view, R.id.high_school_edit_text, "field 'highSchoolEditText'", TextInputEditText.class);
    highSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.highSchoolEditTextClickListener();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.highSchoolEditTextFocusChangeListener(p1);
      }
    });
    target.graduationDateTextInputLayout = Utils.findRequiredViewAsType(source, R.id.graduation_date_text_input_layout, "field 'graduationDateTextInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.graduation_date_edit_text, "field 'graduationDateEditText', method 'graduationDateEditTextClickListener', and method 'graduationDateEditTextFocusChangeListener'");
    target.graduationDateEditText = Utils.castView(view, R.id.graduation_date_edit_text, "field 'graduationDateEditText'", TextInputEditText.class);
    graduationDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.graduationDateEditTextClickListener();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.graduationDateEditTextFocusChangeListener(p1);
      }
    });
    target.privacyCationTextView = Utils.findRequiredViewAsType(source, R.id.privacy_cation_text_view, "field 'privacyCationTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.save_button, "field 'saveButton' and method 'saveButtonClickListener'");
    target.saveButton = Utils.castView(view, R.id.save_button, "field 'saveButton'", AppCompatButton.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveButtonClickListener();
      }
    });
    // This button has a method binding but no field on the activity, so birthdayDeleteImageView is
    // the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.birthday_delete_image_button, "method 'birthdayDeleteImageButtonClickListener'");
    birthdayDeleteImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.birthdayDeleteImageButtonClickListener();
      }
    });
    // The three phone number views become one list in the order 1, 2, 3; they share one
    // description, so a missing-view error does not say which of the three failed.
    target.phoneNumberEditTexts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.phone_number_edit_text_1, "field 'phoneNumberEditTexts'", TextInputEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.phone_number_edit_text_2, "field 'phoneNumberEditTexts'", TextInputEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.phone_number_edit_text_3, "field 'phoneNumberEditTexts'", TextInputEditText.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be cleared first; the local still reaches the
    // activity's fields below.
    DeliveryInformationInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned on the activity is nulled, so after unbind the activity
    // no longer holds these views.
    target.baseLayout = null;
    target.toolbar = null;
    target.loadingMask = null;
    target.loadingMaskWip = null;
    target.nameLastEditText = null;
    target.nameFirstEditText = null;
    target.nameKanaLastTextInputLayout = null;
    target.nameKanaLastEditText = null;
    target.nameKanaFirstTextInputLayout = null;
    target.nameKanaFirstEditText = null;
    target.mailAddressTextInputLayout = null;
    target.mailAddressEditText = null;
    target.mailAddressConfirmTextInputLayout = null;
    target.mailAddressConfirmEditText = null;
    target.postalCodeEditText = null;
    target.prefectureEditText = null;
    target.cityEditText = null;
    target.buildingEditText = null;
    target.sexMaleRadioButton = null;
    target.sexFemaleRadioButton = null;
    target.birthdayEditText = null;
    target.jobEditText = null;
    target.highSchoolTextInputLayout = null;
    target.highSchoolEditText = null;
    target.graduationDateTextInputLayout = null;
    target.graduationDateEditText = null;
    target.privacyCationTextView = null;
    target.saveButton = null;
    target.phoneNumberEditTexts = null;

    // The anonymous listeners capture the activity; removing them drops the references from the
    // views back to it. Views that got both a click and a focus listener have both removed.
    nameKanaLastView.setOnFocusChangeListener(null);
    nameKanaLastView = null;
    nameKanaFirstView.setOnFocusChangeListener(null);
    nameKanaFirstView = null;
    mailAddressView.setOnFocusChangeListener(null);
    mailAddressView = null;
    mailAddressConfirmView.setOnFocusChangeListener(null);
    mailAddressConfirmView = null;
    postalCodeView.setOnClickListener(null);
    postalCodeView.setOnFocusChangeListener(null);
    postalCodeView = null;
    prefectureView.setOnClickListener(null);
    prefectureView.setOnFocusChangeListener(null);
    prefectureView = null;
    birthdayView.setOnClickListener(null);
    birthdayView.setOnFocusChangeListener(null);
    birthdayView = null;
    jobView.setOnClickListener(null);
    jobView.setOnFocusChangeListener(null);
    jobView = null;
    highSchoolView.setOnClickListener(null);
    highSchoolView.setOnFocusChangeListener(null);
    highSchoolView = null;
    graduationDateView.setOnClickListener(null);
    graduationDateView.setOnFocusChangeListener(null);
    graduationDateView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    birthdayDeleteImageView.setOnClickListener(null);
    birthdayDeleteImageView = null;
  }
}
