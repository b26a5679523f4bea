/*
 * Bookshelf tab of the home screen. It shows the user's learning materials in a grid fed by
 * HomePostViewModel.learningMaterials, and puts an add button first while the in-progress shelf is
 * selected. Taps on a material open record creation. Long presses open a popup for posting,
 * details, reviews or editing. An activity-scoped HomeViewModel is shared with the host activity
 * and its other screens, while HomePostViewModel belongs to this fragment alone. onResume picks
 * between showing a tutorial, signalling the host, and refreshing the list.
 */
package jp.dalsarex.android.app.presentation.home.record

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.OnItemLongClickListener
import com.xwray.groupie.viewbinding.BindableItem
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.BookshelfAddButtonBinding
import jp.dalsarex.android.app.databinding.FragmentHomePostBinding
import jp.dalsarex.android.app.entity.CampaignStatus as BookshelfStatus
import jp.dalsarex.android.app.forschool.FsScheduleActivity
import jp.dalsarex.android.app.presentation.navigation.HomeViewModel
import jp.dalsarex.android.app.ui.common.tutorial.ActivityTabType
import jp.dalsarex.android.app.ui.common.tutorial.TutorialPresenter
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDetailActivity
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfItem
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfLearningMaterialItem
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfSortActivity
import jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditActivity
import jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditOriginalActivity
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewsActivity
import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchTopActivity
import jp.dalsarex.android.app.ui.record.StudyRecordCreateActivity
import kotlinx.coroutines.launch

/**
 * 学習記録タブ.
 */
class HomePostFragment : DaggerFragment(R.layout.fragment_home_post) {
    /**
     * The factory is read only when the lazy view model is first used, so it must be injected
     * before then; DaggerFragment injects in onAttach.
     */
    @Inject
    lateinit var homeViewModelFactory: ViewModelFactory<HomeViewModel>
    /**
     * This is scoped to the activity's viewModelStore, so the same HomeViewModel instance is
     * shared with the activity and any other fragment using that store.
     */
    private val homeViewModel: HomeViewModel by createViewModelLazy(
        HomeViewModel::class,
        { requireActivity().viewModelStore },
        { homeViewModelFactory },
    )

    @Inject
    lateinit var homePostViewModelFactory: ViewModelFactory<HomePostViewModel>
    /**
     * This is scoped to this fragment's own store, so it is recreated along with the fragment.
     */
    private val homePostViewModel: HomePostViewModel by createViewModelLazy(
        HomePostViewModel::class,
        { this.viewModelStore },
        { homePostViewModelFactory },
    )

    @Inject
    lateinit var tutorialPresenter: TutorialPresenter

    /**
     * This is assigned in onViewCreated. onResume reads binding.imageView, which relies on
     * onViewCreated having run first in the fragment lifecycle.
     */
    private lateinit var binding: FragmentHomePostBinding

