/*
 * Runs a college search screen with a keyword field, prefecture and department filter chips,
 * study-goal chips, recommended and history lists, and a campaign ad. All screen state lives in a
 * view model shared with the host activity; LiveData observers rebuild the chips and lists
 * whenever that state changes. The filter chips open bottom sheets through navigation, and those
 * sheets send their picks back through fragment result listeners, which push them into the view
 * model and so trigger a redraw. Pressing Enter or the button sends a condition built by the view
 * model to the result screen. A tap on any college opens its detail activity and logs an analytics
 * event that records where the tap came from.
 */
package jp.dalsarex.android.app.ui.college.detail.search

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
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
import jp.dalsarex.android.app.entity.Prefecture
import jp.dalsarex.android.app.entity.network.CollegeDetail
import jp.dalsarex.android.app.entity.network.DesiredDepartment
import jp.dalsarex.android.app.ui.college.CollegeDetailAdapter
import jp.dalsarex.android.app.ui.college.CollegeLayoutIds
import jp.dalsarex.android.app.ui.college.CollegeStrings
import jp.dalsarex.android.app.ui.college.CollegeViewIds
import jp.dalsarex.android.app.ui.college.SelectDepartmentsBottomSheet
import jp.dalsarex.android.app.ui.college.SelectPrefecturesBottomSheet
import jp.dalsarex.android.app.ui.college.binding.CollegeSearchBinding
import jp.dalsarex.android.app.ui.college.detail.CollegeDetailActivity
import jp.dalsarex.android.app.ui.common.LayoutIds
import jp.dalsarex.android.app.ui.common.extensions.resolvePrefectureNameRes
import jp.dalsarex.android.app.ui.common.extensions.applyAdPlacement
import jp.dalsarex.android.app.ui.common.profile.AdPlacement
import jp.dalsarex.android.app.ui.common.util.AdLifecycleObserver
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory

class CollegeDetailSearchFragment : DaggerFragment(CollegeLayoutIds.fragment_college_detail_search) {
    /**
     * Scoped to the host activity, so filters and keyword survive a trip to the result fragment
     * and back; the factory is read on first access, which needs the Dagger injection done in
     * attach to have run already.
     */
    private val viewModel: CollegeDetailSearchViewModel by activityViewModels { factory }

    /**
     * Lazy and built with requireContext, so it must first be touched while the fragment is
     * attached; the focus listener below is the only user.
     */
    private val inputMethodManager: InputMethodManager
            by lazy { requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }

    @field:Inject
    lateinit var analytics: FirebaseAnalytics

    @field:Inject
    lateinit var factory: ViewModelFactory<CollegeDetailSearchViewModel>

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back from the detail activity logs the screen view
        // again.
        with(UserAnalytics) { analytics.logScreenView(getString(CollegeStrings.college_detail_search_screen)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = CollegeSearchBinding.bindView(view)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        val campaignAdContainer = binding.frameLayout
        loadCampaignAd(campaignAdContainer)

        // Only the ENTER key-up is consumed; key-down and other keys return false and keep their
        // default handling.
        binding.inputText.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                // With an empty keyword, Enter is still consumed but nothing happens, so no empty
                // search is sent.
                if (viewModel.getKeywordText().isNotEmpty()) {
                    // Enter sends the keyword condition, while the button below sends the full
                    // search condition; both go to the same result destination.
                    val bundle = CollegeDetailSearchResultFragment.createArguments(viewModel.createKeywordCondition())
                    findNavController().navigate(CollegeViewIds.action_to_search_result, bundle)
                }
                true
            } else {
                false
            }
        }

