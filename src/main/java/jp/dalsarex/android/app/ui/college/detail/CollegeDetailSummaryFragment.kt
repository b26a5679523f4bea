/*
 * Shows a college's summary screen, built from the detail LiveData of a view model created with
 * the college id taken from the fragment arguments. Each detail emission binds the header, wires
 * click listeners that open detail, document or campus screens and log Firebase events, inflates
 * up to three appeal rows with optional YouTube thumbnails, and appends contact rows. Thumbnail
 * loaders created along the way are gathered in one list and released when the view lifecycle
 * reaches ON_DESTROY. For the first campus only, a coroutine fetches its map address once the view
 * is started, then shows a lite-mode map or a Snackbar with an error message.
 */
package jp.dalsarex.android.app.ui.college.detail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.youtube.player.YouTubeThumbnailLoader
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerFragment
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.StudyMaterialType
import jp.dalsarex.android.app.ui.college.CollegeLayoutIds
import jp.dalsarex.android.app.ui.college.CollegeStrings
import jp.dalsarex.android.app.ui.college.CollegeViewIds
import jp.dalsarex.android.app.ui.college.binding.CollegeAppealBaseBinding
import jp.dalsarex.android.app.ui.college.binding.CollegeContactBinding
import jp.dalsarex.android.app.ui.college.binding.FragmentCollegeDetailSummaryBinding as CollegeDetailBinding
import jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailCampusViewModel
import jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationActivity
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentActivity
import jp.dalsarex.android.app.ui.college.l0.bindVideoThumbnail
import jp.dalsarex.android.app.ui.college.l0.moveToAddress
import jp.dalsarex.android.app.ui.college.l0.playVideo
import jp.dalsarex.android.app.ui.common.FragmentArgumentDelegate
import jp.dalsarex.android.app.ui.common.ResourceIds
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import javax.inject.Inject

class CollegeDetailSummaryFragment : DaggerFragment(CollegeLayoutIds.fragment_college_detail_summary) {

    /**
     * newInstance stores the id in the arguments under "collegeId", the same name as this
     * delegated property.
     */
    private val collegeIdDelegate = FragmentArgumentDelegate<Long>()
    private val collegeId by collegeIdDelegate

    @Inject
    lateinit var analytics: FirebaseAnalytics

    @Inject
    lateinit var factory: CollegeDetailSummaryViewModel.Factory

    @Inject
    lateinit var campusFactory: ViewModelFactory<CollegeDetailCampusViewModel>

