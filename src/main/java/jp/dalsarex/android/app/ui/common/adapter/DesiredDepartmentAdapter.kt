/*
 * Turns department genres into RecyclerView rows, each a titled chip group with one chip per
 * department. The adapter keeps no selection state: isSelected is asked by department key on each
 * bind, and every chip change goes out through onCheckChanged, so the caller must keep isSelected
 * current for rebinding.
 */
package jp.dalsarex.android.app.ui.common.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import jp.dalsarex.android.app.entity.CollegeDepartmentGenre
import jp.dalsarex.android.app.ui.common.LayoutIds
import jp.dalsarex.android.app.ui.common.binding2.ChipGroupBinding
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2

class DesiredDepartmentAdapter(
    private val list: List<CollegeDepartmentGenre>,
    private val isSelected: (String) -> Boolean,
    private val onCheckChanged: (String, Boolean) -> Unit
) : RecyclerView.Adapter<TypedBindingViewHolder<ChipGroupBinding>>() {

    override fun onBindViewHolder(holder: TypedBindingViewHolder<ChipGroupBinding>, position: Int) {
        // Guards the empty case so list[position] is never read when there are no rows.
        if (itemCount <= 0) return
        val item = list[position]

        with(holder.binding ?: return) {
            // Holders are recycled, so chips left from the previously bound genre are cleared
            // before this genre's chips are added.
            chipGroup.removeAllViews()
            titleText.text = item.genre.label

            // Checks every chip in the group
            button.setOnClickListener {
                // Works by view id through the group, so each chip whose state changes this way
                // fires the listener set below and reports through onCheckChanged.
                for (index in 0 until chipGroup.childCount) {
                    val child = chipGroup.getChildAt(index)
                    chipGroup.check(child.id)
                }
            }
            item.departments.forEach { department ->
                val label = department.label
                val checked = isSelected(department.keyName)
                val chip = chipGroup.inflate2(LayoutIds.chip) as Chip
                chip.text = label
                // The restored state is set before the listener is attached, so rebinding a row
                // does not report it back through onCheckChanged.
                chip.isChecked = checked
                chip.setOnCheckedChangeListener { _, isChecked ->
                    onCheckChanged(department.keyName, isChecked)
                }
                chipGroup.addView(chip)
            }

            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show the old genre's title.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypedBindingViewHolder<ChipGroupBinding> =
        TypedBindingViewHolder(parent.inflate2(LayoutIds.chipGroup))

    override fun getItemCount(): Int = list.size
}
