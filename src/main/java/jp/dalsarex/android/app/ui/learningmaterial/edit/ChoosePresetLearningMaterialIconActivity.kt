/*
 * Shows the preset icons in a RecyclerView, then returns the tapped icon to the caller in a result
 * intent and closes. IconAdapter reads the presets once and passes the tapped icon to a callback
 * from the activity, which builds the result. Leaving by back or up sets no result.
 */
package jp.dalsarex.android.app.ui.learningmaterial.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import jp.dalsarex.android.app.entity.PresetLearningMaterialIcon
import jp.dalsarex.android.app.ui.common.util.BindingViewHolder
import jp.dalsarex.android.app.ui.common.util.PresetIconResolver
import jp.dalsarex.android.app.ui.common.util.inflateBinding
import jp.dalsarex.android.app.ui.learningmaterial.R
import jp.dalsarex.android.app.ui.learningmaterial.databinding.ActivityChoosePresetLearningMaterialIconBinding
import jp.dalsarex.android.app.ui.learningmaterial.databinding.PresetIconItemBinding

class ChoosePresetLearningMaterialIconActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityChoosePresetLearningMaterialIconBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.title_activity_choose_preset_learning_material_icon)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // The callback stores the icon under KEY_RESULT_EXTRA_ICON, marks the result OK and
        // finishes, so only one tap counts.
        binding.recyclerView.adapter = IconAdapter { icon ->
            Intent().apply {
                putExtra(KEY_RESULT_EXTRA_ICON, icon)
            }
                .also {
                    setResult(Activity.RESULT_OK, it)
                    finish()
                }
        }
    }

    private class IconAdapter(private val onSelect: (PresetLearningMaterialIcon) -> Unit) :
        RecyclerView.Adapter<BindingViewHolder<PresetIconItemBinding>>() {
        /**
         * Loaded once per adapter; positions index this list and getItemCount reports its size.
         */
        private val icons = PresetLearningMaterialIcon.presets()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<PresetIconItemBinding> {
            val inflater: PresetIconItemBinding = parent.inflateBinding(R.layout.preset_learning_material_icon)
            return BindingViewHolder(inflater)
        }

        override fun onBindViewHolder(holder: BindingViewHolder<PresetIconItemBinding>, position: Int) {
            val icon = icons[position]
            // When the resolver gives null for an icon, this call sets neither image nor click
            // listener on the row.
            PresetIconResolver.drawableRes(icon)
                ?.let { image ->
                    holder.binding?.let {
                        it.iconView.setImageResource(image)
                        // Captures this position's icon and replaces any listener from an earlier
                        // binding of the same holder.
                        it.root.setOnClickListener {
                            onSelect(icon)
                        }
                        // Applies pending binding changes at once so the row is current before it
                        // is drawn.
                        it.executePendingBindings()
                    }
                }
        }

        override fun getItemCount(): Int {
            return icons.size
        }
    }

    companion object {
        /**
         * Key under which the caller reads the chosen PresetLearningMaterialIcon.
         */
        const val KEY_RESULT_EXTRA_ICON = "key_result_extra_icon"
    }
}
