/*
 * Lets the user scan a barcode and then opens the matching learning material. The material opens
 * in the edit screen as a new entry or in the detail screen, depending on the isRegister extra.
 * createIntent stores that flag, and onCreate binds the layout and sets the toolbar title from it.
 * The scan button hands barcodeLauncher to barcodeRouter. When a result comes back, the launcher
 * callback checks the barcode, fetches the material through the view model in lifecycleScope, and
 * switches viewModel.loadState around the request for the bound layout; failures end in an OK-only
 * dialog.
 */
package jp.dalsarex.android.app.ui.learningmaterial.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerAppCompatActivity
import java.net.HttpURLConnection
import javax.inject.Inject
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.navigation.LauncherNavigator
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.extensions.isResultOk
import jp.dalsarex.android.app.ui.common.extensions.registerActivityResultCallback
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDetailActivity
import jp.dalsarex.android.app.ui.learningmaterial.R
import jp.dalsarex.android.app.ui.learningmaterial.binding.SearchHeaderBinding as ActivityLearningMaterialBarcodeSearchBinding
import jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditActivity
import kotlinx.coroutines.launch
import retrofit2.HttpException

class LearningMaterialBarcodeSearchActivity : DaggerAppCompatActivity() {

    companion object {
        /**
         * createIntent writes the flag under this key, and its string matches the name of the
         * isRegister property below that reads it back.
         */
        private const val EXTRA_IS_REGISTER = "isRegister"

        fun createIntent(
            context: Context,
            isRegister: Boolean
        ) =
            Intent(context, LearningMaterialBarcodeSearchActivity::class.java)
                .putExtra(EXTRA_IS_REGISTER, isRegister)
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory<LearningMaterialBarcodeSearchViewModel>

    @Inject
    lateinit var barcodeRouter: LauncherNavigator

    // The extra key is taken from the property name
    private val isRegister by ActivityExtraDelegate<Boolean>()

    private val viewModel: LearningMaterialBarcodeSearchViewModel by viewModels { viewModelFactory }

    /**
     * Handles the scanner's result. A result that is not OK or carries no data returns silently;
     * any other result is parsed by barcodeRouter, wrapped in BarcodeIsbn and checked before any
     * network call.
     */
    private val barcodeLauncher = registerActivityResultCallback {
        val data = it.data
        if (!it.isResultOk() || data == null) return@registerActivityResultCallback
        val result = barcodeRouter.parseResult(data)

        val barcode = BarcodeIsbn(result)
        // The hasPrefix192 case is rejected as an invalid barcode and a non-book as not found,
        // each with its own message and without sending a request.
        if (barcode.hasPrefix192()) {
            showErrorDialog(R.string.error_invalid_barcode)
            return@registerActivityResultCallback
        }

        if (!barcode.isBook()) {
            showErrorDialog(R.string.error_not_found)
            return@registerActivityResultCallback
        }

        // The fetch runs in lifecycleScope, so it is tied to the activity's lifecycle, and
        // loadState stays LOADING while it runs.
        lifecycleScope.launch {
            viewModel.loadState.value = NetworkState.LOADING

            // runCatching turns any failure of fetchMaterial, including HTTP errors, into a failed
            // Result instead of letting it escape the coroutine.
            val result = runCatching { viewModel.fetchMaterial(barcode.getAsin()).materialCode }
            if (result.isSuccess) {
                startActivity(
                    if (isRegister)
                        LearningMaterialEditActivity.createIntent(
                            this@LearningMaterialBarcodeSearchActivity,
                            result.getOrThrow(),
                            isEdit = false
                        )
                    else
                        LearningMaterialDetailActivity.createIntent(
                            this@LearningMaterialBarcodeSearchActivity,
                            result.getOrThrow()
                        )
                )
            } else {
                val exception = result.exceptionOrNull()
                showErrorDialog(
                    when {
                        exception is HttpException && exception.code() == HttpURLConnection.HTTP_NOT_FOUND -> R.string.error_not_found
                        else -> R.string.error_fetch
                    }
                )
            }

            // Reached after both branches, so loadState leaves LOADING whether the fetch succeeded
            // or failed.
            viewModel.loadState.value = NetworkState.SUCCESS
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityLearningMaterialBarcodeSearchBinding>(
            this,
            R.layout.activity_learning_material_barcode_search
        ).apply {
            lifecycleOwner = this@LearningMaterialBarcodeSearchActivity
            viewModel = this@LearningMaterialBarcodeSearchActivity.viewModel
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            // The same flag that picks the target screen after a scan also picks the title here.
            setTitle(if (isRegister) R.string.title_register else R.string.title_search_barcode)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        binding.button.setOnClickListener { onScanClick(it) }
    }

    /**
     * The toolbar's up arrow reports android.R.id.home, which is treated as back and consumed by
     * returning true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun onScanClick(view: View) {
        barcodeRouter.openForResult(this, barcodeLauncher)
    }

    /**
     * Shows a message-only dialog whose OK button just dismisses it; both barcode checks and the
     * fetch failure use it.
     */
    private fun showErrorDialog(@StringRes stringRes: Int) {
        MaterialAlertDialogBuilder(this)
            .setMessage(stringRes)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
