package jp.dalsarex.android.app.ui.common.tutorial

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

/**
 * A dimmed overlay over the whole window with a hole over one target view. Subclasses draw the
 * hole's shape with [holePaint]; [radius] grows from 0 to [maxRadius] while the spotlight opens.
 */
abstract class BaseSpotlightView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    val density: Float = context.resources.displayMetrics.density

    var targetCenterX: Float = 0f
    var targetCenterY: Float = 0f
    val targetRect = RectF()
    var maxRadius: Float = 0f

    /**
     * The current size of the hole; [open] animates it up to [maxRadius].
     */
    var radius: Float = 0f
        private set

    val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private val dimColor = Color.argb(0xB3, 0, 0, 0)

    private var onTargetClick: (() -> Unit)? = null

    private var onDismiss: (() -> Unit)? = null

    init {
        // CLEAR only punches through the overlay when it is drawn into its own layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        isClickable = true
    }

    /**
     * Adds this overlay on top of the activity's window content.
     */
    fun attachTo(context: Context, target: View) {
        val root = (context as? Activity)?.window?.decorView as? ViewGroup
            ?: target.rootView as? ViewGroup
            ?: return
        root.addView(
            this,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    /**
     * A tap inside [rect] runs the target action; any tap closes the spotlight.
     */
    fun setupOnClickListener(rect: RectF) {
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val inTarget = rect.contains(event.x, event.y)
                dismiss()
                if (inTarget) {
                    onTargetClick?.invoke()
                }
                performClick()
            }
            true
        }
    }

    fun setOnTargetClick(action: (() -> Unit)?) {
        onTargetClick = action
    }

    fun setOnDismiss(action: (() -> Unit)?) {
        onDismiss = action
    }

    /**
     * Opens the hole from nothing to [maxRadius] over [durationMillis].
     */
    fun open(durationMillis: Long) {
        ValueAnimator.ofFloat(0f, maxRadius).apply {
            duration = durationMillis
            addUpdateListener {
                radius = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
        onDismiss?.invoke()
        onDismiss = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(dimColor)
    }
}
