/*
 * Shows a bottom sheet at 90% of the screen height with a grid of bookshelf materials grouped
 * under category headings, and hands the chosen material's code back to the previous navigation
 * destination. Dagger injects the view-model factory in onAttach, before the view model is first
 * created. onViewCreated connects a Groupie adapter to the grid and rebuilds the list each time
 * the view model's materials change. Tapping a material stores its code in the previous back-stack
 * entry's saved state and closes the sheet. The caller reads the code back with readMaterialCode,
 * using the same key.
 */
package jp.dalsarex.android.app.forschool.schedule

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.EmptyRecyclerBinding
import jp.dalsarex.android.app.entity.room.BookshelfMaterialCategory
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory

class FsScheduleChoiceMaterialBottomSheet : BottomSheetDialogFragment(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var factory: ViewModelFactory<BookshelfMaterialListViewModel>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Scoped to this fragment's own view-model store. The factory is read only when viewModel is
     * first used, which happens after injection in onAttach.
     */
    private val viewModel: BookshelfMaterialListViewModel by createViewModelLazy(
        BookshelfMaterialListViewModel::class,
        { viewModelStore },
        { factory }
    )

    /**
     * Lazy because resources need an attached fragment. For example, a 2000px-tall display gives
     * 1800px.
     */
    private val sheetHeight by lazy {
        (resources.displayMetrics.heightPixels * 0.9).toInt()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.Dalsarex_BottomSheetDialog)

        dialog.apply {
            val bottomSheetBehavior = behavior
            // Setting the peek height to the full sheet height makes the sheet open fully expanded
            // instead of partly collapsed.
            bottomSheetBehavior.peekHeight = sheetHeight
        }
        return dialog
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so factory and androidInjector are set before
        // anything can use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fs_dialog_schedule_choice_material, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fixes the material sheet container to the same height as the peek height. If the dialog
        // or view is missing, this step is skipped.
        this.dialog?.findViewById<View>(R.id.design_bottom_sheet)?.layoutParams?.let { layoutParams ->
            layoutParams.height = sheetHeight
        }

        val binding = EmptyRecyclerBinding.bind(view)
        val navController = findNavController()

        val adapter = GroupAdapter<GroupieViewHolder>()
        // The grid below uses the same span count and the adapter's spanSizeLookup, so each item
        // can set how many columns it spans.
        adapter.spanCount = resources.getInteger(R.integer.bookshelf_material_grid_span_size)
        adapter.setOnItemClickListener { item, _ ->
            onMaterialSelected(navController, item)
        }
        // Scroll-position restoration waits until the adapter holds items, that is, until the
        // first materials arrive.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        binding.list.adapter = adapter
        binding.list.layoutManager = GridLayoutManager(requireContext(), adapter.spanCount).apply {
            spanSizeLookup = adapter.spanSizeLookup
        }
        binding.list.setEmptyString(
            R.string.cmn_empty_bookshelf_message
        )

        viewModel.materials.observe(viewLifecycleOwner) { materials ->
            submitCategories(adapter, materials)
        }
    }

    companion object {
        /**
         * Returns null when the entry is null or no code has been stored. The key must match the
         * one written in onMaterialSelected.
         */
        fun readMaterialCode(entry: NavBackStackEntry?): String? {
            return entry?.savedStateHandle
                ?.get<String>(
                    "key_fs_schedule_choice_material_code"
                )
        }
        private fun onMaterialSelected(
            navController: NavController,
            item: Item<*>
        ) {
            // Clicks on category headings are ignored because only material items pass this check.
            if (item is FsScheduleChoiceMaterialItem) {
                // 一つ前の画面に選択した教材のコードを渡して閉じる
                navController.previousBackStackEntry?.savedStateHandle?.set(
                    "key_fs_schedule_choice_material_code",
                    item.material.materialCode
                )
                // The code is stored before popping, so the previous entry already holds it when
                // it resumes.
                navController.popBackStack()
            }
        }
        private fun submitCategories(
            adapter: GroupAdapter<GroupieViewHolder>,
            materialCategories: List<BookshelfMaterialCategory>
        ) {
            // Each emission clears the adapter and rebuilds it. An empty list leaves only the
            // empty message.
            adapter.clear()
            val items = mutableListOf<Item<*>>()
            // -2 makes sure the first material always gets a heading. A heading is added whenever
            // the category changes from the previous item, so unsorted input repeats headings. For
            // example, categories A, A, B, A give heading A, two items, heading B, one item, then
            // heading A again.
            var categoryId: Long = -2L
            materialCategories.forEach { materialCategory ->
                // カテゴリが変わるたびに見出しを挿入する
                if (categoryId != materialCategory.materialWithSort.material.categoryId) {
                    categoryId = materialCategory.materialWithSort.material.categoryId
                    items.add(
                        MaterialCategoryItem(materialCategory.categoryWithSort.category)
                    )
                }
                items.add(
                    FsScheduleChoiceMaterialItem(
                        materialCategory.materialWithSort.material
                    )
                )
            }
            adapter.addAll(items)
        }
    }
}
