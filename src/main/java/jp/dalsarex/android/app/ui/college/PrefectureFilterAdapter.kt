/*
 * Lists regions as rows, and each row has a title, a clear button and one chip per prefecture in a
 * chip group. Chip state is read from isSelected when a row is bound. Each check or uncheck is
 * reported through onCheckChanged with the prefecture id, and the adapter keeps no selection state
 * of its own.
 */
package jp.dalsarex.android.app.ui.college

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import jp.dalsarex.android.app.entity.Region
import jp.dalsarex.android.app.ui.common.LayoutIds
import jp.dalsarex.android.app.ui.common.binding2.ChipGroupBinding
import jp.dalsarex.android.app.ui.common.extensions.resolvePrefectureNameRes
import jp.dalsarex.android.app.ui.common.extensions.resolveRegionNameRes
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2

class PrefectureFilterAdapter(
    private val list: List<Region>,
    private val isSelected: (prefectureId: Int) -> Boolean,
    private val onCheckChanged: (prefectureId: Int, isChecked: Boolean) -> Unit
) : RecyclerView.Adapter<TypedBindingViewHolder<ChipGroupBinding>>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypedBindingViewHolder<ChipGroupBinding> {
        val view = parent.inflate2(LayoutIds.chipGroupItem)
        return TypedBindingViewHolder(view)
    }

    override fun onBindViewHolder(holder: TypedBindingViewHolder<ChipGroupBinding>, position: Int) {
        if (itemCount <= 0) return
        val region = list[position]
        val binding = holder.binding ?: return

        // Holders are recycled, so the chips from the previous region are removed before this
        // region's chips are added.
        binding.chipGroup.removeAllViews()
        binding.titleText.setText(region.resolveRegionNameRes())
        binding.button.setOnClickListener { clearChecks(binding, it) }
        region.prefectures.forEach { prefecture ->
            val chipGroup = binding.chipGroup
            val text = binding.root.context.getString(prefecture.resolvePrefectureNameRes())
            val checked = isSelected(prefecture.id)
            val chip = chipGroup.inflate2(LayoutIds.chip) as Chip
            chip.text = text
            chip.isChecked = checked
            // The listener is attached after isChecked is set, so restoring the saved state does
            // not call onCheckChanged.
            chip.setOnCheckedChangeListener { _, isChecked ->
                onCheckChanged(prefecture.id, isChecked)
            }
            chipGroup.addView(chip)
        }
        binding.executePendingBindings()
    }

    /**
     * Runs from the row's button and unchecks the chips in that row's group only.
     */
    private fun clearChecks(binding: ChipGroupBinding, view: View) {
        with(binding.chipGroup) {
            val count = childCount
            for (index in 0 until count) {
                val chip = getChildAt(index)
                binding.chipGroup.clearCheck()
            }
        }
    }
}
