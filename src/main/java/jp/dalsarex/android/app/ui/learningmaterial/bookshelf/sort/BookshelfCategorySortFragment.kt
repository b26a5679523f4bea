/*
 * Shows the bookshelf categories as a list the user can reorder by dragging up or down, and passes
 * each accepted move to the view model as a pair of adapter positions. The list on screen is
 * rebuilt from the view model's categories LiveData, so the visible order follows what the view
 * model emits. Tapping a card opens the category input screen for that category, except for the
 * card whose name equals the default category string, which shows a snackbar instead. The touch
 * helper is attached to the RecyclerView in onViewCreated and detached in onDestroyView.
 */
package jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.viewbinding.BindableItem
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.entity.room.BookshelfCategory
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialStrings
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialItemBaseBinding
import jp.dalsarex.android.app.ui.learningmaterial.binding.FragmentBookshelfCategorySortBaseBinding
import jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialCategoryInputActivity

class BookshelfCategorySortFragment : DaggerFragment(LayoutIds.fragmentBookshelfCategorySort) {
    companion object {
        private const val DROP_ANIMATION_TIME_MILLIS = 750L
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<BookshelfCategorySortViewModel>

    /**
     * Built when the fragment object is constructed, but the listener calls getString and reads
     * view only when a card is tapped, which can happen only while the fragment is attached.
     */
    private val adapter: GroupieAdapter = GroupieAdapter().apply {
        setOnItemClickListener { item, _ ->
            when (item) {
                is BookshelfLearningCategoryCardItem -> {
                    // The default category is found by comparing names with the resource string,
                    // not by id.
                    if (item.category.categoryName !=
                        getString(LearningMaterialStrings.defaultCategoryName)) {
                        openCategoryInput(item.category)
                    } else {
                        // If the view is already gone, the tap is dropped and no snackbar is
                        // shown.
                        val rootView = view ?: return@setOnItemClickListener
                        Snackbar.make(
                            rootView,
                            LearningMaterialStrings.defaultCategoryNotEditable,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
        // Holds back restoring the RecyclerView's scroll position until the adapter has items, so
        // the saved position is still there when the LiveData first fills the list.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }
    private val viewModel: BookshelfCategorySortViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Held as a field, so it outlives each view; onDestroyView detaches it from the old
     * RecyclerView.
     */
    private val itemTouchHelper = ItemTouchHelper(
        object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            private var isBeginAnimationDown: Boolean = false
            private var beginAnimationDownTime: Long = 0L

            // The first move call only starts the timer; a move is accepted once that much time has passed
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Example: the first call at t=1000 starts the timer and returns false; a call at
                // t=1500 (500 ms) returns false; a call at t=1800 (800 ms, more than 750) returns
                // true and resets, so the next call starts the timer again.
                return when (isBeginAnimationDown) {
                    true -> {
                        if (System.currentTimeMillis() - beginAnimationDownTime > DROP_ANIMATION_TIME_MILLIS) {
                            isBeginAnimationDown = false
                            beginAnimationDownTime = 0L
                            true
                        } else {
                            false
                        }
                    }

                    else -> {
                        isBeginAnimationDown = true
                        beginAnimationDownTime = System.currentTimeMillis()
                        false
                    }
                }
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            override fun onMoved(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                fromPos: Int,
                target: RecyclerView.ViewHolder,
                toPos: Int,
                x: Int,
                y: Int
            ) {
                super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
                // ItemTouchHelper calls onMoved only after onMove returns true. The adapter is not
                // told of the move here; the cards change order when categories emits again and
                // update diffs the new list.
                viewModel.move(viewHolder.absoluteAdapterPosition, target.absoluteAdapterPosition)
            }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentBookshelfCategorySortBaseBinding.bind(view)

        binding.shareButton.apply {
            setOnClickListener { openCategoryInput() }
        }

        binding.recyclerView.apply {
            setHasFixedSize(true)
            adapter = this@BookshelfCategorySortFragment.adapter
        }
        // Must run after the adapter is set, on the RecyclerView of this view.
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        // Each card uses the category id as its Groupie item id, so update keeps a card on the
        // same row across reorders instead of rebinding every row.
        viewModel.categories.observe(viewLifecycleOwner) { list ->
            adapter.update(list.map { BookshelfLearningCategoryCardItem(it.category) })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        itemTouchHelper.attachToRecyclerView(null)
    }

    /**
     * With no category, null is passed as the id to the input screen.
     */
    private fun openCategoryInput(category: BookshelfCategory? = null) {
        startActivity(
            LearningMaterialCategoryInputActivity.createIntent(
                requireContext(),
                category?.categoryId
            )
        )
    }

    /**
     * As a data class, two cards are equal when their categories are equal.
     */
    data class BookshelfLearningCategoryCardItem(
        val category: BookshelfCategory
    ) : BindableItem<LearningMaterialItemBaseBinding>(category.categoryId) {
        override fun getLayout(): Int = LayoutIds.itemBookshelfCategoryCard

        override fun bind(viewBinding: LearningMaterialItemBaseBinding, position: Int) {
            viewBinding.entity = category
            // Applies the bound values at once rather than on the next frame, so a recycled row
            // does not show the previous category.
            viewBinding.executePendingBindings()
        }

        override fun initializeViewBinding(view: View): LearningMaterialItemBaseBinding {
            return LearningMaterialItemBaseBinding.inflate(view)
        }
    }
}
