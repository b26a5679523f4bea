/*
 * Opens the learning material screens behind the BookshelfNavigator interface by building each
 * target activity's Intent and starting it from the given Context. Only openBookshelfForResult
 * goes through an ActivityResultLauncher, so its answer returns to that launcher's callback.
 * parseMaterial reads a BookshelfMaterial back out of an Intent.
 */
package jp.dalsarex.android.app.ui.learningmaterial

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import jp.dalsarex.android.app.navigation.BookshelfNavigator
import jp.dalsarex.android.app.entity.room.BookshelfMaterial
import jp.dalsarex.android.app.ui.learningmaterial.choice.ChoiceLearningMaterialActivity
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewDetailActivity
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewsActivity

class LearningMaterialNavigator : BookshelfNavigator {

    override fun goToLearningMaterialReviews(
        context: Context,
        reviewTitleName: String,
        learningMaterialCode: String?,
        username: String?
    ) {
        // An empty reviewTitleName falls back to the plain review title. Any other name, even one
        // made of spaces, fills the format string, so "Math" gives that format string with "Math"
        // inserted.
        val title = when {
            reviewTitleName.isEmpty() -> context.getString(LearningMaterialStrings.learningMaterialReview)
            else -> context.getString(
                LearningMaterialStrings.learningMaterialReviewFormatReviewsActivityTitle,
                reviewTitleName
            )
        }
        context.startActivity(
            LearningMaterialReviewsActivity
                .createIntent(
                    context,
                    title,
                    learningMaterialCode,
                    username
                )
        )
    }

    override fun openBookshelfTab(context: Context, reviewId: Int) {
        context.startActivity(LearningMaterialReviewDetailActivity.newIntent(context, reviewId))
    }

    override fun parseMaterial(data: Intent?): BookshelfMaterial? {
        // A null Intent, a missing extra or a value of another type all give null, because of the
        // safe call and the as? cast.
        return data?.getSerializableExtra("key_result_extra_bookshelf_learning_material") as? BookshelfMaterial
    }

    override fun openBookshelfForResult(
        context: Context,
        launcher: ActivityResultLauncher<Intent>
    ) {
        launcher.launch(ChoiceLearningMaterialActivity.createIntent(context))
    }

    override fun openMaterial(context: Context, materialCode: String) {
        context.startActivity(LearningMaterialDetailActivity.createIntent(context, materialCode))
    }

}
