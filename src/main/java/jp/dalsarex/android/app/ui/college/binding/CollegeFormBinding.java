/*
 * Holds typed references to the views of a shipping address form: name and name-kana edits, school
 * type, school name and position, graduation year and month spinners, high school name, student
 * id, postal code, prefecture, address lines, phone, email, remarks, a notice text and the submit
 * button. The constructor receives every view the collegeFormFragment layout declares and copies a
 * subset into public fields. bind attaches to an existing view of that layout and casts the
 * result. The view model is bound through setViewModel, whose storage and rebinding are left to
 * the concrete class.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.college.CollegeLayoutIds;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentShippingAddressViewModel;

public abstract class CollegeFormBinding extends ViewDataBinding {
  /**
   * View model supplying the form's values; null until a view model is set.
   */
  protected CollegeDocumentShippingAddressViewModel mViewModel;

  /**
   * Edit and TextInputLayout fields come in same-named pairs; addressLine2Edit, emailEdit and
   * postalCodeEdit are exposed without a layout.
   */
  public final TextInputEditText addressLine1Edit;

  public final TextInputLayout addressLine1Layout;

  public final TextInputEditText addressLine2Edit;

  public final TextInputEditText emailEdit;

  public final TextInputEditText firstNameEdit;

  public final TextInputLayout firstNameLayout;

  public final TextInputEditText firstNameKanaEdit;

  public final TextInputLayout firstNameKanaLayout;

  public final TextInputEditText lastNameEdit;

  public final TextInputLayout lastNameLayout;

  public final TextInputEditText lastNameKanaEdit;

  public final TextInputLayout lastNameKanaLayout;

  /**
   * Graduation month and year are chosen from spinners, each exposed with its title text; the year
   * also has a separate label.
   */
  public final Spinner graduationMonthSpinner;

  public final TextView graduationMonthTitle;

  public final TextView graduationYearLabel;

  public final Spinner graduationYearSpinner;

  public final TextView graduationYearTitle;

  /**
   * High school name has both edit and layout; its title view is not a field.
   */
  public final TextInputEditText highSchoolNameEdit;

  public final TextInputLayout highSchoolNameLayout;

  /**
   * Prefecture is a spinner exposed without its title view.
   */
  public final Spinner prefectureSpinner;

  public final TextInputEditText phoneNumberEdit;

  public final TextInputLayout phoneNumberLayout;

  public final TextInputEditText postalCodeEdit;

  /**
   * The postal code edit is paired with this error text instead of a TextInputLayout field.
   */
  public final TextView postalCodeErrorText;

  /**
   * The two school type radio buttons are not exposed as fields; only their group is.
   */
  public final RadioGroup schoolTypeGroup;

  public final Button submitButton;

  public final TextView noticeText;

  /**
   * School name, school position, remarks and student id each pair an edit with its layout.
   */
  public final TextInputEditText schoolNameEdit;

  public final TextInputLayout schoolNameLayout;

  public final TextInputEditText schoolPositionEdit;

  public final TextInputLayout schoolPositionLayout;

  public final TextInputEditText remarksEdit;

  public final TextInputLayout remarksLayout;

  public final TextInputEditText studentIdEdit;

  public final TextInputLayout studentIdLayout;

  /**
   * Argument order must match the call in the concrete subclass, since many arguments share a type
   * and a swap would still compile.
   */
  protected CollegeFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressErrorText, TextInputEditText addressLine1Edit,
      TextInputLayout addressLine1Layout, TextInputEditText addressLine2Edit,
      TextInputLayout addressLine2Layout, TextInputEditText emailEdit, TextInputLayout emailLayout,
      TextInputEditText firstNameEdit, TextInputLayout firstNameLayout,
      TextInputEditText firstNameKanaEdit, TextInputLayout firstNameKanaLayout,
      TextInputEditText lastNameEdit, TextInputLayout lastNameLayout,
      TextInputEditText lastNameKanaEdit, TextInputLayout lastNameKanaLayout,
      Spinner graduationMonthSpinner, TextView graduationMonthTitle, TextView graduationYearLabel,
      Spinner graduationYearSpinner, TextView graduationYearTitle, Guideline guideline,
      TextInputEditText highSchoolNameEdit, TextInputLayout highSchoolNameLayout,
      TextView highSchoolTitle, Spinner prefectureSpinner, TextView prefectureTitle,
      TextView nameTitle, TextView nameKanaTitle, TextInputEditText phoneNumberEdit,
      TextInputLayout phoneNumberLayout, Barrier highSchoolBarrier, TextView phoneNumberTitle,
      Barrier schoolTypeBarrier, TextView postalCodeAddressText, TextView postalCodeInvalidText,
      TextView postalCodeTitle, TextView emailTitle, TextInputEditText postalCodeEdit,
      TextInputLayout postalCodeLayout, TextView postalCodeErrorText,
      RadioButton highSchoolRadioButton, RadioButton otherSchoolRadioButton,
      RadioGroup schoolTypeGroup, Button submitButton, TextView remarksTitle,
      TextView schoolTypeTitle, TextView schoolNameTitle, TextView schoolNameLabel,
      TextView noticeText, TextInputEditText schoolNameEdit, TextInputLayout schoolNameLayout,
      TextInputEditText schoolPositionEdit, TextInputLayout schoolPositionLayout,
      TextView schoolTitle, TextInputEditText remarksEdit, TextInputLayout remarksLayout,
      TextInputEditText studentIdEdit, TextInputLayout studentIdLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLine1Edit = addressLine1Edit;
    this.addressLine1Layout = addressLine1Layout;
    this.addressLine2Edit = addressLine2Edit;
    this.emailEdit = emailEdit;
    this.firstNameEdit = firstNameEdit;
    this.firstNameLayout = firstNameLayout;
    this.firstNameKanaEdit = firstNameKanaEdit;
    this.firstNameKanaLayout = firstNameKanaLayout;
    this.lastNameEdit = lastNameEdit;
    this.lastNameLayout = lastNameLayout;
    this.lastNameKanaEdit = lastNameKanaEdit;
    this.lastNameKanaLayout = lastNameKanaLayout;
    this.graduationMonthSpinner = graduationMonthSpinner;
    this.graduationMonthTitle = graduationMonthTitle;
    this.graduationYearLabel = graduationYearLabel;
    this.graduationYearSpinner = graduationYearSpinner;
    this.graduationYearTitle = graduationYearTitle;
    this.highSchoolNameEdit = highSchoolNameEdit;
    this.highSchoolNameLayout = highSchoolNameLayout;
    this.prefectureSpinner = prefectureSpinner;
    this.phoneNumberEdit = phoneNumberEdit;
    this.phoneNumberLayout = phoneNumberLayout;
    this.postalCodeEdit = postalCodeEdit;
    this.postalCodeErrorText = postalCodeErrorText;
    this.schoolTypeGroup = schoolTypeGroup;
    this.submitButton = submitButton;
    this.noticeText = noticeText;
    this.schoolNameEdit = schoolNameEdit;
    this.schoolNameLayout = schoolNameLayout;
    this.schoolPositionEdit = schoolPositionEdit;
    this.schoolPositionLayout = schoolPositionLayout;
    this.remarksEdit = remarksEdit;
    this.remarksLayout = remarksLayout;
    this.studentIdEdit = studentIdEdit;
    this.studentIdLayout = studentIdLayout;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the overload below.
   */
  public static CollegeFormBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollegeFormBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from collegeFormFragment. No inflate factory is
    // offered, so the layout must be inflated elsewhere before bind.
    return (CollegeFormBinding) ViewDataBinding.bind(component, view, CollegeLayoutIds.collegeFormFragment);
  }

  /**
   * Abstract: the concrete binding decides how the view model is stored and when the form rebinds.
   */
  public abstract void setViewModel(CollegeDocumentShippingAddressViewModel viewModel);
}
