/*
 * Shows the user's bookshelf categories in a four-column RecyclerView grid and refreshes them on
 * demand. init wires the adapter, the grid layout and scroll forwarding once, from whichever of
 * onFinishInflate or onAttachedToWindow runs first. setStatus stores the filter and calls reload.
 * reload draws the local categories for that status at once, then reads them again after the
 * Bookshelf.index call answers through any of its callbacks. Vertical scroll deltas go to the
 * registered OnMyBookshelfScrollListener.
 */
package jp.dalsarex.android.app.views;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.DalsarexBaseApplication;
import jp.dalsarex.android.app.adapters.MyBookshelfAdapter;
import jp.dalsarex.android.app.enums.BookshelfStatus;
import jp.dalsarex.android.app.models.Bookshelf;
import jp.dalsarex.android.app.models.BookshelfCategory;
import jp.dalsarex.android.app.network.ApiCallback;
import jp.dalsarex.android.app.utils.Preferences;

public class MyBookshelfView extends RelativeLayout {

    /**
     * Columns per grid row; also the span that full-width rows claim and the divisor used for card
     * width.
     */
    private static final int COL_SIZE = 4;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private String username;
    private BookshelfStatus status;
    /**
     * Set by init so binding and adapter setup happen only once; false right after construction.
     */
    private boolean initialized;
    private OnMyBookshelfScrollListener listener;

    public MyBookshelfView(Context context) {
        this(context, null);
    }

    public MyBookshelfView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyBookshelfView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as root makes the layout's children, including the recycler
        // view, children of this view.
        LayoutInflater.from(context).inflate(R.layout.view_my_bookshelf, this);
        initialized = false;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs only when the view comes from XML; a view built in code is initialised in
        // onAttachedToWindow instead.
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!initialized)
            init();
    }

    private void init() {
        initialized = true;
        ButterKnife.bind(this);
        // Read once here; while it is null, reload does nothing.
        username = Preferences.getUsername(getContext());
        final MyBookshelfAdapter bookshelfAdapter = new MyBookshelfAdapter(getContext());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), COL_SIZE);
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The adapter's view type is used as an index into ViewType.values(), so it must
                // be that enum's ordinal. Header and initial-alert rows span all four columns;
                // every other item fills one cell.
                switch (MyBookshelfAdapter.ViewType.values()[bookshelfAdapter.getItemViewType(position)]) {
                    case HEADER:
                    case INITIAL_ALERT:
                        return COL_SIZE;
                    default:
                        return 1;
                }
            }
        };
        // Lets the layout manager reuse span positions it has already worked out, rather than
        // walking from the first item each time.
        spanSizeLookup.setSpanIndexCacheEnabled(true);
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        // 教材カード幅 = (スクリーン幅 - margin) / 列数
        bookshelfAdapter.setCardWidth((int) Math.floor((metrics.widthPixels - 32 * metrics.density) / COL_SIZE));
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(bookshelfAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The listener is optional and receives only the vertical delta; dx is dropped.
                if (listener != null) listener.onScrollListener(dy);
            }
        });
    }

    public void setStatus(BookshelfStatus status) {
        this.status = status;
        reload();
    }

    public BookshelfStatus getStatus() {
        return status;
    }

    public void setOnMyBookshelfScrollListener(OnMyBookshelfScrollListener onMyBookshelfScrollListener) {
        listener = onMyBookshelfScrollListener;
    }

    /**
     * Needs init to have run: before that, username is null and the call is skipped, so setStatus
     * only stores the value. Local data is shown first so the list is filled while the request
     * runs, and every outcome redraws from local data.
     */
    public void reload() {
        if (username != null) {
            loadLocalData();
            Bookshelf.index(getContext(), DalsarexBaseApplication.instance().ormaDatabase(), null, username, null, true, true, new ApiCallback<Bookshelf>() {
                @Override
                public void onSuccess(Bookshelf result) {
                    loadLocalData();
                }

                @Override
                public void onError(int errorCode) {
                    loadLocalData();
                }

                @Override
                public void onFailure(Throwable throwable) {
                    loadLocalData();
                }
            });
        }
    }

    private void loadLocalData() {
        // status is passed through as is, and is null if setStatus was never called.
        List<BookshelfCategory> datas = Bookshelf.localBookshelfCategories(getContext(), DalsarexBaseApplication.instance().ormaDatabase(), status);
        setData(datas);
    }

    private void setData(List<BookshelfCategory> categories) {
        // A null list leaves the adapter's current data in place.
        if (categories != null) {
            ((MyBookshelfAdapter) recyclerView.getAdapter()).setData(categories);
        }
    }

    /**
     * Callback for the grid's vertical scroll, receiving the dy of each scroll step.
     */
    public interface OnMyBookshelfScrollListener {
        void onScrollListener(int dy);
    }
}
