/*
 * A CoordinatorLayout that is also a nested-scrolling child. Scroll and fling events from a
 * scrolling descendant are handled first by this layout's own behaviors and then passed on to an
 * outer nested-scrolling parent. Every child-side call goes to one NestedScrollingChildHelper,
 * which holds the enabled flag and the parent that accepted the scroll. The calls follow the inner
 * scroll: onStartNestedScroll starts the outer scroll, the onNested callbacks forward the
 * distances, and onStopNestedScroll ends it.
 */
package jp.dalsarex.android.app.ui.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import jp.dalsarex.android.app.ui.common.StringIds

class NestedCoordinatorLayout @JvmOverloads constructor(
  context: Context, attributeSet: AttributeSet? = null, @SuppressLint("PrivateResource") defStyleAttr: Int = StringIds.firstValue
) : CoordinatorLayout(context, attributeSet, defStyleAttr), NestedScrollingChild {

  /**
   * Shared state for all dispatch calls; they reach a parent only after startNestedScroll has
   * found one.
   */
  private val scrollHelper = NestedScrollingChildHelper(this)

  init {
    // This goes through the overridden setter into scrollHelper, so that property must be declared
    // above this block or it would not yet be initialised.
    isNestedScrollingEnabled = true
  }

  override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
    return scrollHelper.dispatchNestedFling(velocityX, velocityY, consumed)
  }

  override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
    return scrollHelper.dispatchNestedPreFling(velocityX, velocityY)
  }

  override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
    return scrollHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
  }

  override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?): Boolean {
    return scrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
  }

  override fun hasNestedScrollingParent(): Boolean {
    return scrollHelper.hasNestedScrollingParent()
  }

  override fun isNestedScrollingEnabled(): Boolean {
    return scrollHelper.isNestedScrollingEnabled()
  }

  override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
    super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
    // Both the consumed and unconsumed distances go to the outer parent, after the behaviors have
    // acted in the super call; no window offset is tracked.
    dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null)
  }

  override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
    // Kotlin's infix or evaluates both sides, so the outer scroll is started even when a behavior
    // already accepted; the result is true if either side accepts.
    return super.onStartNestedScroll(child, target, axes, type) or startNestedScroll(axes)
  }

  override fun onStopNestedScroll(target: View, type: Int) {
    super.onStopNestedScroll(target, type)
    // Ends the outer parent's scroll so a later nested scroll starts fresh.
    stopNestedScroll()
  }

  // This layout's behaviors consume first, then the outer parent gets the remaining distance;
  // the reported consumption is the sum of both.
  override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
    // Row 0 records what the behaviors consumed and row 1 what the outer parent consumed. For
    // example, with dy 30 the behaviors take 10, so the parent is offered 20; if it takes all 20,
    // consumed[1] becomes 30. Only the vertical distance is reduced; dx is offered to the parent
    // in full.
    val parentBeginning = Array(2) { IntArray(2) }
    super.onNestedPreScroll(target, dx, dy, parentBeginning[0], type)
    dispatchNestedPreScroll(dx, dy - parentBeginning[0][1], parentBeginning[1], null)
    consumed[0] = parentBeginning[0][0] + parentBeginning[1][0]
    consumed[1] = parentBeginning[0][1] + parentBeginning[1][1]
  }

  override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
    // Both sides always see the fling, for the same non-short-circuit reason as in
    // onStartNestedScroll.
    return super.onNestedFling(target, velocityX, velocityY, consumed) or dispatchNestedFling(velocityX, velocityY, consumed)
  }

  override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
    return super.onNestedPreFling(target, velocityX, velocityY) or dispatchNestedPreFling(velocityX, velocityY)
  }

  override fun setNestedScrollingEnabled(enabled: Boolean) {
    scrollHelper.setNestedScrollingEnabled(enabled)
  }

  override fun startNestedScroll(axes: Int): Boolean {
    return scrollHelper.startNestedScroll(axes)
  }

  override fun stopNestedScroll() {
    scrollHelper.stopNestedScroll()
  }
}
