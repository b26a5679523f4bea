/*
 * Shows every preset cover design as a tappable thumbnail and returns the chosen one to the
 * caller. Tapping a thumbnail puts the design's code in the result intent under
 * "key_extra_cover_image_number", sets RESULT_OK and finishes. The toolbar's home button shows a
 * close icon and behaves like back, which leaves without setting a result.
 */
package jp.dalsarex.android.app.ui.eventcountdown

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.dalsarex.android.app.entity.CoverDesign
import jp.dalsarex.android.app.ui.common.extensions.resolveCoverRes
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.eventcountdown.binding.CountdownListBinding as ActivityEventCountdownPresetImageSelectBinding
import jp.dalsarex.android.app.ui.eventcountdown.binding.EventCountdownImageBinding

class EventCountdownPresetImageSelectActivity : AppCompatActivity() {

    private lateinit var binding: ActivityEventCountdownPresetImageSelectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_countdown_preset_image_select)

        // set up views
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.title_select_preset_cover_image)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close_24dp)
        }
        // Lists every CoverDesign value in declaration order.
        binding.recyclerView.adapter = ImageAdapter(CoverDesign.values().toList()).apply {
            // Defer restoring the list state until the adapter has items.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is the close icon set above, so it leaves the same way as the back key.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Inner so the click listener can call the activity's setResult and finish.
     */
    inner class ImageAdapter(
            private val images: List<CoverDesign>
    ) : RecyclerView.Adapter<TypedBindingViewHolder<EventCountdownImageBinding>>() {
        override fun onBindViewHolder(holder: TypedBindingViewHolder<EventCountdownImageBinding>, position: Int) {
            if (itemCount <= 0) {
                return
            }
            val image = images[position]
            // If no binding is present, nothing is bound for that row.
            holder.binding?.apply {
                this.image.setImageResource(image.resolveCoverRes())
                this.image.setOnClickListener {
                    val intent = Intent().apply {
                        // The caller reads this key from the result to get the chosen design's
                        // code.
                        putExtra("key_extra_cover_image_number", image.code)
                    }
                    setResult(Activity.RESULT_OK, intent)
                    // Finishing right after setResult delivers the choice to the caller.
                    finish()
                }
            }?.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypedBindingViewHolder<EventCountdownImageBinding> {
            return TypedBindingViewHolder(
                    parent.inflate2(
                            R.layout.part_event_countdown_preset_image_thumbnail
                    )
            )
        }

        override fun getItemCount(): Int {
            return images.size
        }

    }

    companion object IntentFactory {
        /**
         * Carries no extras; the choice comes back only if the caller starts it for a result.
         */
        fun createIntent(context: Context) =
                Intent(context, EventCountdownPresetImageSelectActivity::class.java)
    }
}
