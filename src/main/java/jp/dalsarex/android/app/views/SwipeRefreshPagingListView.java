/*
 * Wraps a ListView in a SwipeRefreshLayout so pull-to-refresh works only at the top of the list
 * and the owner is asked for more rows near the end. The constructor inflates the list layout into
 * this view, and onFinishInflate binds listView and installs the scroll listener that drives both
 * behaviours. listView is assigned only in onFinishInflate, so setAdapter and
 * setOnItemClickListener need that to have run first.
 */
package jp.dalsarex.android.app.views;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.R;

public class SwipeRefreshPagingListView extends SwipeRefreshLayout {

    @BindView(R.id.list_view)
    ListView listView;
    private OnNeedMoreDataListener onNeedMoreDataListener;

    public SwipeRefreshPagingListView(Context context) {
        this(context, null);
    }

    public SwipeRefreshPagingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_swipe_refresh_paging_list, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Refresh is enabled only when item 0 is first and its top edge is not above the
                // list; a top of -10 after a slight scroll disables it.
                int top = listView.getChildCount() == 0 ? 0 : listView.getChildAt(0).getTop();
                setEnabled(firstVisibleItem == 0 && top >= 0);
                // Without this guard an empty list would pass the test below (0 + 0 + 2 > 0) and
                // request data before anything is loaded.
                if (totalItemCount != 0) {
                    // With 20 items, 15 first and 4 visible, 21 > 20 triggers; with 14 first, 20
                    // does not. The test holds on every later scroll callback too, so the listener
                    // may be called repeatedly.
                    if (firstVisibleItem + visibleItemCount + 2 > totalItemCount) { // 残り2件表示になったら次を読み込む
                        if (onNeedMoreDataListener != null) {
                            onNeedMoreDataListener.onNeedMoreData();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setOnNeedMoreDataListener(OnNeedMoreDataListener listener) {
        this.onNeedMoreDataListener = listener;
    }

    public void setAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public interface OnNeedMoreDataListener {
        void onNeedMoreData();
    }
}