    override fun onResume() {
        super.onResume()

        // The checks run in order and only the first one that matches acts. While the
        // study-material tutorial is unseen, it is shown. Once it has been seen but the
        // create-record tutorial has not, the host is signalled. Only after both have been seen is
        // the list refreshed.
        if (!tutorialPresenter.isShown(ActivityTabType.StudyMaterial)) {
            // This runs in a coroutine tied to the view lifecycle, so it is cancelled if the view
            // is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                tutorialPresenter.showTutorial(requireActivity(), ActivityTabType.StudyMaterial, binding.imageView)
            }
        } else if (!tutorialPresenter.isShown(ActivityTabType.CreateRecode)) {
            // This posts true, wrapped in Event, to the shared view model. Nothing in this
            // fragment observes it.
            homeViewModel.booleanEventLiveData.value = Event(true)
        } else {
            // This passes whether the owner user has a for-school user.
            homePostViewModel.setRefreshing(homeViewModel.ownerUser.getHasForSchoolUser())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentHomePostBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(homePostViewModel)

        // The header button's popup offers adding a material or sorting the shelf. Returning false
        // for any other item leaves the click unhandled.
        binding.imageView.setOnClickListener { v ->
            val popupMenu = PopupMenu(v.context, v)

            popupMenu.inflate(R.menu.menu_home_post)

            popupMenu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_add_learning_material -> {
                        // 教材登録
                        startActivity(LearningMaterialSearchTopActivity.createIntent(requireContext(), true))
                    }

                    R.id.menu_sort_learning_material -> {
                        // 本棚並び替え
                        startActivity(BookshelfSortActivity.createIntent(requireContext()))
                    }

                    else -> return@setOnMenuItemClickListener false
                }

                true
            }
            popupMenu.show()
        }

        // Only material cells react to a tap. Categories and the add button are ignored here, and
        // the add button handles its own clicks in bind.
        val onClickListener = OnItemClickListener { item, _ ->
            if (item is BookshelfLearningMaterialItem) {
                startActivity(
                    StudyRecordCreateActivity.createIntent(
                        requireContext(),
                        item.material.materialCode
                    )
                )
            }
        }

        // Returning false for non-material cells leaves the long press unconsumed.
        val onLongClickListener = OnItemLongClickListener { item, v ->
            if (item !is BookshelfLearningMaterialItem) return@OnItemLongClickListener false
            val material = item.material

            val popupMenu = PopupMenu(v.context, v)
            // The menu resource depends on owner. A null or empty owner inflates
            // menu_learning_material_popup, and any other owner inflates
            // menu_learning_material_popup_without_review.
            if (material.owner.isNullOrEmpty()) {
                popupMenu.inflate(R.menu.menu_learning_material_popup)
            } else {
                popupMenu.inflate(R.menu.menu_learning_material_popup_without_review)
            }

            popupMenu.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.action_post -> {
                        startActivity(
                            StudyRecordCreateActivity.createIntent(
                                requireContext(),
                                material.materialCode
                            )
                        )
                        true
                    }

                    R.id.action_detail -> {
                        startActivity(
                            LearningMaterialDetailActivity.createIntent(
                                requireContext(),
                                material.materialCode
                            )
                        )
                        true
                    }

                    // The reviews screen title is the format string filled with the material
                    // title. The last argument is passed as null.
                    R.id.action_review -> {
                        startActivity(
                            LearningMaterialReviewsActivity.createIntent(
                                requireContext(),
                                getString(
                                    R.string.learning_material_review_format_reviews_activity_title,
                                    material.materialTitle
                                ),
                                material.materialCode,
                                null
                            )
                        )
                        true
                    }

                    R.id.action_edit -> {
                        startActivity(
                            when {
                                // The original-material editor opens only when owner is non-null
                                // and isCurrentUsername returns true for it. For example, a null
                                // owner or another user's name falls through to
                                // LearningMaterialEditActivity, which gets true as its third
                                // argument.
                                material.owner?.let { owner ->
                                    homeViewModel.isCurrentUsername(owner)
                                } == true -> LearningMaterialEditOriginalActivity.createIntent(
                                    requireContext(),
                                    material.materialCode
                                )
                                else -> LearningMaterialEditActivity.createIntent(
                                    requireContext(),
                                    material.materialCode,
                                    true
                                )
                            }
                        )
                        true
                    }

                    else -> true
                }
            }

            popupMenu.show()
            true
        }

        val adapter = GroupAdapter<GroupieViewHolder>().apply {
            // The span count comes from resources. The grid layout manager below is built with the
            // same count, so the adapter's spanSizeLookup can let each item choose its width.
            spanCount = resources.getInteger(R.integer.bookshelf_material_grid_span_size)
            setOnItemClickListener(onClickListener)
            setOnItemLongClickListener(onLongClickListener)
            // PREVENT_WHEN_EMPTY holds back scroll-state restoration until the adapter has items.
            // Because the list arrives later through LiveData, this keeps the restored position
            // from being lost on an empty first layout.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            GridLayoutManager(context, adapter.spanCount).apply {
                spanSizeLookup = adapter.spanSizeLookup
            }
        binding.recyclerView.setEmptyString(R.string.cmn_empty_bookshelf_message)

        // Each BookshelfItem is mapped to its UI item, and the when covers both the Category and
        // Material subclasses.
        homePostViewModel.learningMaterials.observe(viewLifecycleOwner) { bookshelfItems ->
            val items = bookshelfItems.map {
                when (it) {
                    is BookshelfItem.Category -> it.toUiModel()
                    is BookshelfItem.Material -> it.toUiModel()
                }
            }.toList()
            // 進行中の本棚では先頭に教材追加ボタンを置く
            val hasAddButton = (
                homePostViewModel.selectedType.value
                    ?: BookshelfStatus.IN_PROGRESS
                ) == BookshelfStatus.IN_PROGRESS

            // selectedType is read only when learningMaterials emits. For example, a null type
            // counts as IN_PROGRESS and gets the add button first, while any other status shows
            // just the items. A change to selectedType alone does not re-run this.
            adapter.update(if (hasAddButton) listOf(BookshelfAddButtonItem()) + items else items)
        }

        // Tapping the title opens FsScheduleActivity.
        binding.titleText.setOnClickListener {
            startActivity(
                FsScheduleActivity.createIntent(
                    requireContext()
                )
            )
        }
    }

    /**
     * The fixed id Long.MAX_VALUE lets Groupie treat this as the same item across updates.
     * Data-class equality, where id defaults to 0, makes its content compare equal, so repeated
     * updates do not rebind it.
     */
    data class BookshelfAddButtonItem(private val id: Int = 0) :
        BindableItem<BookshelfAddButtonBinding>(Long.MAX_VALUE) {

        override fun getLayout(): Int = R.layout.bookshelf_add_button

        override fun initializeViewBinding(view: View): BookshelfAddButtonBinding =
            BookshelfAddButtonBinding.bind(view)

        override fun bind(
            viewBinding: BookshelfAddButtonBinding,
            position: Int
        ) {
            // This opens the same search screen, with the same true flag, as the popup's
            // add-material entry, using the button's own context.
            viewBinding.button.setOnClickListener {
                it.context.run {
                    startActivity(LearningMaterialSearchTopActivity.createIntent(this, true))
                }
            }

            // This applies any pending data-binding changes right away instead of on the next
            // frame.
            viewBinding.executePendingBindings()
        }
    }
}
