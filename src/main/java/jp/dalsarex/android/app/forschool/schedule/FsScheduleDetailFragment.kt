/*
 * Shows the detail of one schedule, whose view model is built from the organization key and
 * schedule id in the navigation arguments. The schedule is fetched again on each start and bound
 * to the layout. The options menu offers edit, which navigates to the edit destination with the
 * same key and id, and delete, which asks for confirmation before calling the view model. Changes
 * to editable invalidate the menu so onPrepareOptionsMenu recomputes which items are visible.
 * Observers turn error and save events into snackbars and a progress dialog, and a successful save
 * navigates up.
 */
package jp.dalsarex.android.app.forschool.schedule

import android.app.ProgressDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerFragment
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.FsFragmentScheduleDetailBinding
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.Status
import jp.dalsarex.android.app.entity.network.forschool.request.ForSchoolRequestScope
import jp.dalsarex.android.app.ui.common.ResourceIds

class FsScheduleDetailFragment : DaggerFragment(R.layout.fs_fragment_schedule_detail) {
    private val navArgs: FsScheduleDetailFragmentArgs by navArgs()

    @Inject
    lateinit var factory: FsScheduleDetailViewModel.FsScheduleDetailViewModelFactory

    /**
     * The view model needs the navigation arguments, so a custom factory passes them to the
     * injected factory. The injected factory is first read when viewModel is first accessed, not
     * when the fragment is constructed.
     */
    private val viewModel: FsScheduleDetailViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(navArgs.organizationKey, navArgs.scheduleId) as T
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fs_menu_schedule_detail, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // navigateUp returns false when there is no destination to go back to, so the
                // whole activity is finished instead.
                if (!findNavController().navigateUp()) {
                    activity?.finish()
                }
                true
            }
            R.id.action_edit -> {
                val action = FsScheduleDirections.actionToEdit(
                    organizationKey = navArgs.organizationKey,
                    scheduleId = navArgs.scheduleId
                )
                findNavController().navigate(action)
                true
            }
            R.id.action_delete -> {
                // A recurring schedule gets a single-choice list with one row per
                // ForSchoolRequestScope value, in enum order, so the tapped index maps straight
                // back to a scope. For example, which = 1 picks the second constant. Tapping a row
                // deletes at once, with no separate confirm button.
                val builder = if (viewModel.isRecurring()) {
                    val items = ForSchoolRequestScope.values()
                        .map { getString(it.toScopeMessageResId()) }
                        .toTypedArray()
                    MaterialAlertDialogBuilder(requireActivity())
                        .setTitle(R.string.for_school_schedule_delete_confirm_recurrence)
                        .setSingleChoiceItems(items, 0) { dialog, which ->
                            val scope = ForSchoolRequestScope.values()[which]
                            viewModel.deleteSchedule(scope)
                            dialog.dismiss()
                        }
                } else {
                    MaterialAlertDialogBuilder(requireActivity())
                        .setMessage(R.string.for_school_schedule_delete_confirm)
                        .setPositiveButton(R.string.delete) { _, _ ->
                            viewModel.deleteSchedule()
                        }
                        .setNegativeButton(R.string.cancel, null)
                }
                builder.show()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Edit stays hidden while editable has no value yet. Delete is shown only once a schedule
        // has loaded.
        menu.findItem(R.id.action_edit).isVisible = viewModel.editable.value ?: false
        menu.findItem(R.id.action_delete).isVisible = viewModel.schedule.value != null
    }

    override fun onStart() {
        super.onStart()

        // Fetching in onStart rather than onCreate reloads the schedule when the user returns from
        // the edit screen.
        viewModel.fetchSchedule()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FsFragmentScheduleDetailBinding.bind(view)
        // Without a lifecycle owner, the LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        val navController = findNavController()

        // This is required for onCreateOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true)
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.apply {
            setTitle(R.string.for_school_schedule)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        viewModel.run {

            // エラーの表示
            errorEvent.observe(viewLifecycleOwner) { event ->
                val failureStatus = event.getValueOnce() ?: return@observe
                // The text is the failure's own message if it is non-empty. Otherwise it is the
                // network error for an IOException or TimeoutException, and the generic error for
                // any other throwable or none. OK leaves the screen the same way the Up button
                // does.
                Snackbar.make(
                    binding.root,
                    failureStatus.message.takeIf { it.isNotEmpty() } ?: failureStatus.throwable
                        ?.let {
                            if (it is IOException || it is TimeoutException) {
                                getString(ResourceIds.error_network)
                            } else {
                                getString(ResourceIds.error)
                            }
                        } ?: getString(ResourceIds.error),
                    Snackbar.LENGTH_LONG
                )
                    .setAction(android.R.string.ok) {
                        if (!navController.navigateUp()) {
                            this@FsScheduleDetailFragment.activity?.finish()
                        }
                    }
                    .show()
            }

            // リンクと資料
            schedule.observe(viewLifecycleOwner) { schedule ->
                binding.linksLayout.setOnClickListener {
                    // The listeners are replaced on every schedule emission, so they always use
                    // the latest schedule. A null location or description is sent as an empty
                    // string.
                    val action = FsScheduleDirections.actionToDetailInfo(
                        getString(R.string.for_school_schedule_edit_hint_location),
                        schedule.locale ?: ""
                    )

                    navController.navigate(action)
                }

                binding.materialsLayout.setOnClickListener {
                    val action = FsScheduleDirections.actionToDetailInfo(
                        getString(R.string.for_school_schedule_edit_hint_description),
                        schedule.description ?: ""
                    )

                    navController.navigate(action)
                }
            }

            // 操作メニューの更新を促す
            editable.observe(viewLifecycleOwner) {
                // invalidateOptionsMenu makes the framework call onPrepareOptionsMenu again, which
                // re-reads editable and schedule.
                activity.invalidateOptionsMenu()
            }

            // One dialog is created per view and is shown or hidden as the save state changes, so
            // repeated LOADING events do not stack dialogs.
            val loadingDialog = ProgressDialog(requireActivity()).apply {
                setMessage(getString(R.string.cmn_loading))
            }

            saveStateEvent.observe(viewLifecycleOwner) {
                // An event is acted on only when getValueOnce returns a value, so an event that
                // was already consumed is skipped.
                val state = it.getValueOnce() ?: return@observe
                when (state.status) {
                    Status.LOADING -> {
                        loadingDialog.show()
                    }
                    Status.SUCCESS -> {
                        loadingDialog.hide()
                        // On success the screen goes back to the previous destination.
                        navController.navigateUp()
                    }
                    else -> {
                        // Any status other than LOADING or SUCCESS is treated as a failure. The
                        // message is chosen in the same order as for errorEvent, but here OK only
                        // dismisses the snackbar and the screen stays open.
                        loadingDialog.hide()
                        Snackbar.make(
                            binding.root,
                            FailureStatus(state).message.takeIf { it.isNotEmpty() }
                                ?: FailureStatus(state).throwable?.let {
                                    if (it is IOException || it is TimeoutException) {
                                        getString(ResourceIds.error_network)
                                    } else {
                                        getString(ResourceIds.error)
                                    }
                                } ?: getString(ResourceIds.error),
                            Snackbar.LENGTH_LONG
                        )
                            .setAction(android.R.string.ok) {}
                            .show()
                    }
                }
            }
        }
    }
}
