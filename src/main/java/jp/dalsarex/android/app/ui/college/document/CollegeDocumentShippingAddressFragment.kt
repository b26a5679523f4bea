/*
 * Drives a shipping address form bound to a fragment-scoped view model. It fills the graduation
 * date from a constrained date picker and the high school from a separate picker screen returned
 * as an activity result. Submitting runs in the view's coroutine scope. On success it waits,
 * refreshes the shipping address on the activity-scoped document view model, then navigates up.
 * Failures and error events from the form view model become long Snackbars, with a message chosen
 * from the ErrorStatus.
 */
package jp.dalsarex.android.app.ui.college.document

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerFragment
import java.io.IOException
import java.time.LocalDate
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.entity.ErrorStatus
import jp.dalsarex.android.app.format.date.DateUtils
import jp.dalsarex.android.app.navigation.EducationNavigator
import jp.dalsarex.android.app.ui.college.CollegeLayoutIds
import jp.dalsarex.android.app.ui.college.binding.CollegeFormBinding
import jp.dalsarex.android.app.ui.common.ResourceIds
import jp.dalsarex.android.app.ui.common.extensions.dismissDialogFragments
import jp.dalsarex.android.app.ui.common.extensions.isResultOk
import jp.dalsarex.android.app.ui.common.extensions.registerActivityResultCallback
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 書類送付先の登録画面。
 */
