/*
 * Displays one user's bookshelf as a four-column grid of learning materials grouped under category
 * headers, with a progress bar while loading. init binds the views and builds the adapter, grid
 * layout and card width once; bindTo stores username and status, setStatus swaps only the status,
 * and both call getData. getData clears the adapter, asks Bookshelf.index for data, groups the
 * returned learning materials under their categories, sorts the categories and hands them to the
 * adapter. The context must be an Activity, since it is cast to one for display metrics and alert
 * dialogs.
 */
package jp.dalsarex.android.app.views;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.util.LongSparseArray;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.DalsarexBaseApplication;
import jp.dalsarex.android.app.adapters.BookshelfAdapter;
import jp.dalsarex.android.app.enums.BookshelfStatus;
import jp.dalsarex.android.app.models.Bookshelf;
import jp.dalsarex.android.app.models.BookshelfCategory;
import jp.dalsarex.android.app.models.BookshelfLearningMaterial;
import jp.dalsarex.android.app.network.ApiCallback;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DisplayMetricsUtils;

public class BookshelfView extends RelativeLayout {

    /**
     * Number of grid columns; a header item spans all of them, every other item takes one.
     */
    private static final int COL_SIZE = 4;

    /**
     * Set by init so it runs once, whether reached from onFinishInflate or onAttachedToWindow.
     */
    private boolean initialized;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Sent with every request; if setStatus is called before bindTo, the request is made with a
     * null username.
     */
    private String username;
    private BookshelfStatus status;

    public BookshelfView(Context context) {
        this(context, null);
    }

    public BookshelfView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookshelfView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.view_bookshelf, this);

        initialized = false;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (!initialized) {
            init();
        }
    }

    private void init() {
        initialized = true;

        ButterKnife.bind(this);

        final BookshelfAdapter bookshelfAdapter = new BookshelfAdapter(getContext());

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), COL_SIZE);

        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(final int position) {
                int spanSize;
                // The adapter's integer view type is used as an ordinal of
                // BookshelfAdapter.ViewType.
                BookshelfAdapter.ViewType viewType = BookshelfAdapter.ViewType.values()[bookshelfAdapter.getItemViewType(position)];
                switch (viewType) {
                    case HEADER:
                        spanSize = COL_SIZE;
                        break;
                    default:
                        spanSize = 1;
                        break;
                }

                return spanSize;
            }
        };

        // Lets the layout manager cache span indexes instead of recomputing them for each
        // position.
        spanSizeLookup.setSpanIndexCacheEnabled(true);
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);

        // Adapterにカードサイズを渡す
        DisplayMetrics metrics = DisplayMetricsUtils.getDisplayMetrics((Activity) getContext());

        // marginを引いた画面幅
        final float PADDING = 32;
        // Subtracts 32dp of horizontal margin in pixels, then splits the rest into four cards.
        // Example: widthPixels 1080 at density 3 gives 1080 - 96 = 984, and floor(984 / 4) = 246
        // px per card.
        float adjustedWidth = metrics.widthPixels - (metrics.density * PADDING);
        int cardWidth = (int) Math.floor(adjustedWidth / (float) 4);
        bookshelfAdapter.setCardWidth(cardWidth);

        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(bookshelfAdapter);
    }

    public void bindTo(String username, BookshelfStatus status) {
        this.username = username;
        this.status = status;

        getData();
    }

    public void setStatus(BookshelfStatus status) {
        this.status = status;

        getData();
    }

    private void getData() {
        BookshelfAdapter bookshelfAdapter = (BookshelfAdapter) recyclerView.getAdapter();
        // Empties the grid before each request so items from the previous status are not shown
        // while loading.
        bookshelfAdapter.clear();
        progressBar.setVisibility(VISIBLE);

        Bookshelf.index(getContext(), DalsarexBaseApplication.instance().ormaDatabase(), null, username, status, true, false, new ApiCallback<Bookshelf>() {
            @Override
            public void onSuccess(Bookshelf bookshelf) {
                // Categories keyed by userCategoryId; a later category with the same id replaces
                // an earlier one.
                LongSparseArray<BookshelfCategory> categories = new LongSparseArray<>();
                for (final BookshelfCategory category : bookshelf.categories) {
                    // A null id becomes -1 so uncategorized entries share one key, the same key
                    // given below to materials without a category.
                    if (category.userCategoryId == null) {
                        category.userCategoryId = -1L;
                    }

                    categories.put(category.userCategoryId, category);
                }

                BookshelfCategory category;
                for (final Bookshelf.LearningMaterial learningMaterial : bookshelf.getAllLearningMaterials()) {
                    if (learningMaterial.userCategoryId == null) {
                        learningMaterial.userCategoryId = -1L;
                    }

                    // Each material is copied into a BookshelfLearningMaterial carrying its
                    // category's color and appended to that category's list, which is created on
                    // first use.
                    category = categories.get(learningMaterial.userCategoryId);
                    BookshelfLearningMaterial bookshelfLearningMaterial = new BookshelfLearningMaterial(learningMaterial);
                    bookshelfLearningMaterial.categoryColor = category.categoryColor;

                    if (category.learningMaterials == null) {
                        category.learningMaterials = new ArrayList<>();
                    }

                    category.learningMaterials.add(bookshelfLearningMaterial);
                }

                // Flattens the map's values into a list; their key order is then replaced by the
                // sort below.
                List<BookshelfCategory> adapterList = new ArrayList<>(categories.size());
                for (int i = 0; i < categories.size(); i++) {
                    adapterList.add(categories.valueAt(i));
                }

                // Orders categories by categoryName, with any null userCategoryId placed last.
                Collections.sort(adapterList, new Comparator<BookshelfCategory>() {
                    @Override
                    public int compare(BookshelfCategory lhs, BookshelfCategory rhs) {
                        if (lhs.userCategoryId == null) {
                            return 1;
                        } else if (rhs.userCategoryId == null) {
                            return -1;
                        }

                        return lhs.categoryName.compareTo(rhs.categoryName);
                    }
                });

                BookshelfAdapter bookshelfAdapter = (BookshelfAdapter) recyclerView.getAdapter();
                bookshelfAdapter.setCategories(adapterList);
                progressBar.setVisibility(GONE);
            }

            @Override
            public void onError(int statusCode) {
                // On an error status or a failed request the grid stays empty, since it was
                // cleared before the request, and the progress bar stays until the alert's OK is
                // pressed.
                AlertDialogUtil.showNetworkErrorAlertDialog((Activity) BookshelfView.this.getContext(), "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        progressBar.setVisibility(GONE);
                    }
                });
            }

            @Override
            public void onFailure(Throwable t) {
                AlertDialogUtil.showNetworkErrorAlertDialog((Activity) BookshelfView.this.getContext(), "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        progressBar.setVisibility(GONE);
                    }
                });
            }
        });
    }
}
