/*
 * Screen for reordering a user's bookshelf, showing a grid of category headers and
 * learning-material cards limited to the status passed in the launching Intent. onResume shows the
 * local database contents at once, asks Bookshelf.index to refresh, and reloads from the database
 * on every outcome. Releasing a dragged card calls checkMovedLearningMaterial, which compares the
 * card's category with the stored row and either posts the move to the server or goes straight to
 * updateLocalDatabase. updateLocalDatabase writes sort numbers for every category and material, in
 * adapter order, inside an asynchronous transaction. Tapping a header or card opens the matching
 * edit screen.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.DisplayMetrics;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import jp.dalsarex.android.app.adapters.BookshelfEditAdapter;
import jp.dalsarex.android.app.adapters.BookshelfEditAdapter.ViewType;
import jp.dalsarex.android.app.enums.BookshelfStatus;
import jp.dalsarex.android.app.models.Bookshelf;
import jp.dalsarex.android.app.models.BookshelfCategory;
import jp.dalsarex.android.app.models.BookshelfLearningMaterial;
import jp.dalsarex.android.app.models.ormas.OrmaBookshelfLearningMaterial;
import jp.dalsarex.android.app.models.ormas.OrmaDatabase;
import jp.dalsarex.android.app.network.ApiCallback;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.BookshelfEntriesService;
import jp.dalsarex.android.app.network.apis.BookshelfEntriesShelfRequest;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class BookshelfEditActivity extends AppCompatActivity {

    /**
     * Column count, used for the layout manager's span count, the full-row span of headers and the
     * card width calculation, so changing it keeps all three consistent.
     */
    private static final int COL_SIZE = 4;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Filter passed to Bookshelf.localBookshelfCategories; read from the Intent in onCreate and
     * null when the extra is absent.
     */
    private BookshelfStatus status;
    private OrmaDatabase orma;
    /**
     * Cached in onCreate; scopes every database query and update here and decides whether a tapped
     * material is the user's own.
     */
    private String username;

    /**
     * Extras are stored under the enum constant's name string.
     */
    private enum ExtraKey {
        BOOKSHELF_STATUS,
    }

    public BookshelfEditActivity() {
    }

    /**
     * The status is stored under the BOOKSHELF_STATUS key name and read back with
     * getSerializableExtra in onCreate.
     */
    public static Intent createIntent(@NonNull Context context, @NonNull BookshelfStatus bookshelfStatus) {
        Intent intent = new Intent(context, BookshelfEditActivity.class);
        intent.putExtra(ExtraKey.BOOKSHELF_STATUS.toString(), bookshelfStatus);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookshelf_edit);
        ButterKnife.bind(this);

        Tracker.tracking("Bookshelf/Edit/Screen");

        // ActionBar
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_bookshelf_edit);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // These fields are set before any listener or onResume can use them;
        // checkMovedLearningMaterial and updateLocalDatabase read orma and username.
        orma = DalsarexBaseApplication.instance().ormaDatabase();
        username = Preferences.getUsername(this);
        status = (BookshelfStatus) getIntent().getSerializableExtra(ExtraKey.BOOKSHELF_STATUS.toString());

        final BookshelfEditAdapter bookshelfAdapter = new BookshelfEditAdapter(this);
        // When the adapter reports a new category order, the whole order is written to the
        // database immediately.
        bookshelfAdapter.setChangeCategoryOrderListener(new BookshelfEditAdapter.OnChangeCategoryOrderListener() {
            @Override
            public void onChange() {
                updateLocalDatabase();
            }
        });

        bookshelfAdapter.setClickItemListener(new BookshelfEditAdapter.OnClickItemListener() {
            @Override
            public void onClickCategory(BookshelfCategory category) {
                Tracker.tracking("Bookshelf/Edit/Edit", "Type", "category");

                Intent intent = new Intent(BookshelfEditActivity.this, EditLearningMaterialCategoryActivity.class);
                intent.putExtra("key_bookshelf_category", category);
                startActivity(intent);
            }

            @Override
            public void onClickLearningMaterial(BookshelfLearningMaterial learningMaterial) {
                Tracker.tracking("Bookshelf/Edit/Edit", "Type", "material");

                // A material whose owner equals the signed-in user opens the original-material
                // editor; one with no owner or another owner opens the general editor, and both
                // receive the material under the same extra key.
                if (learningMaterial.owner != null && learningMaterial.owner.equals(username)) {
                    Intent intent = new Intent(BookshelfEditActivity.this, LearningMaterialEditOriginalActivity.class);
                    intent.putExtra("key_bookshelf_learning_material", learningMaterial);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(BookshelfEditActivity.this, EditLearningMaterialActivity.class);
                    intent.putExtra("key_bookshelf_learning_material", learningMaterial);
                    startActivity(intent);
                }
            }
        });

        // ドラッグで並び替え
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            // Only learning-material cards can be dragged, in all four directions; headers and
            // spacers get zero drag flags, and the swipe flags are always zero, so swiping is off.
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int dragFlags = 0;
                // Indexing ViewType.values() with the view type means the adapter's view type
                // numbers are the enum ordinals.
                switch (ViewType.values()[viewHolder.getItemViewType()]) {
                    case LEARNING_MATERIAL:
                        dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                        break;
                }
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // A card may land on another card or on a spacer; any other target returns false,
                // so ItemTouchHelper does not treat it as moved, and moveItem's own result decides
                // the other cases.
                if (ViewType.values()[viewHolder.getItemViewType()] == ViewType.LEARNING_MATERIAL
                        && ViewType.values()[target.getItemViewType()] == ViewType.LEARNING_MATERIAL) {
                    return bookshelfAdapter.moveItem(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                } else if (ViewType.values()[viewHolder.getItemViewType()] == ViewType.LEARNING_MATERIAL
                        && ViewType.values()[target.getItemViewType()] == ViewType.SPACER) {
                    return bookshelfAdapter.moveItem(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                }
                return false;
            }

            // Never called, because no swipe flags are set.
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }

            // clearView runs once the drag is released, so the category check and database or
            // server work happen once per drag rather than on every intermediate onMove.
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                if (ViewType.values()[viewHolder.getItemViewType()] == ViewType.LEARNING_MATERIAL) {
                    BookshelfEditAdapter.LearningMaterialViewHolder learningMaterialViewHolder =
                            (BookshelfEditAdapter.LearningMaterialViewHolder) viewHolder;
                    checkMovedLearningMaterial(learningMaterialViewHolder.learningMaterial);
                }
            }
        });

        itemTouchHelper.attachToRecyclerView(recyclerView);

        // グリッド
        GridLayoutManager layoutManager = new GridLayoutManager(this, COL_SIZE);
        // Headers take all four columns so each category starts on its own row; cards and spacers
        // take one column each.
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (ViewType.values()[bookshelfAdapter.getItemViewType(position)]) {
                    case HEADER:
                        return COL_SIZE;
                    default:
                        return 1;
                }
            }
        };
        // Caching span indices is valid because a position's span depends only on its view type.
        spanSizeLookup.setSpanIndexCacheEnabled(true);
        layoutManager.setSpanSizeLookup(spanSizeLookup);

        // カード幅
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // A 32dp total horizontal margin is removed before dividing by the column count; on a
        // 1080px-wide screen at density 3.0 the margin is 96px and each card gets floor((1080 -
        // 96) / 4) = 246px.
        float marginPx = 32 * metrics.density;
        int cardWidth = (int) Math.floor((metrics.widthPixels - marginPx) / COL_SIZE);
        bookshelfAdapter.setCardWidth(cardWidth);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(bookshelfAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-read on every resume; this local variable shadows the field for the refresh call
        // only.
        final String username = Preferences.getUsername(this);

        // The stored data is shown before the network call returns, and each callback reloads it,
        // so the grid ends up showing whatever the database holds after the refresh attempt.
        loadLocalData();
        Bookshelf.index(this, orma, null, username, null, true, true, new ApiCallback<Bookshelf>() {
            @Override
            public void onSuccess(Bookshelf object) {
                loadLocalData();
            }

            @Override
            public void onError(int code) {
                loadLocalData();
            }

            @Override
            public void onFailure(Throwable t) {
                loadLocalData();
            }
        });
    }

    private void loadLocalData() {
        List<BookshelfCategory> bookshelfCategories = Bookshelf.localBookshelfCategories(this, orma, status);
        setData(bookshelfCategories);
    }

    /**
     * A null list leaves the adapter's current contents unchanged.
     */
    private void setData(List<BookshelfCategory> categories) {
        if (categories != null) {
            BookshelfEditAdapter adapter = (BookshelfEditAdapter) recyclerView.getAdapter();
            adapter.setData(categories);
        }
    }

    /**
     * The new category appears after returning here, when onResume reloads.
     */
    @OnClick(R.id.add_category_button)
    void addCategoryButtonClickListener() {
        Tracker.tracking("Bookshelf/Edit/AddCategory");

        Intent intent = new Intent(this, AddLearningMaterialCategoryActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.complete_button)
    void completeButtonClickListener() {
        finish();
    }

    private void checkMovedLearningMaterial(BookshelfLearningMaterial learningMaterial) {

        // Takes the first stored row for this user and material code; its category is the one the
        // card belonged to before the drag.
        OrmaBookshelfLearningMaterial localMaterial = orma.selectFromOrmaBookshelfLearningMaterial()
                .usernameEq(username)
                .materialCodeEq(learningMaterial.materialCode)
                .get(0);

        // カテゴリ移動したかチェック
        if (!learningMaterial.userCategoryId.equals(localMaterial.category.userCategoryId)) {
            // A mismatch between the card's userCategoryId and the stored row's category means the
            // card was dragged into a different category.
            Tracker.tracking("Bookshelf/Edit/Move", "Type", "material", "Mode", "out_category");

            // The request names the destination category by categoryName alone; no category id is
            // sent.
            BookshelfEntriesShelfRequest request = new BookshelfEntriesShelfRequest();
            request.materialCode = learningMaterial.materialCode;
            request.unit = learningMaterial.unit;
            request.status = learningMaterial.status;
            request.categoryName = learningMaterial.categoryName;

            NetworkManager.instance().service(BookshelfEntriesService.class)
                    .shelf(request)
                    .enqueue(new Callback<BookshelfLearningMaterial>() {
                        @Override
                        public void onResponse(Call<BookshelfLearningMaterial> call, Response<BookshelfLearningMaterial> response) {
                            // On an error response or network failure the adapter is refilled from
                            // the database, which still holds the old order, so the drag is undone
                            // on screen.
                            if (response.isSuccessful()) {
                                updateLocalDatabase();
                            } else {
                                loadLocalData();
                            }
                        }

                        @Override
                        public void onFailure(Call<BookshelfLearningMaterial> call, Throwable t) {
                            loadLocalData();
                        }
                    });
        } else {
            Tracker.tracking("Bookshelf/Edit/Move", "Type", "material", "Mode", "in_category");
            // The local order is rewritten at once for a move within a category; a move across
            // categories rewrites it only after the server accepts it, and otherwise reloads.
            updateLocalDatabase();
        }
    }

    /**
     * Reads the category list on the calling thread, then in a background transaction gives
     * categories and materials one shared counter in display order. For category A with materials
     * a1 and a2, followed by category B with b1, the sort numbers are A=1, a1=2, a2=3, B=4, b1=5.
     * The completion action does nothing further.
     */
    private void updateLocalDatabase() {

        final List<BookshelfCategory> categories = ((BookshelfEditAdapter) recyclerView.getAdapter()).getCategories();
        orma.transactionAsync(new Runnable() {
            @Override
            public void run() {
                int count = 1;
                for (BookshelfCategory category : categories) {
                    orma.updateOrmaBookshelfCategory()
                            .usernameEq(username)
                            .userCategoryIdEq(category.userCategoryId)
                            .sortNumber(count)
                            .execute();
                    count++;

                    for (BookshelfLearningMaterial learningMaterial : category.learningMaterials) {
                        orma.updateOrmaBookshelfLearningMaterial()
                                .usernameEq(username)
                                .materialCodeEq(learningMaterial.materialCode)
                                .sortNumber(count)
                                .execute();
                        count++;
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up button behaves like Back; every item is reported as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return true;
    }
}
