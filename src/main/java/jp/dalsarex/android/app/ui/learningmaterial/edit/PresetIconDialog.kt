/*
 * Bottom sheet that lists preset icons and reports the tapped one to its host. newInstance splits
 * the icons into parallel name and URL lists in the fragment arguments. onViewCreated rebuilds
 * PresetIcon objects by index and hands them to a private adapter. A tap calls back through the
 * host listener and then dismisses the sheet; onAttach captures the listener only if the host
 * context implements OnPresetIconSelectedListener, and onDetach clears it.
 */
package jp.dalsarex.android.app.ui.learningmaterial.edit

import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.dalsarex.android.app.entity.network.response.PresetIcon
import jp.dalsarex.android.app.ui.common.FragmentArgumentDelegate
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.learningmaterial.R
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialImageBaseBinding
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialListBinding

class PresetIconDialog : BottomSheetDialogFragment() {

    interface OnPresetIconSelectedListener {
        fun onPresetIconSelected(presetIcon: PresetIcon)
    }

    /**
     * The bundle keys written in newInstance are the same as the property names nameList and
     * urlList that read through these delegates.
     */
    private val nameListDelegate = FragmentArgumentDelegate<List<String>>()
    private val urlListDelegate = FragmentArgumentDelegate<List<String>>()
    private val nameList by nameListDelegate
    private val urlList by urlListDelegate

    private var listener: OnPresetIconSelectedListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Opening the sheet expanded shows the whole list at once instead of the collapsed peek
        // height.
        return BottomSheetDialog(requireContext(), theme)
            .apply {
                this.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves listener null, so a tap then only
        // dismisses the sheet.
        if (context is OnPresetIconSelectedListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.learning_material_list, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listBinding = LearningMaterialListBinding.bind(view)
        // Pairs entries by index: names [a, b] and URLs [u1, u2] give PresetIcon(a, u1) and
        // PresetIcon(b, u2). Both lists are built from the same icons in newInstance, so their
        // sizes match.
        val adapter = PresetIconAdapter(
            nameList.indices.map { index ->
                PresetIcon(nameList[index], urlList[index])
            },
        ) { presetIcon ->
            listener?.onPresetIconSelected(presetIcon)
            // Dismisses only after notifying, so the listener is called while it is still set.
            dismiss()
        }
        // A saved scroll position is held back until the adapter has items, rather than being
        // applied to an empty list.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        listBinding.recyclerView.adapter = adapter
    }

    private class PresetIconAdapter(
        private val presetIcons: List<PresetIcon>,
        private val onIconClick: (PresetIcon) -> Unit,
    ) : RecyclerView.Adapter<TypedBindingViewHolder<LearningMaterialImageBaseBinding>>() {

        override fun onBindViewHolder(
            holder: TypedBindingViewHolder<LearningMaterialImageBaseBinding>,
            position: Int
        ) {
            // Holders without a binding are left unbound, with no click listener set.
            val binding = holder.binding ?: return
            val presetIcon = presetIcons[position]
            // The title binding receives the icon's image URL, not its name.
            binding.setTitle(presetIcon.imageUrl)
            binding.root.setOnClickListener {
                onItemClicked(presetIcon, it)
            }
            binding.executePendingBindings()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): TypedBindingViewHolder<LearningMaterialImageBaseBinding> {
            return TypedBindingViewHolder(
                parent.inflate2(LayoutIds.preset_learning_material_icon)
            )
        }

        private fun onItemClicked(item: PresetIcon, view: View) {
            onIconClick(item)
        }

        override fun getItemCount(): Int {
            return presetIcons.size
        }
    }

    companion object {
        fun newInstance(presetIcons: List<PresetIcon>): PresetIconDialog {
            return PresetIconDialog().apply {
                // The ArrayList copies give the bundle a list type it can store. Both lists keep
                // the order of presetIcons, which the index pairing in onViewCreated relies on.
                arguments = bundleOf(
                    "nameList" to ArrayList(presetIcons.map { it.name }),
                    "urlList" to ArrayList(presetIcons.map { it.imageUrl }),
                )
            }
        }
    }
}
