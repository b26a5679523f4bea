/*
 * Tracks which one-shot tutorial overlays have finished, using a progress object read once from
 * the repository when the presenter is built. Each show method returns early if its flag is set.
 * Otherwise it shows an overlay through TutorialBuilder, sets the flag and writes the whole object
 * back with persistStatus. Callers go through showTutorial by tab type and read the same flags
 * with isShown. The mark methods set flags without showing anything, and resetTutorials clears all
 * flags so every overlay can appear again.
 */
package jp.dalsarex.android.app.ui.common.tutorial

import android.app.Activity
import android.view.View
import jp.dalsarex.android.app.entity.TutorialProgressStatus
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.ui.common.R

class TutorialPresenter(private val repository: PreferencesRepository) {
    /**
     * Read once at construction; every method reads and mutates this same object rather than
     * asking the repository again.
     */
    private val progressStatus: TutorialProgressStatus = repository.tutorialStatus

    private suspend fun showSetStudyDurationTutorial(
        activity: Activity,
        view: View
    ) {
        // The early return is what makes the overlay one-shot.
        if (progressStatus.isEndStudyDuration) {
            return
        }
        TutorialBuilder.create(activity, view).apply {
            setShape(TutorialBuilder.Shape.SQUARE)
            setDuration(500)
            setDelay(200)
            setMessage(activity.getString(R.string.tutorial_create_recode))
            // A tap on the overlay is forwarded to the highlighted view, so the user's tap still
            // triggers that view's own action.
            setOnClick { view.callOnClick() }
            show()
        }

        // The flag is set once show() has been called, so later calls return at the check above.
        progressStatus.isEndStudyDuration = true

        persistStatus()
    }

    private suspend fun showCreateRecodeTutorial(
        activity: Activity,
        view: View
    ) {
        if (progressStatus.isEndCreateRecode) {
            return
        }
        TutorialBuilder.create(activity, view).apply {
            setMessage(activity.getString(R.string.tutorial_create_recode))
            setShape(TutorialBuilder.Shape.CIRCLE)
            setRadius(40f)
            setDuration(500)
            // The circle of radius 40 highlights the view, with the message placed above it.
            setPosition(TutorialBuilder.Position.ABOVE)
            setOnClick { view.callOnClick() }
            show()
        }

        progressStatus.isEndCreateRecode = true

        persistStatus()
    }

    private suspend fun showStudyMaterialTutorial(
        activity: Activity,
        view: View
    ) {
        // Checked first so a finished tutorial never reaches the create-record branch below.
        if (progressStatus.isEndRegisterStudyMaterial) return
        // Once the create-record tutorial is done, this one is only marked as finished.
        if (progressStatus.isEndCreateRecode) {
            if (!progressStatus.isEndRegisterStudyMaterial) {
                progressStatus.isEndRegisterStudyMaterial = true
                persistStatus()
            }
            return
        }
        TutorialBuilder.create(activity, view).apply {
            setShape(TutorialBuilder.Shape.SQUARE)
            setDelay(200)
            setMessage(activity.getString(R.string.tutorial_study_material))
            setOnClick { view.callOnClick() }
            show()
        }
        progressStatus.isEndRegisterStudyMaterial = true

        persistStatus()
    }

    /**
     * Writes all three flags at once, so each call stores whatever the in-memory object holds at
     * that moment.
     */
    private suspend fun persistStatus() {
        repository.setTutorialStatus(progressStatus)
    }

    /**
     * True means the tutorial is already done. The when has no else branch, so every
     * ActivityTabType must map to a flag.
     */
    fun isShown(type: ActivityTabType): Boolean {
        return when (type) {
            ActivityTabType.CreateRecode -> progressStatus.isEndCreateRecode
            ActivityTabType.SetStudyDuration -> progressStatus.isEndStudyDuration
            ActivityTabType.StudyMaterial -> progressStatus.isEndRegisterStudyMaterial
        }
    }

    /**
     * Also ends the study-duration tutorial. Once isEndCreateRecode is true,
     * showStudyMaterialTutorial only sets its flag instead of showing the overlay.
     */
    suspend fun markCreateRecodeShown() {
        if (progressStatus.isEndCreateRecode) return

        progressStatus.apply {
            isEndCreateRecode = true
            isEndStudyDuration = true
        }

        persistStatus()
    }

    suspend fun markStudyMaterialShown() {
        if (progressStatus.isEndRegisterStudyMaterial) return

        progressStatus.isEndRegisterStudyMaterial = true

        persistStatus()
    }

    /**
     * The only public way to show an overlay; each branch does nothing when its flag is already
     * set.
     */
    suspend fun showTutorial(activity: Activity, type: ActivityTabType, view: View) {
        when (type) {
            ActivityTabType.CreateRecode -> showCreateRecodeTutorial(activity, view)
            ActivityTabType.SetStudyDuration -> showSetStudyDurationTutorial(activity, view)
            ActivityTabType.StudyMaterial -> showStudyMaterialTutorial(activity, view)
        }
    }

    /**
     * Persisted straight away, so the cleared flags hold for later reads of the repository too.
     */
    suspend fun resetTutorials() {
        progressStatus.apply {
            isEndCreateRecode = false
            isEndStudyDuration = false
            isEndRegisterStudyMaterial = false
        }

        persistStatus()
    }
}
