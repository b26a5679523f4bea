/*
 * Shows the user's study goals in a list, lets rows be swiped away or dragged into a new order,
 * and opens a goal editor whose returned goals are added back through the view model. The view
 * model owns the goal list and exposes it, along with error and college-document events read
 * through valueOnce and an add-allowed flag, as LiveData that onCreate observes. The activity
 * turns these into list updates, snackbars, a toast or the FAB's visibility. Swipe and drag
 * gestures are handled by the inner callback, which forwards removals and moves to the same view
 * model.
 */
package jp.dalsarex.android.app.ui.settings.goals

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.android.support.DaggerAppCompatActivity
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.navigation.DocumentNavigator
import jp.dalsarex.android.app.navigation.StudyGoalNavigator
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.extensions.isResultOk
import jp.dalsarex.android.app.ui.common.extensions.registerActivityResultCallback
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.settings.R
import jp.dalsarex.android.app.ui.settings.binding.GoalsBaseBinding

class SettingStudyGoalActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SettingStudyGoalViewModel>

    @Inject
    lateinit var goalRouter: StudyGoalNavigator

    @Inject
    lateinit var collegeRouter: DocumentNavigator

    private val viewModel: SettingStudyGoalViewModel by viewModels { viewModelFactory }

    /**
     * A result is used only when it is OK and carries data; the goals parsed from it are then
     * added to the view model.
     */
    private val resultLauncher = registerActivityResultCallback { result ->
        val data = result.data
        if (result.isResultOk() && data != null) {
            val editedGoals = goalRouter.parseGoals(data)
            viewModel.addStudyGoals(editedGoals)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<GoalsBaseBinding>(this, R.layout.activity_setting_study_goal)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.setting_study_goal_title)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        val adapter = GroupieAdapter()
        binding.recyclerView.apply {
            setAdapter(adapter)
            setEmptyString(R.string.study_goal_empty)
            setHasFixedSize(true)
            ItemTouchHelper(GoalSwipeCallback(binding)).attachToRecyclerView(this)
        }
        binding.fab.setOnClickListener {
            // The editor is handed the view model's copyStudyGoals() result and reports back only
            // through resultLauncher.
            goalRouter.openGoalsForResult(this, resultLauncher, viewModel.copyStudyGoals())
        }
        // Every emission rebuilds the whole item list as BindableStudyGoal rows, which
        // GroupieAdapter.update diffs against the current ones; a null list shows as empty.
        viewModel.studyGoalsMutableLiveData.observe(this) { goals ->
            adapter.update(goals.orEmpty().map { BindableStudyGoal(it) }.toList())
        }
        viewModel.errorEvent.observe(this) { errorEvent ->
            val errorHolder = errorEvent.valueOnce ?: return@observe
            Snackbar.make(
                binding.root,
                when {
                    errorHolder.message.isNotEmpty() -> errorHolder.message
                    errorHolder.throwable != null -> getString(
                        when (errorHolder.throwable) {
                            is IOException,
                            is TimeoutException,
                            -> CommonR.string.error_network
                            else -> CommonR.string.error
                        }
                    )
                    else -> getString(CommonR.string.error)
                },
                Snackbar.LENGTH_LONG
            ).apply {
                // The OK action has an empty body, so tapping it only dismisses the snackbar.
                setAction(android.R.string.ok) { }
                show()
            }
        }
        viewModel.collegeDocumentsEvent.observe(this) {
            val docs = it.valueOnce ?: return@observe
            // With documents, the documents screen opens and this activity closes at once behind a
            // toast; with none, the activity stays open until the snackbar's OK is tapped.
            if (docs.isNotEmpty()) {
                collegeRouter.openDocuments(this, docs)
                Toast.makeText(this, R.string.study_goal_saved, Toast.LENGTH_LONG).show()
                finish()
            } else {
                Snackbar.make(binding.root, R.string.study_goal_saved, Snackbar.LENGTH_LONG).apply {
                    setAction(android.R.string.ok) { finish() }
                    show()
                }
            }
        }
        // Hidden before canAddGoal is observed so the FAB starts out hidden, and a null value is
        // treated the same as false.
        binding.fab.hide()
        viewModel.canAddGoal.observe(this) { canAddGoal ->
            if (canAddGoal == true) {
                binding.fab.show()
            } else {
                binding.fab.hide()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Rows can be dragged up or down and swiped left or right; both gestures change the list
     * through the view model rather than editing the adapter directly.
     */
    inner class GoalSwipeCallback(private val binding: GoalsBaseBinding) :
        ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
        ) {

        /**
         * The CLEAR transfer mode erases the pixels it covers, wiping leftover swipe background
         * from under the row once dX is back to zero.
         */
        private val clearPaint = Paint().apply { this.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
        private val background = ColorDrawable()
        /**
         * The colour, the tinted icon and its size are loaded on the first swipe frame and reused
         * afterwards; the icon lookup throws if the drawable cannot be loaded.
         */
        private val backgroundColorLazy = lazy {
            ContextCompat.getColor(this@SettingStudyGoalActivity, R.color.swipe_background)
        }
        private val deleteIconLazy = lazy {
            val drawable = ContextCompat.getDrawable(this@SettingStudyGoalActivity, R.drawable.ic_swipe_delete)!!.apply {
                setTint(ContextCompat.getColor(this@SettingStudyGoalActivity, R.color.swipe_icon))
                setTintMode(PorterDuff.Mode.SRC_IN)
            }
            drawable
        }
        private val iconWidthLazy = lazy { deleteIconLazy.value.intrinsicWidth }
        private val iconHeightLazy = lazy { deleteIconLazy.value.intrinsicHeight }

        /**
         * Together these two fields hold the state of the drag gate in onMove: whether a first
         * attempt is pending and when it happened.
         */
        private var awaitingDoubleTap = false
        private var lastTapTime = 0L

        private fun drawClearRect(canvas: Canvas?, left: Float, top: Float, right: Float, bottom: Float) {
            canvas?.drawRect(left, top, right, bottom, clearPaint)
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // Removes the goal at the swiped row's adapter position, relying on the adapter being
            // rebuilt from the view model's list in the same order.
            viewModel.removeStudyGoal(viewHolder.bindingAdapterPosition)
            Snackbar.make(binding.root, R.string.study_goal_removed, Snackbar.LENGTH_LONG).apply {
                setAction(R.string.undo) {
                    // Undo is handed to the view model through cancelChanges; the goal is not put
                    // back into the list here.
                    viewModel.cancelChanges()
                }
                show()
            }
        }

        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            val itemView = viewHolder.itemView
            val itemHeight = itemView.bottom - itemView.top
            // Painting only happens for horizontal movement; during a vertical drag dY is non-zero
            // and only the default drawing runs.
            if (dY == 0f) {
                when {
                    dX != 0f -> {
                        background.color = backgroundColorLazy.value
                        background.setBounds(itemView.left, itemView.top, itemView.right, itemView.bottom)
                        background.draw(c)
                        // The icon is centred vertically, and the same gap is used as the side
                        // margin, e.g. itemHeight 120 and icon height 48 give margin 36, iconTop =
                        // top + 36 and iconBottom = top + 84.
                        val iconTop = itemView.top + (itemHeight - iconHeightLazy.value) / 2
                        val iconMargin = (itemHeight - iconHeightLazy.value) / 2
                        val iconBottom = iconTop + iconHeightLazy.value
                        // The icon is drawn on the side being uncovered: a left swipe (dX < 0)
                        // places it margin pixels in from the right edge, and a right swipe places
                        // it in from the left edge.
                        val iconLeft: Int = if (dX < 0) {
                            itemView.right - iconMargin - iconWidthLazy.value
                        } else {
                            itemView.left + iconMargin
                        }
                        val iconRight = if (dX < 0) {
                            itemView.right - iconMargin
                        } else {
                            itemView.left + iconMargin + iconWidthLazy.value
                        }
                        deleteIconLazy.value.setBounds(iconLeft, iconTop, iconRight, iconBottom)
                        deleteIconLazy.value.draw(c)
                    }
                    else -> drawClearRect(c, itemView.left.toFloat(), itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat())
                }
            }
            // The default drawing runs last, so the translated row is painted over the background
            // and icon.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val now = System.currentTimeMillis()
            // A move goes through only once more than 750 ms have passed since the first attempt
            if (awaitingDoubleTap) {
                // Calls inside the 750 ms window return false, and the first call that returns
                // true also resets the gate, so the next drag step begins a new wait.
                if (now - lastTapTime > 750) {
                    awaitingDoubleTap = false
                    lastTapTime = 0L
                    return true
                }
            } else {
                awaitingDoubleTap = true
                lastTapTime = now
            }
            return false
        }

        override fun onMoved(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            fromPos: Int,
            target: RecyclerView.ViewHolder,
            toPos: Int,
            x: Int,
            y: Int
        ) {
            super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
            // Both items are looked up from their view holders, not from fromPos and toPos; a
            // non-Groupie adapter or a non-goal item turns this into a no-op.
            val adapter = (recyclerView.adapter as? GroupAdapter<GroupieViewHolder>) ?: return
            val from = adapter.getItem(viewHolder as GroupieViewHolder) as? BindableStudyGoal ?: return
            val to = adapter.getItem(target as GroupieViewHolder) as? BindableStudyGoal ?: return
            // The view model reorders the list by goal object, moving from's goal to the place
            // held by to's goal.
            viewModel.moveStudyGoal(from.studyGoal, to.studyGoal)
        }
    }

    /**
     * Builds the launch intent without extras, so the screen gets all of its data from its
     * injected view model.
     */
    companion object Launcher {
        fun createIntent(context: Context) = Intent(context, SettingStudyGoalActivity::class.java)
    }
}
