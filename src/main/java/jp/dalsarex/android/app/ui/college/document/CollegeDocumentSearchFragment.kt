/*
 * Builds the search screen for requesting college documents: a keyword field, chips for
 * recommended colleges, prefecture filter chips, search/apply/clear buttons, short recommendation
 * and history lists, and a campaign ad. Its state lives in an activity-scoped view model, so other
 * fragments of the same activity share it. Prefecture choices round-trip through a bottom sheet
 * and come back as a fragment result. Each search path first calls a request method on the view
 * model and only then navigates to the edit destination.
 */
package jp.dalsarex.android.app.ui.college.document

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.material.chip.Chip
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.ui.college.CollegeDetailAdapter
import jp.dalsarex.android.app.ui.college.CollegeLayoutIds
import jp.dalsarex.android.app.ui.college.CollegeStrings
import jp.dalsarex.android.app.ui.college.CollegeViewIds
import jp.dalsarex.android.app.ui.college.SelectPrefecturesBottomSheet
import jp.dalsarex.android.app.ui.college.binding.CollegeDocumentFragmentBinding
import jp.dalsarex.android.app.ui.common.LayoutIds
import jp.dalsarex.android.app.ui.common.extensions.applyAdPlacement
import jp.dalsarex.android.app.ui.common.extensions.resolvePrefectureNameRes
import jp.dalsarex.android.app.ui.common.profile.AdPlacement
import jp.dalsarex.android.app.ui.common.util.AdLifecycleObserver
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory

class CollegeDocumentSearchFragment : DaggerFragment(CollegeLayoutIds.fragment_college_document_search) {

    @Inject
    lateinit var factory: ViewModelFactory<CollegeDocumentViewModel>

    @Inject
    lateinit var analytics: FirebaseAnalytics

    /**
     * Activity-scoped, so the filters and requests set here outlive this fragment and are shared
     * with the other fragments of the same activity.
     */
    private val viewModel by activityViewModels<CollegeDocumentViewModel> { factory }

