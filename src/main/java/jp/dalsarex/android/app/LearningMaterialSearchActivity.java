/*
 * Search entry screen for learning materials: it shows trending keywords, the device's search
 * history and a text field with server-side suggestions, and every search starts through
 * toLearningMaterialSearchResultActivity. Strings from the trends and suggest endpoints that start
 * with "#" are tags: the marker is stripped for display, the tag flag is passed on, and only
 * non-tag searches are written to history. Trends are fetched on each resume, and once they arrive
 * bindTo redraws both lists and removes the loading mask. Scrolling the page hides the soft
 * keyboard.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.adapters.NoFilteringStringArrayAdapter;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.LearningMaterialsService;
import jp.dalsarex.android.app.network.apis.LearningMaterialsTrendsResponse;
import jp.dalsarex.android.app.network.apis.SuggestResponse;
import jp.dalsarex.android.app.utils.LearningMaterialSearchHistoryUtils;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.NotifyingScrollView;
import jp.dalsarex.android.app.views.parts.TextWithIconAndCountView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LearningMaterialSearchActivity extends AppCompatActivity
        implements NotifyingScrollView.OnScrollChangedListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.notifying_scroll_view)
    NotifyingScrollView notifyingScrollView;
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;
    @BindView(R.id.search_auto_complete_text_view)
    AppCompatAutoCompleteTextView searchAutoCompleteTextView;
    @BindView(R.id.popular_keywords_container)
    LinearLayout popularKeywordsContainer;
    @BindView(R.id.search_histories_container)
    LinearLayout searchHistoriesContainer;
    @BindView(R.id.search_histories_empty_text_view)
    AppCompatTextView searchHistoriesEmptyTextView;

    private LearningMaterialsService learningMaterialsService;

    private LayoutInflater layoutInflater;
    private InputMethodManager inputMethodManager;

    /**
     * Minimum typed length before a suggest request is sent, read from an integer resource in
     * onCreate.
     */
    private int autoCompletionThreshold;
    /**
     * Raw suggestions from the last suggest response, still carrying any leading "#". The dropdown
     * shows stripped copies at the same positions, so an item click reads back here to learn
     * whether the choice was a tag.
     */
    private List<String> suggestions;
    /**
     * Trending words from the last successful trends response; null until one arrives.
     */
    private List<String> popularKeywords;

    /**
     * Builds the plain launch intent; the screen reads no extras.
     */
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, LearningMaterialSearchActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_material_search);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        NoFilteringStringArrayAdapter autoCompleteAdapter = new NoFilteringStringArrayAdapter(this, android.R.layout.simple_dropdown_item_1line);
        searchAutoCompleteTextView.setAdapter(autoCompleteAdapter);

        searchAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Guards against a click position that no longer fits the suggestions list, since
                // each text change can replace that list asynchronously.
                if (position < suggestions.size()) {
                    final String suggest = suggestions.get(position);
                    // For example, "#java" fills the field with "java" and searches it as a tag,
                    // while "java" searches as a plain keyword.
                    if (suggest.indexOf("#") == 0) {
                        searchAutoCompleteTextView.setText(suggest.substring(1));
                        toLearningMaterialSearchResultActivity(suggest.substring(1), true);
                    } else {

                        searchAutoCompleteTextView.setText(suggest);
                        toLearningMaterialSearchResultActivity(suggest, false);
                    }
                }
            }
        });

        searchAutoCompleteTextView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter triggers a search, so one press searches once; typed
                // text always counts as a plain keyword.
                if ((event.getAction() == KeyEvent.ACTION_UP) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    toLearningMaterialSearchResultActivity(searchAutoCompleteTextView.getText().toString(), false);

                    return true;
                }
                return false;
            }
        });

        notifyingScrollView.setOnScrollChangedListener(this);

        layoutInflater = LayoutInflater.from(this);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        learningMaterialsService = NetworkManager.instance().service(LearningMaterialsService.class);

        autoCompletionThreshold = getResources().getInteger(R.integer.auto_completion_threshold);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so trends and history reload whenever the user comes back from the
        // results screen.
        getData();
    }

    private void getData() {
        // Asks for 10 trending words, first page.
        Call<LearningMaterialsTrendsResponse> call = learningMaterialsService.trends(10, 1);
        call.enqueue(new Callback<LearningMaterialsTrendsResponse>() {
            @Override
            public void onResponse(Call<LearningMaterialsTrendsResponse> call, Response<LearningMaterialsTrendsResponse> response) {
                // On an error response or a failure nothing is bound, so the loading mask stays
                // visible.
                if (response.isSuccessful()) {
                    LearningMaterialsTrendsResponse learningMaterialsTrendsResponse = response.body();

                    popularKeywords = learningMaterialsTrendsResponse.words;

                    bindTo();
                }
            }

            @Override
            public void onFailure(Call<LearningMaterialsTrendsResponse> call, Throwable t) {
            }
        });
    }

    private void bindTo() {
        bindPopularKeywords();
        bindHistories();

        // The mask is only removed here, after a successful trends response.
        loadingMask.setVisibility(View.GONE);
    }

    private void bindPopularKeywords() {
        // With no trending words the previous views stay in place; bindTo still binds the history
        // list afterwards.
        if (popularKeywords == null || popularKeywords.size() == 0) {
            return;
        }

        // Cleared before re-adding because this runs after every successful fetch on resume.
        popularKeywordsContainer.removeAllViews();

        for (final String popularKeyword : popularKeywords) {
            TextWithIconAndCountView textWithIconAndCountView = (TextWithIconAndCountView) layoutInflater.inflate(R.layout.part_text_with_icon_and_count, popularKeywordsContainer, false);
            // Tags get the tag icon and open as tag searches without the "#"; other words get the
            // search icon and open as plain keywords.
            if (popularKeyword.indexOf("#") == 0) {
                textWithIconAndCountView.bindTo(R.drawable.ic_local_offer, popularKeyword.substring(1));
                textWithIconAndCountView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toLearningMaterialSearchResultActivity(popularKeyword.substring(1), true);
                    }
                });
            } else {

                textWithIconAndCountView.bindTo(R.drawable.ic_search_black_24dp, popularKeyword);
                textWithIconAndCountView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toLearningMaterialSearchResultActivity(popularKeyword, false);
                    }
                });
            }

            popularKeywordsContainer.addView(textWithIconAndCountView);
        }
    }

    private void bindHistories() {
        searchHistoriesContainer.removeAllViews();

        // Rebuilt from stored history each time, so a search made since the last bind appears on
        // return.
        List<String> searchHistories = LearningMaterialSearchHistoryUtils.searchHistories(this);

        // Empty history hides the container and shows the empty message; both branches toggle the
        // two views together.
        if (searchHistories.size() == 0) {
            searchHistoriesContainer.setVisibility(View.GONE);
            searchHistoriesEmptyTextView.setVisibility(View.VISIBLE);
        } else {
            searchHistoriesContainer.setVisibility(View.VISIBLE);
            searchHistoriesEmptyTextView.setVisibility(View.GONE);

            for (final String history : searchHistories) {
                TextWithIconAndCountView textWithIconAndCountView = (TextWithIconAndCountView) layoutInflater.inflate(R.layout.part_text_with_icon_and_count, searchHistoriesContainer, false);
                textWithIconAndCountView.bindTo(R.drawable.ic_history, history);
                textWithIconAndCountView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toLearningMaterialSearchResultActivity(history, false);
                    }
                });

                searchHistoriesContainer.addView(textWithIconAndCountView);
            }
        }
    }

    @OnTextChanged(R.id.search_auto_complete_text_view)
    void searchAutoCompleteTextViewTextChangedListener(CharSequence text, int start, int before, int count) {
        // Shorter text sends nothing and keeps the previous dropdown contents. Each keystroke at
        // or above the threshold fires its own request, and whichever response arrives last sets
        // the list.
        if (text.length() >= autoCompletionThreshold) {
            Call<SuggestResponse> call = learningMaterialsService.suggest(text.toString());
            call.enqueue(new Callback<SuggestResponse>() {
                @Override
                public void onResponse(Call<SuggestResponse> call, Response<SuggestResponse> response) {
                    if (response.isSuccessful()) {
                        SuggestResponse suggestResponse = response.body();

                        // Stored raw before stripping so item clicks can recover the tag flag by
                        // position.
                        suggestions = suggestResponse.suggestions;

                        List<String> strings = new ArrayList<>();
                        for (String suggestion : suggestions) {
                            if (suggestion.indexOf("#") == 0) {
                                strings.add(suggestion.substring(1));
                            } else {
                                strings.add(suggestion);
                            }
                        }

                        ((NoFilteringStringArrayAdapter) searchAutoCompleteTextView.getAdapter()).setStrings(strings);
                    }
                }

                @Override
                public void onFailure(Call<SuggestResponse> call, Throwable t) {

                }
            });
        }
    }

    @OnClick(R.id.clear_search_histories_button)
    void clearSearchHistoriesButtonClickListener() {
        // Clears stored history, then rebinds so the empty message appears at once.
        LearningMaterialSearchHistoryUtils.clearSearchHistory(this);

        bindHistories();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false when the superclass handled the item; the home button acts as back.
        if (super.onOptionsItemSelected(item)) {
            return false;
        }

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();

                return true;
            default:
                break;
        }

        return false;
    }

    @Override
    public void onScrollChanged(ScrollView scrollView, int l, int t, int oldl, int oldt) {
        // Any scroll of the page closes the soft keyboard, unless it was shown with SHOW_FORCED,
        // which HIDE_NOT_ALWAYS leaves open.
        inputMethodManager.hideSoftInputFromWindow(scrollView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void toLearningMaterialSearchResultActivity(String keyword, boolean isTag) {
        // Every search is tracked with its keyword, whether tag or not.
        Tracker.tracking("FindMaterial/Search", "Word", keyword);
        // Tag searches skip history, so the history list holds only plain keywords; both branches
        // open the results screen with the keyword.
        if (isTag) {
            Intent intent = LearningMaterialSearchResultActivity.createIntent(this, keyword);
            startActivity(intent);
        } else {
            LearningMaterialSearchHistoryUtils.addSearchHistory(this, keyword);

            Intent intent = LearningMaterialSearchResultActivity.createIntent(this, keyword);
            startActivity(intent);
        }
    }
}
