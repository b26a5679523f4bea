/*
 * Hosts the college document flow. It reads the start type, college id and document list from the
 * intent, seeds the shared CollegeDocumentViewModel to match, and loads one of three navigation
 * graphs into the nav host. It then mirrors the view model's LiveData into the UI: menu item
 * visibility, a progress dialog, error dialogs and snackbars. Destination changes set the toolbar
 * title and canSubmitState. All observers are registered before the graph is set, and the options
 * menu either navigates to history or asks for confirmation before deleting the shipping address.
 */
package jp.dalsarex.android.app.ui.college.document

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDestination
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.CollegeDocument
import jp.dalsarex.android.app.ui.college.SingleCollegeResIds
import jp.dalsarex.android.app.ui.college.CollegeResIdsGroupOne
import jp.dalsarex.android.app.ui.college.CollegeStrings
import jp.dalsarex.android.app.ui.college.CollegeViewIds
import jp.dalsarex.android.app.ui.college.binding.CollegeFragmentBinding
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.ResourceIds
import jp.dalsarex.android.app.ui.common.extensions.findNavController
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject

class CollegeDocumentActivity : DaggerAppCompatActivity() {

    /**
     * Chosen by the companion factory methods and read back in onCreate, where it selects the
     * navigation graph and the view model setup.
     */
    enum class CollegeDocumentStartType { SEARCH, LIST, REQUEST }

    companion object {
        fun createSearchIntent(context: Context): Intent {
            return createIntent(context, CollegeDocumentStartType.SEARCH)
        }

        fun createRequestIntent(context: Context, documentList: List<CollegeDocument>): Intent {
            return createIntent(context, CollegeDocumentStartType.REQUEST, documentList = documentList)
        }

        fun createListIntent(context: Context, collegeId: Long): Intent {
            return createIntent(context, CollegeDocumentStartType.LIST, collegeId = collegeId)
        }

        /**
         * Every intent carries all three extras. SEARCH gets collegeId -1 and an empty list, LIST
         * gets only a real id, and REQUEST gets only a real list. The keys equal the names of the
         * delegated properties below that read them back.
         */
        private fun createIntent(
            context: Context,
            startType: CollegeDocumentStartType,
            collegeId: Long = -1L,
            documentList: List<CollegeDocument> = emptyList()
        ): Intent {
            return Intent(context, CollegeDocumentActivity::class.java).apply {
                putExtra("startType", startType)
                putExtra("collegeId", collegeId)
                // Copied into an ArrayList so the list goes in as a Serializable extra, matching
                // the ArrayList type the documentList delegate reads.
                putExtra("documentList", ArrayList(documentList))
            }
        }
    }

    @Inject
    lateinit var factory: ViewModelFactory<CollegeDocumentViewModel>

    private val startType by ActivityExtraDelegate<CollegeDocumentStartType>()
    private val collegeId by ActivityExtraDelegate<Long>()
    private val documentList by ActivityExtraDelegate<ArrayList<CollegeDocument>>()

    /**
     * Created on first access from the activity's own store, so fragments that use
     * FragmentViewModelStoreProvider get this same instance. The factory lambda runs only then,
     * and DaggerAppCompatActivity injects factory during onCreate before super returns, so the
     * first access in the observers below comes after injection.
     */
    private val viewModel: CollegeDocumentViewModel by ViewModelLazy(
        CollegeDocumentViewModel::class,
        ActivityViewModelStoreProvider(this),
        { factory }
    )

