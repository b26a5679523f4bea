/*
 * Lists user tags page by page and lets the user pick one or type a new tag name. The CallType
 * passed in the intent decides both the layout (SEARCH_FRIEND hides the input row) and what a tap
 * does: SEARCH_FRIEND opens a user search filtered by the tag, while SETTING returns the tag as
 * the activity result. Paging state in currentPage, hasNext and isLoading is shared by getData and
 * the scroll listener, which requests the next page of 20 as the end of the list nears.
 */
package jp.dalsarex.android.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import java.util.List;

import jp.dalsarex.android.app.adapters.UserTagListAdapter;
import jp.dalsarex.android.app.models.UserTag;
import jp.dalsarex.android.app.models.queryparameters.UsersQueryParameters;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChoiceUserTagsActivity extends AppCompatActivity {

    /**
     * Intent extra keys: KEY_CALL_TYPE is read on start, and KEY_USER_TAG carries the chosen or
     * typed tag back to the caller.
     */
    public static final String KEY_CALL_TYPE = "key_call_type";
    public static final String KEY_USER_TAG = "key_user_tag";

    public enum CallType { SEARCH_FRIEND, SETTING }

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.input_card_view)
    CardView inputCardView;
    @BindView(R.id.edit_text)
    AppCompatEditText editText;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.list_view)
    ListView listView;

    private CallType callType;

    /**
     * 1-based page to request next; it advances only after a page completes without error.
     */
    private int currentPage;
    /**
     * Set from each page's Boolean; once false, getData stops fetching.
     */
    private boolean hasNext;
    /**
     * Prevents overlapping requests while onScroll fires repeatedly.
     */
    private boolean isLoading;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_user_tags);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_choice_user_tag);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // The caller must supply a CallType here; SETTING keeps the input row and divider visible.
        callType = (CallType) getIntent().getSerializableExtra(KEY_CALL_TYPE);
        switch (callType) {
            case SEARCH_FRIEND:
                inputCardView.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                break;
            case SETTING:
            default:
                break;
        }

        currentPage = 1;
        isLoading = false;
        hasNext = true;
        final UserTagListAdapter adapter = new UserTagListAdapter(this);
        listView.setAdapter(adapter);

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (totalItemCount != 0) {
                    // Fetches when fewer than five unseen rows remain below the visible ones: with
                    // 20 rows loaded, a first row of 12 gives 12 + 4 + 5 = 21 > 20 and triggers,
                    // while a first row of 10 gives 10 + 4 + 5 = 19 and does not.
                    if (firstVisibleItem + visibleItemCount + 5 > totalItemCount) {
                        getData();
                    }
                }
            }
        });

        getData();
    }

    private void getData() {
        if (!hasNext || isLoading) return;
        isLoading = true;
        // Requests 20 tags for currentPage on a new thread and delivers the results on the main
        // thread, where the adapter may be touched.
        UserTag.index(20, currentPage)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pair<List<UserTag>, Boolean>>() {
                    @Override
                    public void onCompleted() {
                        isLoading = false;
                        // The page advances only here, so a failed page is requested again on the
                        // next scroll.
                        currentPage++;
                    }

                    @Override
                    public void onError(final Throwable e) {
                        isLoading = false;
                        // String.valueOf shows the text "null" rather than passing a null message
                        // to makeText.
                        Toast.makeText(ChoiceUserTagsActivity.this, String.valueOf(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Pair<List<UserTag>, Boolean> result) {
                        // result.first holds the page's tags, and result.second tells whether
                        // another page exists.
                        hasNext = result.second;
                        final UserTagListAdapter adapter = (UserTagListAdapter) listView.getAdapter();
                        adapter.addAll(result.first);
                    }
                });
    }

    @OnItemClick(R.id.list_view)
    void listViewItemClickListener(final int position) {
        final UserTagListAdapter adapter = (UserTagListAdapter) listView.getAdapter();
        final UserTag tag = adapter.getItem(position);

        switch (callType) {
            case SEARCH_FRIEND:
                final UsersQueryParameters parameters = new UsersQueryParameters();
                parameters.setTag(tag.tagName);

                final Intent intent = new Intent(this, UsersActivity.class);
                intent.putExtra("key_activity_title", getString(R.string.search_result));
                intent.putExtra("key_display_type", UsersActivity.DisplayType.DETAIL);
                intent.putExtra("key_query_parameters", parameters);
                startActivity(intent);
                break;
            case SETTING:
                final Intent result = new Intent();
                result.putExtra(KEY_USER_TAG, tag);
                setResult(RESULT_OK, result);
                finish();
                break;
        }
    }

    @OnClick(R.id.submit_button)
    void submitButtonClick() {
        final String tagName = editText.getText().toString();
        if (TextUtils.isEmpty(tagName)) return;

        final UserTag tag = new UserTag();
        tag.tagName = tagName;

        final Intent result = new Intent();
        result.putExtra(KEY_USER_TAG, tag);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Home goes back only when the superclass did not handle the item; true is returned in
        // that case alone.
        if (!super.onOptionsItemSelected(item)) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    return true;
            }
        }
        return false;
    }
}