    /**
     * Lazy because requireContext throws before the fragment is attached; the manager is first
     * needed only when focus leaves the keyword field.
     */
    private val inputMethodManager: InputMethodManager by lazy {
        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the back stack logs the screen view again.
        with(UserAnalytics) { analytics.logScreenView(getString(CollegeStrings.screen_college_document_search)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = CollegeDocumentFragmentBinding.bind(view)
        // Without a lifecycle owner, LiveData expressions in the layout would not update the bound
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        loadCampaignAd(binding.container)

        // Searches by keyword when Enter is released
        binding.keywordInput.setOnKeyListener { _, keyCode, event ->
            val action = event.action
            // Only the key-up of Enter is consumed, and it is consumed even when nothing is
            // searched; key-down and other keys return false and keep their default handling.
            if (action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                // An empty keyword neither requests documents nor navigates.
                if (viewModel.searchKeywordValue.isNotEmpty()) {
                    viewModel.requestDocumentsByKeyword()
                    findNavController().navigate(CollegeDocumentSelectNavigation.createEditAction())
                }
                true
            } else {
                false
            }
        }
        binding.keywordInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Closes the soft keyboard as soon as the field loses focus.
                inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }

        viewModel.recommendedColleges.observe(viewLifecycleOwner) { studyGoals ->
            binding.departmentChips.removeAllViews()
            studyGoals.forEach { collegeDetail ->
                val collegeName = collegeDetail.name
                (binding.departmentChips.inflate2(LayoutIds.item_chip) as Chip).apply {
                    text = collegeName
                    setOnClickListener {
                        // Each chip's listener captures its own collegeDetail, so tapping a chip
                        // requests that college's id.
                        viewModel.requestByCollegeId(collegeDetail.id)
                        findNavController().navigate(CollegeDocumentSelectNavigation.createEditAction())
                    }
                }.also { binding.departmentChips.addView(it) }
            }
        }

        // Resolved once per view creation rather than on each emission.
        val notSelected = getString(CollegeStrings.not_selected)
        viewModel.selectedCodesState.observe(viewLifecycleOwner) { prefectures ->
            binding.collegeTypeChips.also {
                it.removeAllViews()
                // An empty selection becomes null here, so the else branch only ever sees a
                // non-empty list.
                val validPrefectures = prefectures.takeIf { it.isNotEmpty() }
                // No prefectures gives a single unchecked "not selected" chip; for example, two
                // selected prefectures give two checked chips. Every chip opens the selector.
                if (validPrefectures == null) {
                    (it.inflate2(LayoutIds.item_chip) as Chip).apply {
                        text = notSelected
                        setOnClickListener { showPrefectureSelector() }
                    }.also { chip -> it.addView(chip) }
                } else {
                    validPrefectures.forEach { prefecture ->
                        (it.inflate2(LayoutIds.item_chip_checked) as Chip).apply {
                            text = getString(prefecture.resolvePrefectureNameRes())
                            setOnClickListener { showPrefectureSelector() }
                        }.also { chip -> it.addView(chip) }
                    }
                }
            }
        }

        // The key must match the one the bottom sheet returns its result under; the parsed list is
        // passed straight to the view model.
        setFragmentResultListener("key_request_selected_prefecture") { key, bundle ->
            if (key == "key_request_selected_prefecture") {
                SelectPrefecturesBottomSheet.readSelectedList(bundle).also {
                    viewModel.setSelectedCodes(it)
                }
            }
        }

        binding.searchButton.setOnClickListener {
            // Requests documents with the current filters and then opens the edit screen; the
            // apply button below navigates to the list without issuing a request.
            viewModel.requestDocumentsByFilter()
            findNavController().navigate(CollegeDocumentSelectNavigation.createEditAction())
        }
        binding.applyButton.setOnClickListener {
            findNavController().navigate(CollegeDocumentSelectNavigation.createListAction())
        }
        binding.clearButton.setOnClickListener {
            // Only resets the filters and stays on this screen.
            viewModel.resetFilters()
        }

        val recommendAdapter = CollegeDetailAdapter { clickedCollege ->
            viewModel.requestByCollegeId(clickedCollege.id)
            findNavController().navigate(CollegeDocumentSelectNavigation.createEditAction())
        }
        binding.recommendList.setAdapter(recommendAdapter)
        viewModel.collegeDetails.observe(viewLifecycleOwner) {
            // Shows at most six entries; a list of three is shown whole.
            recommendAdapter.submitList(it.take(6))
        }

        val historiesAdapter = CollegeDocumentRequestHistoryAdapter(false)
        binding.historyList.setAdapter(historiesAdapter)
        viewModel.requestHistories.observe(viewLifecycleOwner) {
            // Shows only the first three history entries.
            historiesAdapter.submitList(it.take(3))
        }

        // Both loads run on each view creation, after all observers are attached, so their results
        // reach the views.
        viewModel.getRecommendColleges()
        viewModel.reloadFirstPage()
    }

    private fun showPrefectureSelector() {
        // The current selection is passed in so the sheet opens with it already applied.
        SelectPrefecturesBottomSheet.createArgs(viewModel.selectedCodeList)
            .also { findNavController().navigate(CollegeViewIds.action_to_select_prefectures, it) }
    }

    private fun loadCampaignAd(parentView: ViewGroup) {
        // A new ad view is created for each view creation and added to the container.
        AdManagerAdView(requireContext()).also { ad ->
            ad.applyAdPlacement(AdPlacement.COLLEGE_CAMPAIGN, viewModel.currentUser)
            // Bound to the view's lifecycle, so it ends with the view it belongs to.
            viewLifecycleOwner.lifecycle.addObserver(AdLifecycleObserver(ad))
            parentView.addView(ad)
            ad.setAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    // A failed load hides the whole container; a later successful load shows it
                    // again.
                    parentView.visibility = View.GONE
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    parentView.visibility = View.VISIBLE
                }
            })
        }
    }
}