    /**
     * Visibility of the delete item. It is set from hasShippingAddress, read in
     * onPrepareOptionsMenu, and stays false until the first value arrives.
     */
    private var showMenuItems: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CollegeFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(CollegeStrings.college_document_title)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        viewModel.hasShippingAddress.observe(this, ::updateMenuVisibility)
        viewModel.shippingErrorEvent.observe(this, ::showErrorDialog)
        viewModel.shippingStateEvent.observe(this, { showStatusSnackbar(binding, it) })
        // One dialog is built here and reused: toggleLoading shows or dismisses this same instance
        // for each isShippingEditable value.
        val loadingDialog = ProgressDialog(this)
            .apply { setMessage(getString(CollegeStrings.loading_message)) }
        viewModel.isShippingEditable.observe(this, { toggleLoading(loadingDialog, it) })
        viewModel.recommendErrorEvent.observe(this, ::showCompleteDialog)
        viewModel.recommendErrorEventState.observe(this, { showRequestError(binding, it) })
        val navController = findNavController(CollegeViewIds.nav_host_fragment).apply {
            // Each start type inflates its own navigation graph
            val navGraph = when (startType) {
                // The view model calls run before setGraph, so its state is seeded before
                // navigation to the start destination begins. This block runs again each time the
                // activity is recreated, against the same surviving view model, so LIST sends
                // requestByCollegeId again.
                CollegeDocumentStartType.SEARCH -> {
                    viewModel.setIsDocumentsRequested(true)
                    navInflater.inflate(CollegeResIdsGroupOne.idThird)
                }
                CollegeDocumentStartType.LIST -> {
                    viewModel.setIsDocumentsRequested(false)
                    viewModel.requestByCollegeId(collegeId)
                    navInflater.inflate(CollegeResIdsGroupOne.idSecond)
                }
                CollegeDocumentStartType.REQUEST -> {
                    viewModel.setIsDocumentsRequested(false)
                    // toList copies the extra, so the view model gets its own list rather than the
                    // ArrayList taken from the intent.
                    viewModel.setDocumentSelection(documentList.toList())
                    navInflater.inflate(CollegeResIdsGroupOne.idFourth)
                }
            }
            setGraph(navGraph)
        }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            onDestinationChanged(destination)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(SingleCollegeResIds.idSingle, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            // Navigates by action id on the nav host's controller; navigate throws
            // IllegalArgumentException if the current destination in the loaded graph cannot
            // resolve this action.
            CollegeViewIds.menu_history -> {
                val action = ActionOnlyNavDirections(
                    CollegeViewIds.action_to_history
                )
                findNavController(CollegeViewIds.nav_host_fragment).navigate(action)
                true
            }
            CollegeViewIds.menu_delete -> {
                // Deletion waits for the positive button. Cancel passes a null listener, which
                // only closes the dialog.
                MaterialAlertDialogBuilder(this)
                    .setMessage(CollegeStrings.delete_shipping_address_confirm_message)
                    .setPositiveButton(CollegeStrings.delete) { _, _ -> onDiscardConfirmed() }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(CollegeViewIds.menu_history).apply {
            // History is visible only while canSubmitState is true, and a null value counts as
            // false. For example, on request_history_fragment the value is false, so the item is
            // hidden.
            isVisible = viewModel.canSubmitState.value ?: false
        }
        menu.findItem(CollegeViewIds.menu_delete).apply {
            isVisible = showMenuItems
        }
        return true
    }

    private fun updateMenuVisibility(showMenuItems: Boolean) {
        this.showMenuItems = showMenuItems
        // Makes the system call onPrepareOptionsMenu again, which applies the new flag to the
        // delete item.
        invalidateOptionsMenu()
    }

    private fun onDestinationChanged(destination: NavDestination) {
        // Any destination not listed falls back to the generic document title.
        val title = when (destination.id) {
            CollegeViewIds.college_search_fragment -> CollegeStrings.college_search_title
            CollegeViewIds.document_list_fragment -> CollegeStrings.document_list_title
            CollegeViewIds.document_select_fragment -> CollegeStrings.document_select_title
            CollegeViewIds.shipping_address_fragment -> CollegeStrings.shipping_address_title
            CollegeViewIds.request_confirm_fragment -> CollegeStrings.request_confirm_title
            CollegeViewIds.request_history_fragment -> CollegeStrings.request_history_title
            else -> CollegeStrings.college_document_title
        }
        supportActionBar?.setTitle(title)
        // True on every destination except the history screen; onPrepareOptionsMenu reads it the
        // next time the menu is prepared.
        viewModel.canSubmitState.value = (destination.id != CollegeViewIds.request_history_fragment)
    }

    private fun showErrorDialog(event: Event<FailureStatus>) {
        // A null from getValueOnce ends here with no dialog. Only the presence of a value matters;
        // its contents are not shown.
        event.getValueOnce() ?: return
        MaterialAlertDialogBuilder(this)
            .setMessage(CollegeStrings.shipping_error_message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun showStatusSnackbar(binding: CollegeFragmentBinding, event: Event<NetworkState>) {
        val value = event.getValueOnce() ?: return
        // Loading states produce no snackbar; only success or failure does.
        if (value == NetworkState.loading()) return
        val isSuccess = (value == NetworkState.success())
        Snackbar.make(
            binding.root,
            if (isSuccess) getString(CollegeStrings.shipping_success_message) else FailureStatus(value).run {
                when {
                    message.isNotEmpty() -> message
                    throwable != null -> getString(
                        if (throwable is IOException || throwable is TimeoutException) {
                            ResourceIds.error_network
                        } else {
                            ResourceIds.error
                        }
                    )
                    else -> getString(ResourceIds.error)
                }
            },
            Snackbar.LENGTH_LONG
        ).apply {
            // The empty action still adds an OK button, and tapping it only dismisses the
            // snackbar.
            setAction(android.R.string.ok) {}
        }.show()
    }

    private fun toggleLoading(dialog: ProgressDialog, isLoading: Boolean) {
        if (isLoading) dialog.show() else dialog.dismiss()
    }

    private fun showCompleteDialog(event: Event<FailureStatus>) {
        event.getValueOnce() ?: return
        // The failure value is ignored; any non-null event opens the common network error dialog.
        showNetworkErrorDialog()
    }

    private fun showRequestError(binding: CollegeFragmentBinding, event: Event<FailureStatus>) {
        // Uses the same message choice as showStatusSnackbar, applied directly to the
        // FailureStatus with no success or loading check.
        val state = event.getValueOnce() ?: return
        Snackbar.make(
            binding.root,
            state.run {
                when {
                    message.isNotEmpty() -> message
                    throwable != null -> getString(
                        if (throwable is IOException || throwable is TimeoutException) {
                            ResourceIds.error_network
                        } else {
                            ResourceIds.error
                        }
                    )
                    else -> getString(ResourceIds.error)
                }
            },
            Snackbar.LENGTH_LONG
        ).apply {
            setAction(android.R.string.ok) {}
        }.show()
    }

    private fun onDiscardConfirmed() {
        // Reached only from the delete confirmation's positive button.
        viewModel.deleteShippingAddress()
    }
}
