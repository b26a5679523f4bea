/*
 * Shows CollegeDocumentListItems in a RecyclerView through a ListAdapter whose DiffUtil callback
 * keys rows by document id. Each bind pushes the item's document and selection state into a data
 * binding, enables the row and wires the container click to onItemClick. The view holders wrap
 * views inflated from the document item layout.
 */
package jp.dalsarex.android.app.ui.college.document

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import jp.dalsarex.android.app.ui.college.CollegeLayoutIds
import jp.dalsarex.android.app.ui.college.binding.CollegeDocumentBaseBinding
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2

class ShippingAddressAdapter(
    val onItemClick: (CollegeDocumentListItem) -> Unit
) : ListAdapter<CollegeDocumentListItem, TypedBindingViewHolder<CollegeDocumentBaseBinding>>(itemCallback) {

  companion object {

    /**
     * areItemsTheSame matches rows by document id. areContentsTheSame then decides whether the
     * matched row must be rebound.
     */
    private val itemCallback = object : DiffUtil.ItemCallback<CollegeDocumentListItem>() {

      override fun areContentsTheSame(
          oldItem: CollegeDocumentListItem, newItem: CollegeDocumentListItem
      ): Boolean {
        return oldItem == newItem
      }

      override fun areItemsTheSame(
          oldItem: CollegeDocumentListItem, newItem: CollegeDocumentListItem
      ): Boolean {
        // When two items share an id but differ in other fields, DiffUtil treats it as a change to
        // that row rather than a removal and an insertion.
        return oldItem.document.id == newItem.document.id
      }
    }
  }

  private fun handleItemClick(item: CollegeDocumentListItem, view: View) = onItemClick(item)

  override fun onBindViewHolder(
      holder: TypedBindingViewHolder<CollegeDocumentBaseBinding>, position: Int
  ) {
    val item = getItem(position)

    val binding = holder.binding
    // A holder without a binding is left untouched.
    if (binding != null) {
      binding.setDocument(item.document)
      // isSelected drives the favorite flag, and every row is bound as enabled.
      binding.setIsFavorite(item.isSelected)
      binding.setIsEnabled(true)

      // The listener is reset on every bind, so a recycled row reports the item at its current
      // position.
      binding.container.setOnClickListener {
        handleItemClick(item, it)
      }

      // Applies the bindings at once so the row is correct before it is drawn or measured.
      binding.executePendingBindings()
    }
  }

  override fun onCreateViewHolder(
      parent: ViewGroup, viewType: Int
  ): TypedBindingViewHolder<CollegeDocumentBaseBinding> {
    val viewActual = parent.inflate2(
        CollegeLayoutIds.item_college_document
    )
    return TypedBindingViewHolder(viewActual)
  }
}
