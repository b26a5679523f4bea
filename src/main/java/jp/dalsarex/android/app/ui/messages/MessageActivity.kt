/*
 * Hosts the message navigation graph and picks its starting screen from the type extra set by the
 * companion intent builders. A conversation intent re-sets the graph with the username as start
 * arguments. A choice-user intent navigates to the user picker after setup. A normal intent keeps
 * the default graph. The view model's username and loading LiveData drive the toolbar title and
 * the up indicator. Up presses from both the home item and the navigation fallback go to
 * onBackPressed.
 */
package jp.dalsarex.android.app.ui.messages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.ActivityOptionalExtraDelegate
import jp.dalsarex.android.app.ui.common.extensions.findNavController
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.messages.conversation.MessageConversationFragmentArgs
import jp.dalsarex.android.app.ui.messages.databinding.MessageListBinding

class MessageActivity : DaggerAppCompatActivity() {

    private val type: Type by ActivityExtraDelegate()
    /**
     * Only createConversationIntent puts this extra.
     */
    private val username: String? by ActivityOptionalExtraDelegate()

    @Inject
    lateinit var factory: ViewModelFactory<MessageViewModel>
    /**
     * DaggerAppCompatActivity injects factory during super.onCreate, so this must not be read
     * before that call.
     */
    private val viewModel: MessageViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = MessageListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        val navController = findNavController(R.id.nav_host)
        // Opens the conversation with the given user as the start destination
        if (type == Type.CONVERSATION && !username.isNullOrEmpty()) {
            val navGraph = navController.navInflater.inflate(R.navigation.message_nav_graph)
            // The arguments passed to setGraph below go to this start destination, message_list.
            navGraph.setStartDestination(R.id.message_list)
            // The `!!` cannot throw here because the condition above already ruled out null.
            navController.setGraph(navGraph, MessageConversationFragmentArgs(username!!).toBundle())
        }

        // An empty top-level set shows an up button on every destination; when the controller
        // cannot go up, the fallback runs.
        val appBarConfig = AppBarConfiguration.Builder(emptySet<Int>())
            .setFallbackOnNavigateUpListener {
                navigateUp()
            }.build()
        setupActionBarWithNavController(navController, appBarConfig)
        viewModel.username.observe(this, ::updateTitle)
        viewModel.loading.observe(this, ::updateHomeButton)
        // Navigating after setup pushes the picker above the start destination, so going back
        // returns there.
        if (type == Type.CHOICE_USER) {
            navController.navigate(MessageNavigation.createNavGraph())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button acts like the system back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun navigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun updateTitle(newTitle: String) {
        supportActionBar?.title = newTitle
    }

    /**
     * While loading, the indicator is ic_x_second; null restores the theme's default up indicator.
     */
    private fun updateHomeButton(loading: Boolean) {
        if (loading) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_x_second)
        } else {
            supportActionBar?.setHomeAsUpIndicator(null)
        }
    }

    private enum class Type {
        NORMAL,
        CHOICE_USER,
        CONVERSATION,
    }

    companion object {
        /**
         * Type is an enum, so it is stored as a Serializable extra.
         */
        fun createNormalIntent(context: Context): Intent =
            Intent(context, MessageActivity::class.java)
                .putExtra("type", Type.NORMAL)

        fun createChoiceUserIntent(context: Context): Intent =
            Intent(context, MessageActivity::class.java)
                .putExtra("type", Type.CHOICE_USER)

        fun createConversationIntent(context: Context, username: String): Intent =
            Intent(context, MessageActivity::class.java)
                .putExtra("type", Type.CONVERSATION)
                .putExtra("username", username)
    }
}
