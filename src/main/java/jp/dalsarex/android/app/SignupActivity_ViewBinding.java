/*
 * Connects SignupActivity's layout views to its fields and routes clicks on the icon, submit
 * button and location, job and sex rows, plus nickname text changes, to the activity's handler
 * methods. The constructor finds and type-checks each view and attaches the listeners. unbind
 * reverses this by clearing the fields, detaching every listener and dropping its own references,
 * and it may be called only once.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the activity and the views it attached listeners to, so unbind can detach them later.
 */
public class SignupActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private SignupActivity target;

  /**
   * The views kept here are exactly those with listeners; unbind uses them to remove the
   * listeners.
   */
  private View iconImageViewView;
  private TextWatcher nicknameEditTextTextWatcher;
  private View nicknameEditTextView;
  private View locationRowView;
  private View jobRowView;
  private View sexRowView;
  private View submitButtonView;

  @UiThread
  public SignupActivity_ViewBinding(SignupActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignupActivity_ViewBinding(final SignupActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or of the wrong type; the quoted text names the field in the
    // error message.
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.icon_image_view, "field 'iconImageView' and method 'iconImageViewClickListener'");
    target.iconImageView = Utils.castView(view, R.id.icon_image_view, "field 'iconImageView'", AppCompatImageView.class);
    iconImageViewView = view;
    // The debouncing listener ignores extra clicks until the main thread has had a pass, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iconImageViewClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.nickname_edit_text, "field 'nicknameEditText' and method 'nicknameEditTextTextChangedListener'");
    target.nicknameEditText = Utils.castView(view, R.id.nickname_edit_text, "field 'nicknameEditText'", EditText.class);
    nicknameEditTextView = view;
    // Only onTextChanged is forwarded; the other two callbacks are intentionally empty.
    nicknameEditTextTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.nicknameEditTextTextChangedListener(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(nicknameEditTextTextWatcher);
    target.nicknameCheckImageView = Utils.findRequiredViewAsType(source, R.id.nickname_check_image_view, "field 'nicknameCheckImageView'", AppCompatImageView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.location_text_view, "field 'locationTextView'", TextView.class);
    target.locationCheckImageView = Utils.findRequiredViewAsType(source, R.id.location_check_image_view, "field 'locationCheckImageView'", AppCompatImageView.class);
    target.jobTextView = Utils.findRequiredViewAsType(source, R.id.job_text_view, "field 'jobTextView'", TextView.class);
    target.jobCheckImageView = Utils.findRequiredViewAsType(source, R.id.job_check_image_view, "field 'jobCheckImageView'", AppCompatImageView.class);
    target.sexTextView = Utils.findRequiredViewAsType(source, R.id.sex_text_view, "field 'sexTextView'", TextView.class);
    target.sexCheckImageView = Utils.findRequiredViewAsType(source, R.id.sex_check_image_view, "field 'sexCheckImageView'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'submitButtonClickListener'");
    target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", Button.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitButtonClickListener();
      }
    });
    target.signupCautionTextView = Utils.findRequiredViewAsType(source, R.id.signup_caution_text_view, "field 'signupCautionTextView'", TextView.class);
    // The row views have no field in the activity; they are looked up only to attach click
    // handlers.
    view = Utils.findRequiredView(source, R.id.location_row, "method 'locationRowClickListener'");
    locationRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationRowClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.job_row, "method 'jobRowClickListener'");
    jobRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jobRowClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_row, "method 'sexRowClickListener'");
    sexRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sexRowClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignupActivity target = this.target;
    // A second unbind call fails here rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it holds no views after unbinding.
    target.loadingMask = null;
    target.iconImageView = null;
    target.nicknameEditText = null;
    target.nicknameCheckImageView = null;
    target.locationTextView = null;
    target.locationCheckImageView = null;
    target.jobTextView = null;
    target.jobCheckImageView = null;
    target.sexTextView = null;
    target.sexCheckImageView = null;
    target.submitButton = null;
    target.signupCautionTextView = null;

    // Detaches every listener so the views stop referring to the handlers that call into the
    // activity.
    iconImageViewView.setOnClickListener(null);
    iconImageViewView = null;
    ((TextView) nicknameEditTextView).removeTextChangedListener(nicknameEditTextTextWatcher);
    nicknameEditTextTextWatcher = null;
    nicknameEditTextView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    locationRowView.setOnClickListener(null);
    locationRowView = null;
    jobRowView.setOnClickListener(null);
    jobRowView = null;
    sexRowView.setOnClickListener(null);
    sexRowView = null;
  }
}
