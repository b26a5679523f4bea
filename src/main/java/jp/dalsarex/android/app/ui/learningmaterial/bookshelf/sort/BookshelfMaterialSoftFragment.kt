/*
 * Shows the bookshelf as a grid of category rows and material cards, and lets the user drag
 * material cards in any of four directions. Unlike the category screen, each move is sent straight
 * to the view model and accepted with no delay. Tapping a material opens the original-material
 * edit screen when its owner is the current user according to the view model, and otherwise the
 * general edit screen in edit mode. The grid's column count and span sizes come from the adapter,
 * and the items come from the view model's materialList, with null treated as an empty list.
 */
package jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.entity.room.BookshelfMaterial
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialStringIds
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialStrings
import jp.dalsarex.android.app.ui.learningmaterial.binding.SortSpinnerBinding
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfItem
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfLearningCategoryItem
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfLearningMaterialItem
import jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditActivity
import jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditOriginalActivity

internal class BookshelfMaterialSoftFragment :
    DaggerFragment(LayoutIds.fragmentBookshelfMaterialSort) {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<BookshelfMaterialSortViewModel>

    private val viewModel: BookshelfMaterialSortViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Lazy, because reading resources needs an attached context; the first access comes from
     * onViewCreated.
     */
    private val adapter: GroupieAdapter by lazy {
        GroupieAdapter()
            .apply {
                // This spanCount is read again when the GridLayoutManager is built, so the adapter
                // and the layout agree on columns.
                spanCount = resources.getInteger(LearningMaterialStringIds.bookshelfSpanCount)
                setOnItemClickListener { item, _ ->
                    when (item) {
                        is BookshelfLearningMaterialItem -> {
                            val bookshelfMaterial: BookshelfMaterial = item.material
                            val owner = bookshelfMaterial.owner
                            val intent: Intent =
                                if (owner != null && viewModel.isCurrentUser(owner)) {
                                    LearningMaterialEditOriginalActivity.createIntent(
                                        requireContext(),
                                        bookshelfMaterial.materialCode
                                    )
                                } else {
                                    LearningMaterialEditActivity.createIntent(
                                        requireContext(),
                                        bookshelfMaterial.materialCode,
                                        isEdit = true
                                    )
                                }
                            startActivity(intent)
                        }
                    }
                }
                stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            }
    }

    private val itemTouchHelper = ItemTouchHelper(
        object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or
                ItemTouchHelper.DOWN or
                ItemTouchHelper.LEFT or
                ItemTouchHelper.RIGHT,
            0
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPos = viewHolder.absoluteAdapterPosition
                val toPos = target.absoluteAdapterPosition

                // The adapter is not told of the move here; the grid changes when materialList
                // emits again and update diffs the list.
                viewModel.move(fromPos, toPos)
                return true
            }

            // Category rows cannot be dragged
            override fun getDragDirs(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // If the adapter is not a GroupAdapter, item is null and the default drag
                // directions apply.
                @Suppress("UNCHECKED_CAST")
                val adapter = recyclerView.adapter as? GroupAdapter<GroupieViewHolder>
                val item = adapter?.getItem(viewHolder as GroupieViewHolder)
                // Returning 0 means no drag can start from a category row.
                return if (item is BookshelfLearningCategoryItem) 0 else super.getDragDirs(
                    recyclerView, viewHolder
                )
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = SortSpinnerBinding.bind(view)
        // Lets LiveData used in the layout's bindings update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.recyclerView.setEmptyString(LearningMaterialStrings.bookshelfEmpty)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(context, adapter.spanCount).apply {
            // Lets the adapter decide how many columns each item takes, such as a category row
            // across the full width.
            spanSizeLookup = adapter.spanSizeLookup
        }
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        // Category and material entries are mapped to their own item types, in the order they
        // arrive.
        viewModel.materialList.observe(viewLifecycleOwner) { list ->
            adapter.update(
                (list ?: emptyList()).map { bookshelfItem ->
                    when (bookshelfItem) {
                        is BookshelfItem.Category -> bookshelfItem.toUiModel()
                        is BookshelfItem.Material -> bookshelfItem.toUiModel()
                    }
                }.toList()
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the RecyclerView of the destroyed view, since the helper is a fragment field.
        itemTouchHelper.attachToRecyclerView(null)
    }
}
