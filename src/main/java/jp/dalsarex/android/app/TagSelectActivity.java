/*
 * Lets the user build a list of tag names and hands it back to the caller as an activity result.
 * Callers launch it with an intent from createIntent; onCreate reads those extras, picks either
 * the study-record tag service or the general tag service, and pages tags into a RecyclerView
 * through getData and onLoadMore. Picks made in the list, typed into the autocomplete box, or
 * removed from a chip all go through addSelectedTag and removeSelectedTag. Those two change the
 * shared selectedTags list and redraw the chip row with bindTags. The toolbar button copies
 * selectedTags into the result intent under ResultKey.SELECTED_TAGS and finishes the screen.
 */
package jp.dalsarex.android.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.adapters.NoFilteringStringArrayAdapter;
import jp.dalsarex.android.app.adapters.TagSelectAdapter;
import jp.dalsarex.android.app.enums.TagType;
import jp.dalsarex.android.app.listeners.EndlessScrollListener;
import jp.dalsarex.android.app.models.StudyRecordTag;
import jp.dalsarex.android.app.models.UserTag;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.StudyRecordTagsIndexResponse;
import jp.dalsarex.android.app.network.apis.StudyRecordTagsService;
import jp.dalsarex.android.app.network.apis.TagsResponse;
import jp.dalsarex.android.app.network.apis.TagsService;
import jp.dalsarex.android.app.network.apis.TagsSuggestResponse;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DividerItemDecoration;
import jp.dalsarex.android.app.utils.FlowLayout;
import jp.dalsarex.android.app.views.parts.CheckableChip;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * タグ選択画面。
 */
