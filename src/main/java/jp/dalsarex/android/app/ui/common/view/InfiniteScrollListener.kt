package jp.dalsarex.android.app.ui.common.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InfiniteScrollListener(
  private val threshold: Int = 5,
  private val onReachEnd: () -> Unit
) : RecyclerView.OnScrollListener() {

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    val layoutManager = recyclerView.layoutManager ?: return

    if (layoutManager !is LinearLayoutManager) {
      // Subclasses such as GridLayoutManager pass this check.
      throw UnsupportedOperationException(layoutManager.javaClass.name + " is Unsupported")
    }

    // Fires once the layout manager's position reaches or passes `threshold` items before the end
    val itemCount = recyclerView.adapter?.itemCount ?: 0
    // Example: 40 items, threshold 5, fires from position 35 on. A missing adapter counts as zero
    // items.
    if (layoutManager.findLastVisibleItemPosition() >= itemCount - threshold) onReachEnd()
  }
}
