/*
 * Shows the desired-department genres from the view model as a list and, on a tap, navigates to
 * the department list for that genre, passing the genre's key name. The fragment layout comes from
 * the DaggerFragment constructor, and the view model comes from the injected factory. onResume
 * logs a screen view each time the screen returns to the foreground. A network error opens a
 * dialog that cannot be cancelled and finishes the activity on OK, and back presses are consumed
 * so the user cannot leave this step by going back.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.entity.network.DesiredDepartmentGenre
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughLayouts
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughStrings
import jp.dalsarex.android.app.ui.walkthrough.databinding.DesiredDepartmentGenreBinding
import jp.dalsarex.android.app.ui.walkthrough.databinding.EmptyRecyclerViewBinding

class RegistrationDesiredDepartmentGenreFragment :
    DaggerFragment(WalkthroughLayouts.fragment_registration_desired_department_genre) {
    @Inject
    lateinit var factory: ViewModelFactory<RegistrationDesiredDepartmentGenreViewModel>

    @Inject
    lateinit var analytics: FirebaseAnalytics

    private val viewModel by viewModels<RegistrationDesiredDepartmentGenreViewModel> { factory }

    override fun onResume() {
        super.onResume()
        with(UserAnalytics) {
            analytics.logScreenView(
                getString(WalkthroughStrings.screen_registration_desired_department_genre)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = EmptyRecyclerViewBinding.bind(view)
        // Giving the binding the view lifecycle as owner lets LiveData used in its expressions
        // update only while the view exists.
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
        }

        // Each emission builds a fresh adapter over the new list rather than updating the old one,
        // so the whole list is redrawn whenever genres change.
        viewModel.genres.observe(viewLifecycleOwner) { genres ->
            binding.recyclerView.adapter = GenreAdapter(genres) { genre ->
                findNavController().navigate(GenreToDepartmentDirections.actionGenreToDepartmentList(genre.keyName))
            }
        }

        // When valueOnce yields null there is nothing to report, so the observer returns without
        // opening the dialog.
        viewModel.errorEvent.observe(viewLifecycleOwner) { it ->
            it.valueOnce ?: return@observe

            MaterialAlertDialogBuilder(requireActivity())
                .setMessage(CommonR.string.error_network)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    activity?.finish()
                }
                .setCancelable(false)
                .show()
        }

        // The empty callback stays enabled for the view's lifetime, so the dispatcher treats every
        // back press as handled and the activity does not go back.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // レジストレーションフラグメントの戻るボタンを無効化
        }
    }

    private class GenreAdapter(
        private val list: List<DesiredDepartmentGenre>,
        private val onItemSelect: (DesiredDepartmentGenre) -> Unit
    ) : RecyclerView.Adapter<TypedBindingViewHolder<DesiredDepartmentGenreBinding>>() {
        override fun onBindViewHolder(holder: TypedBindingViewHolder<DesiredDepartmentGenreBinding>, position: Int) {
            val binding = holder.binding
            // A holder without a binding is left as it is rather than failing on the null.
            binding ?: return

            val genre = list[position]
            binding.apply {
                this.genre = genre
                // The listener is replaced on every bind, so a recycled row always reports the
                // genre at its current position.
                root.setOnClickListener { onItemSelect(genre) }
                // Runs the pending bindings now so the row shows its new genre before it is drawn
                // rather than on a later frame.
                executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypedBindingViewHolder<DesiredDepartmentGenreBinding> {
            val view = parent.inflate2(WalkthroughLayouts.item_desired_department_genre)
            return TypedBindingViewHolder(view)
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }
}
