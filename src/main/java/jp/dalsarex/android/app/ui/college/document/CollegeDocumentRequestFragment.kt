/*
 * Runs the document request confirmation screen. It binds the layout to the view model that is
 * shared with the activity and wires four buttons: two open web pages, one navigates and one
 * submits the request. It also shows the pending document list and a summary of the shipping
 * address. On submit, showError is called before requestDocuments is awaited. A failure calls
 * clearError and then shows a snackbar. A success navigates first, then clears the selection and
 * error state and schedules a reload. Tapping a list item toggles it only while fewer than 20 are
 * selected.
 */
package jp.dalsarex.android.app.ui.college.document

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerFragment
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.Prefecture
import jp.dalsarex.android.app.ui.college.CollegeLayoutIds
import jp.dalsarex.android.app.ui.college.CollegeStrings
import jp.dalsarex.android.app.ui.college.binding.FragmentCollegeDocumentListBinding
import jp.dalsarex.android.app.ui.common.ResourceIds
import jp.dalsarex.android.app.ui.common.extensions.resolvePrefectureNameRes
import jp.dalsarex.android.app.ui.common.util.ReproTracker
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.common.web.StaticWebContentActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject

/**
 * The layout id goes to the Fragment constructor, so the Fragment inflates the view itself and
 * onViewCreated only binds to the inflated view.
 */
class CollegeDocumentRequestFragment : DaggerFragment(CollegeLayoutIds.fragment_college_document_request) {

    /**
     * DaggerFragment injects this in onAttach, so it is set before the activityViewModels delegate
     * is first read in onViewCreated.
     */
    @Inject
    lateinit var factory: ViewModelFactory<CollegeDocumentViewModel>

    // Shared with the activity so the other document screens see the same state
    private val viewModel: CollegeDocumentViewModel by activityViewModels(factoryProducer = { factory })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FragmentCollegeDocumentListBinding.bind(view).apply {
            // Using the view's lifecycle stops the layout's bindings from updating after
            // onDestroyView, even though the fragment instance may live on.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@CollegeDocumentRequestFragment.viewModel)

            // ヘルプ
            backButton.setOnClickListener {
                // The page URL is the base URL string followed directly by the help path string,
                // with nothing added between them.
                startActivity(
                    StaticWebContentActivity.createIntent(
                        context = requireContext(),
                        url = getString(CollegeStrings.static_web_base_url) + getString(CollegeStrings.document_request_help_path)
                    )
                )
            }

            // 同意
            clearButton.setOnClickListener {
                startActivity(
                    StaticWebContentActivity.createIntent(
                        context = requireContext(),
                        url = getString(CollegeStrings.static_web_base_url) + getString(CollegeStrings.document_request_terms_path)
                    )
                )
            }

            // 住所登録
            secondaryButton.setOnClickListener {
                findNavController().navigate(CollegeDocumentListNavigation.createTopAction())
            }

            // 申し込む
            retryButton.setOnClickListener {
                // The event is tracked on every tap, before the request starts, so attempts that
                // fail are counted too.
                ReproTracker.trackEvent(getString(CollegeStrings.repro_event_document_request_confirmation_done))
                // This coroutine is tied to the view lifecycle, not the fragment, so it is not
                // kept running after the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    this@CollegeDocumentRequestFragment.viewModel.showError()
                    // runCatching catches any Throwable thrown by requestDocuments and routes it
                    // to onFailure.
                    runCatching {
                        this@CollegeDocumentRequestFragment.viewModel.requestDocuments()
                    }.onFailure {
                        this@CollegeDocumentRequestFragment.viewModel.clearError()
                        val status = FailureStatus(it)
                        // A non-empty FailureStatus message always wins. For example, an
                        // IOException whose status message is empty shows error_network, while any
                        // other error with an empty message shows the generic error.
                        val message = when {
                            status.message.isNotEmpty() -> status.message
                            status.throwable is IOException || status.throwable is TimeoutException ->
                                getString(ResourceIds.error_network)
                            else -> getString(ResourceIds.error)
                        }
                        // The OK action has an empty handler, so tapping it only dismisses the
                        // snackbar.
                        Snackbar.make(root, message, Snackbar.LENGTH_LONG).apply {
                            setAction(android.R.string.ok) {}
                            show()
                        }
                    }.onSuccess {
                        // This navigates away first, then resets the request and error state. The
                        // first page is reloaded 500 ms later in the view model's scope, so the
                        // reload still runs when this view is gone by then.
                        findNavController().navigate(CollegeDocumentListNavigation.createSelectAction())
                        this@CollegeDocumentRequestFragment.viewModel.clearSelectedDocuments()
                        this@CollegeDocumentRequestFragment.viewModel.clearError()
                        this@CollegeDocumentRequestFragment.viewModel.viewModelScope.launch {
                            delay(500L)
                            this@CollegeDocumentRequestFragment.viewModel.reloadFirstPage()
                        }
                    }
                }
            }

            val adapter = ShippingAddressAdapter {
                // With 20 selected, tapping an unselected item shows the limit snackbar, but
                // tapping a selected item still deselects it. At 19 selected, any tap toggles, so
                // the count can reach 20 but never 21.
                if (this@CollegeDocumentRequestFragment.viewModel.selectedDocumentCount < 20 || it.isSelected) {
                    this@CollegeDocumentRequestFragment.viewModel.toggleDocumentSelection(it)
                } else {
                    Snackbar.make(root, getString(CollegeStrings.document_request_max_count, 20), Snackbar.LENGTH_LONG).show()
                }
            }
            recyclerView.adapter = adapter

            this@CollegeDocumentRequestFragment.viewModel.pendingDocumentItems.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }

            // A null emission returns early, so the fields keep whatever text they showed before.
            this@CollegeDocumentRequestFragment.viewModel.shippingAddressData.observe(viewLifecycleOwner) { address ->
                address ?: return@observe
                titleText.text = getString(
                    if (address.filledOut) CollegeStrings.shipping_address_confirm_label_filled
                    else CollegeStrings.shipping_address_confirm_label_unfilled
                )
                // A null postal code becomes an empty string. For "1234567", the code passes "123"
                // and "4567" to the format string. Any code shorter than 7 characters shows
                // not_entered.
                subtitleText.text =
                    (address.postalCode ?: "").let {
                        if (it.length >= 7) {
                            getString(CollegeStrings.postal_code_format, it.substring(0, 3), it.substring(3))
                        } else {
                            getString(CollegeStrings.not_entered)
                        }
                    }
                messageText.text = StringBuilder().apply {
                    // If the prefecture maps to no type, or the type has no name resource, the
                    // text starts with not_entered. City and building are appended with no
                    // separator, and null parts add nothing.
                    append(Prefecture.CollegeTypeFactory.create(address.prefecture)?.resolvePrefectureNameRes()?.let {
                        getString(it)
                    } ?: getString(CollegeStrings.not_entered))
                    append(address.addressCity ?: "")
                    append(address.addressBuilding ?: "")
                }.toString()
                // The last name comes before the first name, joined with no space.
                countText.text = StringBuilder().apply {
                    append(address.lastName ?: "")
                    append(address.firstName ?: "")
                }.toString()
                // A telephone number that is null or empty shows not_entered. Otherwise the number
                // goes through the format string unchanged.
                dateText.text = (if (address.telephoneNumber.isNullOrEmpty()) {
                    getString(CollegeStrings.not_entered)
                } else {
                    getString(CollegeStrings.telephone_number_format, address.telephoneNumber)
                })
            }
        }
    }
}