    /**
     * The anonymous factory ignores modelClass and always builds the view model from collegeId, so
     * the arguments must already be set when summaryViewModel is first read in onViewCreated.
     */
    private val summaryViewModel by viewModels<CollegeDetailSummaryViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return factory.create(collegeId) as T
            }
        }
    }
    private val campusViewModel by viewModels<CollegeDetailCampusViewModel>(factoryProducer = { campusFactory })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = CollegeDetailBinding.bind(view)

        // Holds every thumbnail loader handed back by bindVideoThumbnail, so the ON_DESTROY
        // observer below can release them.
        val youTubeThumbnailLoaders = mutableListOf<YouTubeThumbnailLoader>()
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // A list is needed because the thumbnail callbacks add loaders after this
                    // observer is registered. At ON_DESTROY every loader added so far is
                    // released.
                    youTubeThumbnailLoaders.forEach { loader -> loader.release() }
                }
            },
        )

        // This block runs on every detail emission and adds appeal and contact views each time
        // without removing earlier ones.
        summaryViewModel.detail.observe(viewLifecycleOwner) {
            binding.setDetail(it)
            binding.feeText.setOnClickListener { _ ->
                startActivity(
                    CollegeDetailInformationActivity.createIntent(requireContext(), it.id),
                )
                analytics.logEvent(
                    getString(CollegeStrings.event_college_information),
                    bundleOf(getString(CollegeStrings.event_param_college_id) to with(UserAnalytics) { it.id.toLongOrZero() }),
                )
            }
            binding.noteText.setOnClickListener { _ ->
                startActivity(CollegeDocumentActivity.createListIntent(requireContext(), it.id))
                analytics.logEvent(
                    getString(CollegeStrings.event_college_document),
                    bundleOf(
                        getString(CollegeStrings.event_param_source) to getString(CollegeStrings.event_value_summary),
                        getString(CollegeStrings.event_param_college_id) to with(UserAnalytics) { it.id.toLongOrZero() },
                    ),
                )
            }
            // A null appeals list skips the loop; otherwise at most the first three appeals are
            // shown, e.g. five appeals give three rows.
            it.appeals?.take(3)?.forEach { appeal ->
                val appealBinding =
                    CollegeAppealBaseBinding.inflate(layoutInflater, binding.contentLayout, false)
                appealBinding.setAppeal(appeal)
                // Mapping null to "" lets the single isNotEmpty check below reject both a missing
                // and an empty id.
                val youtubeId = appeal.youtubeId ?: ""

                // The thumbnail is bound only for YouTube attachments with an id while the
                // fragment is attached to an activity; other appeals still get their row.
                if (StudyMaterialType.fromCode(appeal.attachmentType) == StudyMaterialType.YOUTUBE && youtubeId.isNotEmpty() && activity != null) {
                    // The first callback adds each non-null loader to the release list, the second
                    // plays the video and logs the tap, and the third pushes the load status into
                    // the row binding.
                    appealBinding.youtubeThumbnail.bindVideoThumbnail(
                        appeal.youtubeId!!,
                        { loader -> loader?.let(youTubeThumbnailLoaders::add) },
                        {
                            playVideo(youtubeId)
                            analytics.logEvent(
                                getString(CollegeStrings.event_appeal_video),
                                bundleOf(
                                    getString(CollegeStrings.event_param_college_id) to with(UserAnalytics) { it.id.toLongOrZero() },
                                ),
                            )
                        },
                        { status ->
                            appealBinding.setLoadState(status)
                        },
                    )
                }

                binding.contentLayout.addView(
                    appealBinding.root,
                )
            }
            // Only the first campus gets a map; a null or empty campus list leaves the map
            // container unused.
            it.campuses?.firstOrNull()?.let { campus ->
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    // launchWhenStarted suspends until the view is started, and first() takes one
                    // emitted value and stops collecting; runCatching turns any thrown exception
                    // into a failure.
                    runCatching { campusViewModel.fetchMapAddress(campus).first() }
                        .onSuccess { (_, address) ->
                            val mapFragment = SupportMapFragment.newInstance(
                                GoogleMapOptions()
                                    .liteMode(true)
                                    .mapType(GoogleMap.MAP_TYPE_NORMAL)
                                    .zoomControlsEnabled(true),
                            )
                            // replace rather than add means a later emission swaps the map in the
                            // container instead of stacking another fragment.
                            childFragmentManager.beginTransaction()
                                .replace(
                                    CollegeViewIds.map_container,
                                    mapFragment,
                                ).commit()
                            // The camera moves only once the map is ready, in the async callback.
                            mapFragment.getMapAsync { map ->
                                map.moveToAddress(address)
                            }
                        }
                        .onFailure { throwable ->
                            if (throwable is CancellationException) throw throwable
                            val status = FailureStatus(throwable)
                            // A non-empty status message wins; otherwise an IOException or
                            // TimeoutException gives the network error text and anything else the
                            // generic one, e.g. a TimeoutException with an empty status message
                            // shows error_network.
                            val message = if (status.message.isNotEmpty()) {
                                status.message
                            } else if (status.throwable != null) {
                                when (status.throwable) {
                                    is IOException, is TimeoutException -> getString(ResourceIds.error_network)
                                    else -> getString(ResourceIds.error)
                                }
                            } else {
                                getString(ResourceIds.error)
                            }
                            // The OK action has an empty handler, so tapping it only dismisses the
                            // Snackbar.
                            Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                                .setAction(android.R.string.ok) {
                                    // do nothing
                                }
                                .show()
                        }
                }
            }
            // Unlike feeText, which opens the general information screen, this opens the campus
            // variant for the same college id.
            binding.actionButton.setOnClickListener { _ ->
                startActivity(
                    CollegeDetailInformationActivity.createCampusIntent(
                        requireContext(),
                        it.id,
                    ),
                )
                analytics.logEvent(
                    getString(CollegeStrings.event_campus_information),
                    bundleOf(
                        getString(CollegeStrings.event_param_college_id) to with(UserAnalytics) { it.id.toLongOrZero() },
                    ),
                )
            }

            // A null contacts list adds nothing; each contact gets its own inflated row appended
            // to nameLayout.
            it.contacts?.forEach { contact ->
                val contactBinding =
                    CollegeContactBinding.inflate(layoutInflater, binding.nameLayout, false)
                contactBinding.setContact(contact)
                binding.nameLayout.addView(
                    contactBinding.root
                )
            }
        }
    }

    companion object {
        /**
         * The id goes into the arguments bundle so it survives fragment recreation and is read
         * back through collegeIdDelegate.
         */
        fun newInstance(collegeId: Long) =
            CollegeDetailSummaryFragment().apply { arguments = bundleOf("collegeId" to collegeId) }
    }
}
