/*
 * Hosts the examination result input flow in one navigation graph, started either to create a
 * result or to edit an existing one. The companion builds the launch Intent with key, name and
 * mode extras, and onCreate reads them back to give the graph its start arguments. The toolbar
 * follows the NavController and falls back to the back action when there is nowhere to go up.
 */
package jp.dalsarex.android.app.ui.examination.result.input

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import dagger.android.support.DaggerAppCompatActivity
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.extensions.findNavController
import jp.dalsarex.android.app.ui.examination.R
import jp.dalsarex.android.app.ui.examination.binding.ExaminationResultSummaryBinding

class ExaminationResultInputActivity : DaggerAppCompatActivity() {

    private enum class Mode {
        CREATE,
        EDIT
    }

    /**
     * The extras are put under the same names as these properties in IntentFactory.
     */
    private val key by ActivityExtraDelegate<String>()
    private val name by ActivityExtraDelegate<String>()
    private val mode by ActivityExtraDelegate<Mode>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ExaminationResultSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val rootGraph = R.id.fragment_container
        val navController = findNavController(rootGraph)
        // Both modes inflate the same graph; only the third argument of
        // ExaminationResultInputFragmentArgs differs, false for CREATE and true for EDIT.
        when (mode) {
            Mode.CREATE -> {
                val graph = navController.navInflater.inflate(R.navigation.examination_result_input_nav_graph)
                val args = ExaminationResultInputFragmentArgs(key, name, false)
                navController.setGraph(graph, args.toBundle())
            }
            Mode.EDIT -> {
                val graph = navController.navInflater.inflate(R.navigation.examination_result_input_nav_graph)
                val args = ExaminationResultInputFragmentArgs(key, name, true)
                navController.setGraph(graph, args.toBundle())
            }
        }

        // With no top-level destinations, every screen shows an Up arrow; at the graph's start, Up
        // falls back to onBackPressed and reports the event as handled.
        val appBarConfiguration = AppBarConfiguration
            .Builder(emptySet())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { onBackPressed(); true }
            .build()
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
    }

    companion object IntentFactory {
        fun createEditIntent(context: Context, examinationKey: String): Intent {
            return Intent(context, ExaminationResultInputActivity::class.java).apply {
                putExtra("key", examinationKey)
                // Edit mode has no organizer name to pass, so an empty string is put to keep the
                // extra present.
                putExtra("name", "")
                putExtra("mode", Mode.EDIT)
            }
        }

        fun createCreateIntent(context: Context, examinationKey: String, organizerName: String): Intent {
            return Intent(context, ExaminationResultInputActivity::class.java).apply {
                putExtra("key", examinationKey)
                putExtra("name", organizerName)
                putExtra("mode", Mode.CREATE)
            }
        }
    }
}
