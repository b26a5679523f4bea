/*
 * Shows one full-screen explanatory image picked by a type key in the launch intent, with a close
 * button that just finishes the activity. Callers should build the intent through createIntent, so
 * the extra key it writes matches the one onCreate reads.
 */
package jp.dalsarex.android.app.ui.examination

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import jp.dalsarex.android.app.ui.examination.databinding.ActivityExaminationDescriptionImageBinding

class ExaminationDescriptionImageActivity : AppCompatActivity() {
    companion object Launcher {
        fun createIntent(context: Context, type: String): Intent {
            val intent = Intent(context, ExaminationDescriptionImageActivity::class.java)
            intent.putExtra("key_extra_type", type)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked only below Android O; on O and later this code leaves the requested
        // orientation untouched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        val binding: ActivityExaminationDescriptionImageBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_examination_description_image)
        val type: String? = intent.getStringExtra("key_extra_type")
        // A missing extra (null) or any key other than a, b or c matches no branch, so no image
        // resource is set here.
        when (type) {
            "a" -> binding.descriptionImage.setImageResource(R.drawable.examination_description_a)
            "b" -> binding.descriptionImage.setImageResource(R.drawable.examination_description_b)
            "c" -> binding.descriptionImage.setImageResource(R.drawable.examination_description_c)
        }
        binding.closeButton.setOnClickListener {
            finish()
        }
    }
}