class CollegeDocumentShippingAddressFragment :
    DaggerFragment(CollegeLayoutIds.fragment_college_document_shipping_address) {

  /**
   * The injected factories must be set before either view model is first read, because the
   * delegates below create them lazily on first access.
   */
  @set:Inject
  lateinit var shippingAddressFactory: ViewModelFactory<CollegeDocumentShippingAddressViewModel>

  @set:Inject
  lateinit var collegeDocumentFactory: ViewModelFactory<CollegeDocumentViewModel>

  @set:Inject
  lateinit var settingRouter: EducationNavigator

  private val shippingAddressViewModel: CollegeDocumentShippingAddressViewModel by viewModels {
    shippingAddressFactory
  }

  /**
   * Activity-scoped, so other fragments in the same activity share this instance. That sharing is
   * why a successful submit calls getShippingAddress on it before leaving.
   */
  private val collegeDocumentViewModel: CollegeDocumentViewModel by activityViewModels {
    collegeDocumentFactory
  }

  /**
   * Created as a property, so the callback exists from construction. A result updates the high
   * school only when it is OK and carries data; a cancel or empty result changes nothing.
   */
  private val schoolLauncher = registerActivityResultCallback { result ->
    val data = result.data
    if (result.isResultOk() && data != null) {
      val highSchool = settingRouter.parseHighSchool(data)
      shippingAddressViewModel.setHighSchool(highSchool)
    }
  }

  /**
   * Looks up the picker by the same tag that showDatePicker uses, so on each pause any open date
   * picker is dismissed.
   */
  private fun dismissDatePickerOnPause(source: LifecycleOwner, event: Lifecycle.Event) {
    when (event) {
      Lifecycle.Event.ON_PAUSE -> {
        dismissDialogFragments(listOf("tag_date_picker"))
      }
      else -> Unit
    }
  }

  private fun onClearClicked(view: View) {
    shippingAddressViewModel.clearGraduationDate()
  }

  private fun showDatePicker(view: View) {
    val minValue = LocalDate.of(1900, 1, 1)
    val maxValue = LocalDate.now()
    // With no date chosen yet, the picker opens 17 years before today. Selectable dates run from
    // the fixed lower bound up to today.
    val defaultValue = shippingAddressViewModel.graduationDate.value ?: LocalDate.now().minusYears(17)

    val openingAt = DateUtils.toEpochMilli(defaultValue)
    val constraints = CalendarConstraints.Builder()
        .setOpenAt(openingAt)
        .setStart(DateUtils.toEpochMilli(minValue))
        .setEnd(DateUtils.toEpochMilli(maxValue))
        .build()

    val datePicker = MaterialDatePicker.Builder.datePicker()
        .setTitleText("")
        .setCalendarConstraints(constraints)
        .setSelection(openingAt)
        .build()

    // Turns the selected epoch milliseconds back into a LocalDate and writes it to the
    // graduationDate LiveData that the form is bound to.
    datePicker.addOnPositiveButtonClickListener {
      val date = DateUtils.toLocalDate(it)
      shippingAddressViewModel.graduationDate.value =
          LocalDate.of(date.year, date.month, date.dayOfMonth)
    }

    // The tag string must stay equal to the one in dismissDatePickerOnPause.
    datePicker.show(childFragmentManager, "tag_date_picker")
  }

  private fun launchSchoolPicker(view: View) {
    settingRouter.openSchoolSelectForResult(requireContext(), schoolLauncher)
  }

  private fun submitAddress(binding: CollegeFormBinding, view: View) {
    // Runs in the view lifecycle scope, so the whole sequence is cancelled if the view is
    // destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
      // showError is called before the request and clearError after it on both paths, so the two
      // calls always pair up.
      collegeDocumentViewModel.showError()

      val error = runCatching {
        shippingAddressViewModel.submitAddress()
      }.exceptionOrNull()

      if (error != null) {
        showFailure(
            view = binding.root,
            error = shippingAddressViewModel.toAddressError(error)
        )
      } else {
        // Only the success path waits one second, then refreshes the shared address before
        // navigating up.
        delay(1000)

        collegeDocumentViewModel.getShippingAddress()

        // 遷移
        findNavController().navigateUp()
      }

      collegeDocumentViewModel.clearError()
    }
  }

  private fun showFailure(view: View, error: ErrorStatus) {
    // A non-empty message wins. Otherwise an IOException or TimeoutException gives the network
    // error string, and any other throwable or none gives the generic string.
    val message = if (error.message.isNotEmpty()) {
      error.message
    } else if (error.throwable != null) {
      if (error.throwable is IOException || error.throwable is TimeoutException) {
        getString(ResourceIds.error_network)
      } else {
        getString(ResourceIds.error)
      }
    } else {
      getString(ResourceIds.error)
    }

    Snackbar.make(view, message, Snackbar.LENGTH_LONG).apply {
      // The OK action has an empty handler, so tapping it only dismisses the Snackbar.
      setAction(android.R.string.ok) { }
    }.show()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val binding = CollegeFormBinding.bind(view)
    // Setting the lifecycle owner lets the layout's LiveData bindings update while the view is
    // alive.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.setViewModel(shippingAddressViewModel)

    viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver(::dismissDatePickerOnPause))

    binding.studentIdLayout.setEndIconOnClickListener(::onClearClicked)
    binding.studentIdEdit.setOnClickListener(::showDatePicker)
    binding.highSchoolNameEdit.setOnClickListener(::launchSchoolPicker)
    binding.submitButton.setOnClickListener { submitAddress(binding, it) }

    // addressError events go to showSaveResultMessage, and postalCodeAddress events go to
    // showSubmitResultMessage.
    shippingAddressViewModel.addressError.observe(viewLifecycleOwner) {
      showSaveResultMessage(binding, it)
    }

    shippingAddressViewModel.postalCodeAddress.observe(viewLifecycleOwner) {
      showSubmitResultMessage(binding, it)
    }
  }

  private fun showSaveResultMessage(binding: CollegeFormBinding, event: Event<ErrorStatus>) {
    // Returns early when getValueOnce yields null. The message rule that follows matches
    // showFailure.
    val error = event.getValueOnce() ?: return

    val message = if (error.message.isNotEmpty()) {
      error.message
    } else if (error.throwable != null) {
      if (error.throwable is IOException || error.throwable is TimeoutException) {
        getString(ResourceIds.error_network)
      } else {
        getString(ResourceIds.error)
      }
    } else {
      getString(ResourceIds.error)
    }

    Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).apply {
      setAction(android.R.string.ok) { }
    }.show()
  }

  private fun showSubmitResultMessage(binding: CollegeFormBinding, result: Event<ErrorStatus>) {
    // Same unwrap and message rule as showSaveResultMessage, applied to postalCodeAddress events.
    val error = result.getValueOnce() ?: return

    val message = if (error.message.isNotEmpty()) {
      error.message
    } else if (error.throwable != null) {
      if (error.throwable is IOException || error.throwable is TimeoutException) {
        getString(ResourceIds.error_network)
      } else {
        getString(ResourceIds.error)
      }
    } else {
      getString(ResourceIds.error)
    }

    Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).apply {
      setAction(android.R.string.ok) { }
    }.show()
  }
}
