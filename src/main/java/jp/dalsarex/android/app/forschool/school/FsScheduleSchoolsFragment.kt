/*
 * Shows the organizations from the shared schedule view model as a tappable list under a toolbar.
 * Tapping a row navigates to the schedule screen, passing that organization's key and label. The
 * list is rebuilt whenever the organizations LiveData emits.
 */
package jp.dalsarex.android.app.forschool.school

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.RecyclerToolbarBinding
import jp.dalsarex.android.app.entity.network.forschool.FsScheduleOrganization
import jp.dalsarex.android.app.forschool.FsScheduleViewModel
import jp.dalsarex.android.app.ui.common.binding2.TitleTextBinding
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory

class FsScheduleSchoolsFragment : DaggerFragment(R.layout.fs_fragment_school_list) {

    @Inject
    lateinit var factory: ViewModelFactory<FsScheduleViewModel>

    /**
     * Scoped to the activity, so the same instance and its loaded organizations are shared with
     * sibling fragments; factory is injected before this lazy delegate is first read.
     */
    private val viewModel by activityViewModels<FsScheduleViewModel> { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = RecyclerToolbarBinding.bind(view)

        val navController = findNavController()
        // Close the activity when there is nothing left to pop.
        binding.toolbar.setupWithNavController(
            navController,
            AppBarConfiguration.Builder(emptySet())
                .setFallbackOnNavigateUpListener {
                    // Returning true tells the toolbar that the up press was handled, whether a
                    // pop or a finish happened.
                    if (navController.popBackStack().not()) activity?.finish()
                    true
                }
                .build()
        )

        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and
        // re-added on recreation.
        viewModel.organizations.observe(viewLifecycleOwner) { organizations ->
            bindOrganizations(binding, navController, organizations)
        }
    }

    private fun bindOrganizations(binding: RecyclerToolbarBinding, navController: NavController, organizations: List<FsScheduleOrganization>) {
        // A new adapter is created on each emission rather than updating the old one.
        val adapter = OrganizationAdapter(organizations) { keyName, label ->
            navController.navigate(
                SchoolsFragmentDirections.create(keyName, label)
            )
        }.apply {
            // Defers restoring the saved scroll position until the adapter has items, so restoring
            // it against an empty list does not lose it.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        binding.recyclerView.adapter = adapter
    }

    private class OrganizationAdapter(
        private val organizations: List<FsScheduleOrganization>,
        private val onItemClick: (keyName: String, label: String) -> Unit,
    ) : RecyclerView.Adapter<TypedBindingViewHolder<TitleTextBinding>>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypedBindingViewHolder<TitleTextBinding> =
            TypedBindingViewHolder(parent.inflate2(R.layout.list_item_simple_title))

        override fun getItemCount(): Int = organizations.size

        override fun onBindViewHolder(holder: TypedBindingViewHolder<TitleTextBinding>, position: Int) {
            val organization = organizations[position]
            // If the holder has no binding, the row is left unbound and cannot be clicked.
            holder.binding?.let {
                it.titleText.setText(organization.label)
                // The listener is reset on every bind, so a recycled row always reports its
                // current organization.
                it.root.setOnClickListener { onItemClick(organization.keyName, organization.label) }
                it.executePendingBindings()
            }
        }
    }
}