        binding.inputText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Closes the soft keyboard once the field loses focus, using the root view's
                // window token.
                inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }

        viewModel.getGoalsLiveData().observe(viewLifecycleOwner) {
            bindStudyGoals(binding, this, it)
        }

        // Resolved once here and handed to both chip binders as the label of the placeholder chip
        // shown when nothing is selected.
        val notSelected = getString(CollegeStrings.not_selected)

        viewModel.getSelectedCollegeTypesLiveData().observe(viewLifecycleOwner) {
            bindPrefectures(binding, notSelected, this, it)
        }

        // Fires when the prefecture sheet sets a result under this key; the codes it returns go
        // into the view model, and the observer above then rebuilds the prefecture chips.
        setFragmentResultListener("key_request_selected_prefecture") { key, bundle ->
            if (key != "key_request_selected_prefecture") {
                return@setFragmentResultListener
            }
            val prefectures = SelectPrefecturesBottomSheet.readSelectedList(bundle)
            viewModel.selectCollegeTypesByCodes(prefectures)
        }

        viewModel.selectedDepartmentsLiveData.observe(viewLifecycleOwner) {
            bindDepartments(binding, notSelected, this, it)
        }

        // Same pattern for departments: the key names from the sheet update the view model, whose
        // LiveData redraws the department chips.
        setFragmentResultListener("key_request_selected_department") { key, bundle ->
            if (key != "key_request_selected_department") {
                return@setFragmentResultListener
            }
            val departments = SelectDepartmentsBottomSheet.readSelectedList(bundle)
            viewModel.selectDepartmentsByKeyNames(departments)
        }

        binding.button.setOnClickListener {
            val bundle = CollegeDetailSearchResultFragment.createArguments(viewModel.buildSearchCondition())
            findNavController().navigate(CollegeViewIds.action_to_search_result, bundle)
        }

        // The recommend and history lists use separate adapters that differ only in the tap type
        // they report to analytics.
        val recommendAdapter = CollegeDetailAdapter { college ->
            trackAndOpenCollegeDetail(college.id, TapActionType.RECOMMEND)
        }

        binding.recyclerViewSecond.adapter = recommendAdapter

        viewModel.getRecommendsLiveData().observe(viewLifecycleOwner) {
            bindRecommendList(recommendAdapter, it)
        }

        val historyAdapter = CollegeDetailAdapter { college ->
            trackAndOpenCollegeDetail(college.id, TapActionType.HISTORY)
        }

        binding.recyclerView.adapter = historyAdapter

        viewModel.getHistoriesLiveData().observe(viewLifecycleOwner) {
            bindHistoryList(historyAdapter, it)
        }
    }

    private fun loadCampaignAd(group: ViewGroup) {
        val adView = AdManagerAdView(requireContext())
        // The ad request is set up from the placement and the current user before the view is
        // attached to the container.
        adView.applyAdPlacement(AdPlacement.COLLEGE_CAMPAIGN, viewModel.getUser())
        // Registered on viewLifecycleOwner's lifecycle, so the ad view's observer is tied to the
        // lifetime of the fragment's view.
        viewLifecycleOwner.lifecycle.addObserver(AdLifecycleObserver(adView))
        group.addView(adView)
        // The container's visibility follows the load outcome. It is hidden when loading fails and
        // shown again from onAdLoaded().
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                super.onAdFailedToLoad(error)
                group.visibility = View.GONE
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                group.visibility = View.VISIBLE
            }
        }
    }

    private fun bindPrefectures(
        binding: CollegeSearchBinding,
        notSelected: String,
        fragment: CollegeDetailSearchFragment,
        list: List<Prefecture>
    ) {
        val group = binding.chipGroupSecond
        // Clearing first makes each emission rebuild the group from scratch, so repeated updates
        // never stack chips. An empty list gives one placeholder chip; otherwise there is one
        // selected-style chip per prefecture, and every chip reopens the sheet.
        group.removeAllViews()
        if (list.isEmpty()) {
            (binding.chipGroupSecond.inflate2(LayoutIds.item_chip) as Chip).apply {
                text = notSelected
                setOnClickListener {
                    fragment.showPrefectureSheet()
                }
                group.addView(this)
            }
        } else {
            list.forEach {
                // The chip label comes from the string resource mapped for that prefecture,
                // resolved through the fragment.
                val name = fragment.getString(it.resolvePrefectureNameRes())
                (group.inflate2(LayoutIds.item_chip_selected) as Chip).apply {
                    text = name
                    setOnClickListener {
                        fragment.showPrefectureSheet()
                    }
                    group.addView(this)
                }
            }
        }
    }

    private fun bindDepartments(
        binding: CollegeSearchBinding,
        notSelected: String,
        fragment: CollegeDetailSearchFragment,
        list: List<DesiredDepartment>
    ) {
        val group = binding.chipGroup
        // Cleared on each emission like the prefecture group; an empty list shows the single
        // placeholder chip.
        group.removeAllViews()

        if (list.isEmpty()) {
            (binding.chipGroup.inflate2(LayoutIds.item_chip) as Chip).apply {
                text = notSelected
                setOnClickListener {
                    fragment.showDepartmentSheet()
                }
                group.addView(this)
            }
        } else {
            list.forEach {
                (group.inflate2(LayoutIds.item_chip_selected) as Chip).apply {
                    // Department chips use the label field as their text, with no resource lookup.
                    text = it.label
                    setOnClickListener {
                        fragment.showDepartmentSheet()
                    }
                    group.addView(this)
                }
            }
        }
    }

    private fun bindStudyGoals(
        binding: CollegeSearchBinding,
        fragment: CollegeDetailSearchFragment,
        list: List<CollegeDetail>
    ) {
        // Unlike the filter groups, an empty goal list adds no placeholder, so the group is left
        // empty.
        binding.chipGroupThird.removeAllViews()
        list.forEach { college ->
            (binding.chipGroupThird.inflate2(LayoutIds.item_chip) as Chip).apply {
                text = college.name
                setOnClickListener {
                    // A goal chip opens that college's detail page and is logged as a study-goal
                    // tap.
                    fragment.trackAndOpenCollegeDetail(college.id, TapActionType.STUDY_GOAL)
                }
                binding.chipGroupThird.addView(this)
            }
        }
    }

    private fun bindHistoryList(historyAdapter: CollegeDetailAdapter, list: List<CollegeDetail>) {
        // Shows at most 10 entries; with 15 histories, only the first 10 in list order are
        // submitted.
        historyAdapter.submitList(list.take(10))
    }

    private fun bindRecommendList(recommendAdapter: CollegeDetailAdapter, list: List<CollegeDetail>) {
        // Recommendations are capped at 6; a shorter list is submitted whole.
        recommendAdapter.submitList(list.take(6))
    }

    enum class TapActionType {
        /** 目標大学からクリック */
        STUDY_GOAL,

        /** おすすめ大学からクリック */
        RECOMMEND,

        /** 閲覧履歴からクリック */
        HISTORY
    }

    private fun showPrefectureSheet() {
        // Sends the current selection in the sheet's arguments, and the sheet hands back a new
        // list through the result listener above.
        val bundle = SelectPrefecturesBottomSheet.createArgs(viewModel.getSelectedCollegeTypeIds())
        findNavController().navigate(CollegeViewIds.action_to_select_prefectures, bundle)
    }

    private fun showDepartmentSheet() {
        // Sends the selected department names in the same way, and the reply arrives on the
        // department result key.
        val bundle = SelectDepartmentsBottomSheet.createArgs(viewModel.getSelectedDepartmentNames())
        findNavController().navigate(CollegeViewIds.action_to_select_departments, bundle)
    }

    private fun trackAndOpenCollegeDetail(collegeId: Long, tapActionType: TapActionType) {
        val context = requireContext()
        // The detail activity is started first; the analytics event is logged after it, in the
        // same call.
        startActivity(CollegeDetailActivity.createIntent(context, collegeId))

        // Each tap type maps to its own string resource, so the event's tap-type value tells the
        // goal, recommend and history sources apart.
        val actionTypeString = getString(
            when (tapActionType) {
                TapActionType.STUDY_GOAL -> CollegeStrings.fa_param_value_college_top_type_college_detail_search_study_goal
                TapActionType.RECOMMEND -> CollegeStrings.fa_param_value_college_top_type_college_detail_search_recommend
                TapActionType.HISTORY -> CollegeStrings.fa_param_value_college_top_type_college_detail_search_history
            }
        )
        // The event carries two parameters, the college id as converted by UserAnalytics and the
        // tap-type string, both under parameter names read from resources.
        analytics.logEvent(
            getString(CollegeStrings.college_tap_event),
            bundleOf(
                getString(CollegeStrings.college_id_param) to with(UserAnalytics) { collegeId.toLongOrZero() },
                getString(CollegeStrings.tap_type_param) to actionTypeString
            )
        )
    }
}