public class TagSelectActivity extends AppCompatActivity implements EndlessScrollListener.OnLoadMoreListener {
    /**
     * Intent Extra Key
     */
    private enum ExtraKey {
        /**
         * Each constant's toString() name is used as the extra key, so createIntent and onCreate
         * must use the same constant for a value to round-trip.
         */
        SHOW_COUNT, COUNT_SUFFIX, MULTIPLE_SELECT, SELECTED_TAGS, MAX_TAG_COUNT, IS_STUDY_RECORD_TAG
    }
    /**
     * Result Intent Data Key
     */
    public enum ResultKey {
        /**
         * Callers read the chosen tags from the result intent with SELECTED_TAGS.toString() as the
         * key; the value is an ArrayList of tag names.
         */
        SELECTED_TAGS
    }
    /**
     * Page size sent with every list request in getData; it is filled from the integer resource
     * when the views are bound, before onCreate goes on.
     */
    @BindInt(R.integer.per_page_count)
    int perPageCount;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_text_view)
    AppCompatTextView toolbarTextView;
    @BindView(R.id.toolbar_button)
    AppCompatButton toolbarButton;
    @BindView(R.id.use_tags_layout)
    FlowLayout useTagsLayout;
    @BindView(R.id.tag_auto_complete_text_view)
    AppCompatAutoCompleteTextView tagAutoCompleteTextView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Only one of the two services is created in onCreate, chosen by isStudyRecordTag. Every
     * request path checks the same flag before using one, so the other one is never touched.
     */
    private TagsService tagsService;
    private StudyRecordTagsService studyRecordTagsService;
    private LayoutInflater layoutInflater;
    private boolean showCount;
    private String countSuffix;
    private boolean multipleSelect;
    /**
     * Shared selection state: the same list object is handed to TagSelectAdapter in onCreate,
     * drawn as chips by bindTags, and changed in place by addSelectedTag and removeSelectedTag.
     */
    private List<String> selectedTags;
    private boolean isStudyRecordTag;
    /**
     * Upper bound checked in addSelectedTag; onCreate uses 20 when the extra is absent.
     */
    private int maxTagCount;

    /**
     * Tag選択画面のインテントを生成する
     *
     * @param context                   コンテキスト
     * @param showCount                 タグの統計数を表示するか
     * @param countSuffix               表示するタグ統計の単位
     * @param multipleSelect            多重選択を許可するか否か
     * @param initialTags               初期状態で選択されているタグを指定する
     * @param maxTagCount               選択できるタグ数
     * @return Tag選択画面のインテント
     */
    public static Intent createIntent(@NonNull Context context, boolean showCount, @Nullable String countSuffix,
                                      boolean multipleSelect, @Nullable List<String> initialTags,
                                      int maxTagCount) {
        // Delegates with isStudyRecordTag set to false, so the screen lists tags from the general
        // tag service.
        return TagSelectActivity.createIntent(context, showCount, countSuffix, multipleSelect, initialTags, maxTagCount, false);
    }

    /**
     * Tag選択画面のインテントを生成する
     *
     * @param context                   コンテキスト
     * @param showCount                 タグの統計数を表示するか
     * @param countSuffix               表示するタグ統計の単位
     * @param multipleSelect            多重選択を許可するか否か
     * @param initialTags               初期状態で選択されているタグを指定する
     * @param maxTagCount               選択できるタグ数
     * @param isStudyRecordTag          StudyRecordTagかどうか
     * @return Tag選択画面のインテント
     */
    public static Intent createIntent(@NonNull Context context, boolean showCount,
                                      @Nullable String countSuffix, boolean multipleSelect,
                                      @Nullable List<String> initialTags,
                                      int maxTagCount, boolean isStudyRecordTag) {
        Intent intent = new Intent(context, TagSelectActivity.class);
        intent.putExtra(TagSelectActivity.ExtraKey.SHOW_COUNT.toString(), showCount);
        intent.putExtra(TagSelectActivity.ExtraKey.MULTIPLE_SELECT.toString(), multipleSelect);
        // A null or empty suffix is not stored at all; onCreate then sees no extra and falls back
        // to an empty string.
        if (!TextUtils.isEmpty(countSuffix)) {
            intent.putExtra(TagSelectActivity.ExtraKey.COUNT_SUFFIX.toString(), countSuffix);
        }
        // The tags are copied into a new ArrayList; a null input becomes an empty list, so a
        // screen launched through this method always finds a list to add to.
        if (initialTags != null) {
            intent.putExtra(TagSelectActivity.ExtraKey.SELECTED_TAGS.toString(), new ArrayList<>(initialTags));
        } else {
            intent.putExtra(TagSelectActivity.ExtraKey.SELECTED_TAGS.toString(), new ArrayList<String>());
        }
        intent.putExtra(TagSelectActivity.ExtraKey.MAX_TAG_COUNT.toString(), maxTagCount);
        intent.putExtra(TagSelectActivity.ExtraKey.IS_STUDY_RECORD_TAG.toString(), isStudyRecordTag);
        return intent;
    }

    /**
     * Views are bound first so the toolbar and lists exist. Then the extras are read, the matching
     * service is created, the initial chips are drawn, and page 1 starts loading.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_select);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            toolbarTextView.setText(R.string.title_activity_tag_select);
            toolbarButton.setText(R.string.setting);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        layoutInflater = LayoutInflater.from(this);

        showCount = getIntent().getBooleanExtra(ExtraKey.SHOW_COUNT.toString(), false);
        if (getIntent().hasExtra(ExtraKey.COUNT_SUFFIX.toString())) {
            countSuffix = getIntent().getStringExtra(ExtraKey.COUNT_SUFFIX.toString());
        } else {
            countSuffix = "";
        }
        multipleSelect = getIntent().getBooleanExtra(ExtraKey.MULTIPLE_SELECT.toString(), false);
        // When launched through createIntent this is a list of the initial tags, and it is kept
        // and changed directly rather than copied.
        selectedTags = getIntent().getStringArrayListExtra(ExtraKey.SELECTED_TAGS.toString());
        maxTagCount = getIntent().getIntExtra(ExtraKey.MAX_TAG_COUNT.toString(), 20);
        isStudyRecordTag = getIntent().getBooleanExtra(ExtraKey.IS_STUDY_RECORD_TAG.toString(), false);

        // The flag decides the data source for both the paged list and the suggestions for the
        // whole life of the screen.
        if (isStudyRecordTag) {
            studyRecordTagsService = NetworkManager.instance().service(StudyRecordTagsService.class);
        } else {
            tagsService = NetworkManager.instance().service(TagsService.class);
        }

        // Draws chips for the initial tags before any list data arrives.
        bindTags();

        NoFilteringStringArrayAdapter autoCompleteAdapter = new NoFilteringStringArrayAdapter(this,
                android.R.layout.simple_dropdown_item_1line);
        tagAutoCompleteTextView.setAdapter(autoCompleteAdapter);
        // Choosing a suggestion only fills the text box; the tag is added only when the add button
        // is pressed.
        tagAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final String tagName = (String) tagAutoCompleteTextView.getAdapter().getItem(position);
                tagAutoCompleteTextView.setText(tagName);
            }
        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        // 無限スクロールのスクロールリスナーの生成
        final EndlessScrollListener scrollListener = new EndlessScrollListener(5, layoutManager);
        scrollListener.setOnLoadMoreListener(this);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this));

        // 項目をスクロールした際のスクロールリスナーの設定
        recyclerView.addOnScrollListener(scrollListener);

        // Tagの情報を表示するアダプタの設定
        final TagSelectAdapter recyclerViewAdapter = new TagSelectAdapter(this,
                showCount, countSuffix,
                true, selectedTags,
                new TagSelectAdapter.OnTagSelectInteractionListener() {
                    // List selections feed the same add and remove paths as the chips and the add
                    // button, so the single-select rule and maxTagCount apply to them equally.
                    @Override
                    public void onSelectTag(UserTag tag) {
                        addSelectedTag(tag.tagName);
                    }

                    @Override
                    public void onUnSelectTag(UserTag tag) {
                        removeSelectedTag(tag.tagName);
                    }
                });

        recyclerView.setAdapter(recyclerViewAdapter);

        // 初回読み込み
        getData(1);
    }

    /**
     * データを読み込む
     *
     * @param page 取得するデータのページ番号
     */
    private void getData(final int page) {
        ((TagSelectAdapter) recyclerView.getAdapter()).setLoading(true);
        // The loading flag set just above is cleared on every outcome, including unsuccessful HTTP
        // responses and network failures, so it never stays on after a call ends.
        if (isStudyRecordTag) {
            studyRecordTagsService.index(null, perPageCount, page).enqueue(new Callback<StudyRecordTagsIndexResponse>() {
                @Override
                public void onResponse(Call<StudyRecordTagsIndexResponse> call,
                                       Response<StudyRecordTagsIndexResponse> response) {
                    if (response.isSuccessful()) {
                        // Study-record tags are wrapped as UserTag so the adapter receives one
                        // element type from both sources; the list is sized to the response count
                        // up front.
                        List<UserTag> tags = new ArrayList<>(response.body().studyRecordTags.size());
                        for (StudyRecordTag studyRecordTag : response.body().studyRecordTags) {
                            tags.add(new UserTag(studyRecordTag));
                        }
                        ((TagSelectAdapter) recyclerView.getAdapter()).addTags(tags);
                        // Only the first page moves the view back to the top; later pages are
                        // added without moving it.
                        if (page == 1) {
                            recyclerView.scrollToPosition(0);
                        }
                    }
                    ((TagSelectAdapter) recyclerView.getAdapter()).setLoading(false);

                }

                @Override
                public void onFailure(Call<StudyRecordTagsIndexResponse> call, Throwable t) {
                    ((TagSelectAdapter) recyclerView.getAdapter()).setLoading(false);
                }
            });
        } else {
            // The general path always requests tags of type STUDY_RECIPES, page by page with the
            // same page size.
            tagsService.list(TagType.STUDY_RECIPES, perPageCount, page).enqueue(new Callback<TagsResponse>() {
                @Override
                public void onResponse(Call<TagsResponse> call, Response<TagsResponse> response) {
                    if (response.isSuccessful()) {
                        ((TagSelectAdapter) recyclerView.getAdapter()).addTags(response.body().tags);
                        if (page == 1) {
                            recyclerView.scrollToPosition(0);
                        }
                    }
                    ((TagSelectAdapter) recyclerView.getAdapter()).setLoading(false);

                }

                @Override
                public void onFailure(Call<TagsResponse> call, Throwable t) {
                    ((TagSelectAdapter) recyclerView.getAdapter()).setLoading(false);
                }
            });
        }
    }

    /**
     * タグを選択済みのリストに追加する
     *
     * @param tagName タグ名
     */
    private void addSelectedTag(String tagName) {
        // Without multiple selection the new tag replaces the chosen one; the list rows are redrawn
        // so the replaced tag's row loses its check.
        if (!multipleSelect) {
            selectedTags.clear();
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        // The limit check runs after the single-select clear, so with multipleSelect false the
        // list is empty here and any maxTagCount of 1 or more accepts the tag. Example:
        // maxTagCount 3 with three tags already chosen shows the dialog and leaves the list
        // unchanged.
        if (selectedTags.size() >= maxTagCount) {
            // 登録上限数を超えた際は警告を表示
            AlertDialogUtil.showAlertDialog(this,
                    getString(R.string.tag_select_notify_max_tag_title),
                    getString(R.string.tag_select_notify_max_tag, maxTagCount),
                    getString(android.R.string.ok),
                    null, null, null);
        } else {
            selectedTags.add(tagName);
            // The whole chip row is rebuilt from the list after each change.
            bindTags();
        }
    }

    /**
     * タグを選択済みのリストから削除する
     *
     * @param tagName タグ名
     */
    private void removeSelectedTag(String tagName) {
        // Removes the first equal name; if the name is absent the list is unchanged, but the chips
        // are still redrawn.
        selectedTags.remove(tagName);
        bindTags();
    }

    /**
     * 選択されたタグの表示を行う
     */
    private void bindTags() {
        // Clears and recreates every chip, so the chip row always matches selectedTags in the same
        // order.
        useTagsLayout.removeAllViews();
        for (final String tagName : selectedTags) {
            CheckableChip chip
                    = (CheckableChip) layoutInflater.inflate(
                    R.layout.checkable_chip, useTagsLayout, false);
            chip.setData(
                    true,
                    tagName,
                    true,
                    false);
            chip.setOnCheckableChipInteractionListener(new CheckableChip.OnCheckableChipInteractionListener() {
                @Override
                public void onCheckableChipChangedChecked(boolean checked) {
                }

                @Override
                public void onDeleteButtonClick() {
                    // Each chip captures its own tagName, so its delete button removes that name
                    // from selectedTags and redraws the row.
                    removeSelectedTag(tagName);
                }
            });
            useTagsLayout.addView(chip);
        }
    }

    @OnClick(R.id.toolbar_button)
    void toolbarButtonClickListener() {
        final Intent intent = new Intent();
        // A copy goes into the result, so the caller does not share the list this screen changes.
        intent.putExtra(ResultKey.SELECTED_TAGS.toString(), new ArrayList<>(selectedTags));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @OnTextChanged(R.id.tag_auto_complete_text_view)
    void tagAutoCompleteTextViewTextChangedListener(CharSequence s, int start, int before, int count) {
        // Suggestions are requested only when the text has at least two characters; shorter input
        // sends nothing and leaves the previous suggestions in place.
        if (s.length() > 1) {
            if (isStudyRecordTag) {
                // Study-record suggestions reuse the index endpoint with the typed text in the
                // first argument, which getData passes as null, asking for page 1 with 10 entries
                // and keeping only the names.
                studyRecordTagsService.index(s.toString(), 10, 1).enqueue(new Callback<StudyRecordTagsIndexResponse>() {
                    @Override
                    public void onResponse(Call<StudyRecordTagsIndexResponse> call,
                                           Response<StudyRecordTagsIndexResponse> response) {
                        if (response.isSuccessful()) {
                            List<String> tags = new ArrayList<>();

                            for (StudyRecordTag s : response.body().studyRecordTags) {
                                tags.add(s.tagName);
                            }
                            ((NoFilteringStringArrayAdapter) tagAutoCompleteTextView.getAdapter()).setStrings(tags);
                        }
                    }

                    // Failed suggestion requests are ignored and the current suggestions stay
                    // shown.
                    @Override
                    public void onFailure(Call<StudyRecordTagsIndexResponse> call, Throwable t) {

                    }
                });
            } else {
                tagsService.suggest(s.toString()).enqueue(new Callback<TagsSuggestResponse>() {
                    @Override
                    public void onResponse(Call<TagsSuggestResponse> call, Response<TagsSuggestResponse> response) {
                        if (response.isSuccessful()) {
                            ((NoFilteringStringArrayAdapter) tagAutoCompleteTextView.getAdapter()).setStrings(response.body().suggestions);
                        }
                    }

                    @Override
                    public void onFailure(Call<TagsSuggestResponse> call, Throwable t) {

                    }
                });
            }
        }
    }

    @OnClick(R.id.add_button)
    void addButtonClickListener() {
        final String tagName = tagAutoCompleteTextView.getText().toString();
        // Empty text does nothing; otherwise the box is cleared first and the typed name is sent
        // through the same limit and single-select rules as a list pick.
        if (TextUtils.isEmpty(tagName)) {
            return;
        }
        tagAutoCompleteTextView.setText("");
        addSelectedTag(tagName);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // Home acts as back, which finishes without setting a result; every menu item is reported
        // as handled.
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return true;
    }

    /**
     * ローディングが必要時のコールバック
     *
     * @param currentPage 次に取得をするページ番号
     */
    @Override
    public void onLoadMore(int currentPage) {
        // The page number comes from EndlessScrollListener and is passed straight to getData.
        getData(currentPage);
    }
}
