package jp.dalsarex.android.app.listeners;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 無限スクロール用のスクロールリスナー。
 * Asks for the next page when no more than visibleThreshold rows remain below the last visible one.
 * Page 1 is loaded by the owner itself, so the first call asks for page 2.
 */
public class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public interface OnLoadMoreListener {
        void onLoadMore(int currentPage);
    }

    private final int visibleThreshold;
    private final LinearLayoutManager layoutManager;
    private OnLoadMoreListener onLoadMoreListener;

    private int currentPage = 1;
    private int previousTotalItemCount = 0;
    private boolean loading = true;

    public EndlessScrollListener(int visibleThreshold, @NonNull LinearLayoutManager layoutManager) {
        this.visibleThreshold = visibleThreshold;
        this.layoutManager = layoutManager;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Starts counting pages again from 1, for a list that is emptied and loaded anew.
     */
    public void onRefresh() {
        currentPage = 1;
        previousTotalItemCount = 0;
        loading = true;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        // The list shrank (cleared): start over.
        if (totalItemCount < previousTotalItemCount) {
            onRefresh();
            previousTotalItemCount = totalItemCount;
            loading = false;
            if (totalItemCount == 0) {
                loading = true;
            }
        }
        // The list grew: the page asked for has arrived.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        if (!loading && dy > 0 && lastVisibleItemPosition + visibleThreshold >= totalItemCount) {
            currentPage++;
            loading = true;
            if (onLoadMoreListener != null) {
                onLoadMoreListener.onLoadMore(currentPage);
            }
        }
    }
}
