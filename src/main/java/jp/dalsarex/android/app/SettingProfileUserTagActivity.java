/*
 * Shows the user's profile tags in a list and lets the user delete them after a confirm dialog or
 * add tags picked in ChoiceUserTagsActivity. Tapping save sends the whole list to the server. The
 * list lives in the adapter. The activity fills it from the server on a first start, or from the
 * saved bundle after recreation, and writes it back to the bundle once userTagsLoaded is set. The
 * add button is disabled when loading, restoring or adding brings the list to MAX_USER_TAG_COUNT
 * entries. A loading mask covers the screen until the first load finishes and while a save is in
 * flight.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import jp.dalsarex.android.app.adapters.SettingProfileUserTagAdapter;
import jp.dalsarex.android.app.models.Setting;
import jp.dalsarex.android.app.models.UserTag;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.SettingsService;
import jp.dalsarex.android.app.network.apis.SettingsUpdateProfileUserTagRequest;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DividerItemDecoration;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingProfileUserTagActivity extends AppCompatActivity {

  private static final String KEY_USER_TAGS = "key_user_tags";
  /**
   * Request code passed to startActivityForResult for the tag picker and matched again in
   * onActivityResult.
   */
  private static final int USER_TAG_RESULT_CODE = 1300;
  /**
   * Cap on tags. Reaching it disables the add button; for example, adding a tenth tag leaves
   * addButton disabled.
   */
  private static final int MAX_USER_TAG_COUNT = 10;

  /**
   * Format string that String.format fills with the tag name in the delete dialog.
   */
  @BindString(R.string.setting_study_goal_delete_confirm) String deleteConfirm;

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.loading_mask) RelativeLayout loadingMask;
  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.add_button) AppCompatButton addButton;

  /**
   * Set only once the adapter holds a real list, from the server or the bundle. Until then nothing
   * is saved, so a recreation before the load completes fetches again.
   */
  private boolean userTagsLoaded;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_setting_profile_user_tag);
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(R.string.title_activity_setting_profile_user_tag);
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeButtonEnabled(true);
    }

    // The adapter calls this with the tag to delete. Removal waits for the user to confirm in the
    // dialog, and cancel does nothing.
    final SettingProfileUserTagAdapter adapter = new SettingProfileUserTagAdapter(this, (userTag) -> {
      AlertDialogUtil.showAlertDialog(SettingProfileUserTagActivity.this, null,
          String.format(deleteConfirm, userTag.tagName),
          getString(R.string.do_delete),
          (dialog, which) -> {
            ((SettingProfileUserTagAdapter) recyclerView.getAdapter()).remove(userTag);
            // After a removal from a full list there is room again, so adding is allowed once
            // more.
            addButton.setEnabled(true);
          },
          getString(R.string.cancel),
          null
      );
    });
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.addItemDecoration(new DividerItemDecoration(this));

    // Fetch on a fresh start or when the earlier load never completed. Otherwise the bundle holds
    // the list, so unsaved edits survive rotation.
    if(savedInstanceState == null || !savedInstanceState.containsKey(KEY_USER_TAGS)) {
      NetworkManager.instance().service(SettingsService.class).showProfile().enqueue(new Callback<Setting>() {
        @Override
        public void onResponse(Call<Setting> call, Response<Setting> response) {
          if (response.isSuccessful()) {
            Setting setting = response.body();
            // Using >= rather than == also disables adding when the server already returns more
            // than the cap. For example, 10 tags disable the button and 9 leave it enabled.
            if (setting.tags.size() >= MAX_USER_TAG_COUNT) {
              addButton.setEnabled(false);
            }
            ((SettingProfileUserTagAdapter) recyclerView.getAdapter()).setUserTags(setting.tags);
            // Marks the list as real so onSaveInstanceState persists it, including later local
            // edits.
            userTagsLoaded = true;
            loadingMask.setVisibility(View.GONE);
          } else {
            // Without the tag list there is nothing to edit, so dismissing the error closes the
            // screen.
            AlertDialogUtil.showNetworkErrorAlertDialog(SettingProfileUserTagActivity.this, "OK", (dialog, which) -> finish());
          }
        }

        @Override
        public void onFailure(Call<Setting> call, Throwable t) {
          AlertDialogUtil.showNetworkErrorAlertDialog(SettingProfileUserTagActivity.this, "OK", (dialog, which) -> finish());
        }
      });
    } else {
      // Restores the possibly edited, unsaved list instead of fetching again, with the same cap
      // check as the network path.
      ArrayList<UserTag> userTags = (ArrayList<UserTag>) savedInstanceState.getSerializable(KEY_USER_TAGS);
      adapter.setUserTags(userTags);
      userTagsLoaded = true;
      if (adapter.getItemCount() >= MAX_USER_TAG_COUNT) {
        addButton.setEnabled(false);
      }
      loadingMask.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Skipping the put before the load finishes leaves the key absent, and that is what makes
    // onCreate fetch again.
    if (userTagsLoaded) {
      outState.putSerializable(KEY_USER_TAGS, (ArrayList<UserTag>) ((SettingProfileUserTagAdapter)recyclerView.getAdapter()).getUserTags());
    }
  }

  /**
   * Opens the tag picker in SETTING mode; the chosen tag comes back through onActivityResult.
   */
  @OnClick(R.id.add_button) void addButtonClickListener() {
    Intent intent = new Intent(this, ChoiceUserTagsActivity.class);
    intent.putExtra("key_call_type", ChoiceUserTagsActivity.CallType.SETTING);
    startActivityForResult(intent, USER_TAG_RESULT_CODE);
  }

  /**
   * Sends the adapter's full current list, so additions and deletions are saved together. Only a
   * successful response closes the screen.
   */
  @OnClick(R.id.save_button) void saveButtonClickListener() {
    SettingsUpdateProfileUserTagRequest request = new SettingsUpdateProfileUserTagRequest();
    request.tags = ((SettingProfileUserTagAdapter)recyclerView.getAdapter()).getUserTags();
    // The mask blocks further taps while the request runs.
    loadingMask.setVisibility(View.VISIBLE);
    NetworkManager.instance().service(SettingsService.class).updateProfileUserTag(request).enqueue(new Callback<Void>() {
      @Override
      public void onResponse(Call<Void> call, Response<Void> response) {
        if (response.isSuccessful()) {
          finish();
        } else {
          // The mask is hidden only after the dialog is dismissed. The edits stay in place, so the
          // user can tap save again.
          AlertDialogUtil.showNetworkErrorAlertDialog(SettingProfileUserTagActivity.this, "OK", (dialog, which) -> {
            loadingMask.setVisibility(View.GONE);
          });
        }
      }

      @Override
      public void onFailure(Call<Void> call, Throwable t) {
        AlertDialogUtil.showNetworkErrorAlertDialog(SettingProfileUserTagActivity.this, "OK", (dialog, which) -> {
          loadingMask.setVisibility(View.GONE);
        });
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Cancelled picker results are ignored. An OK result is expected to carry the chosen tag under
    // key_user_tag.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case USER_TAG_RESULT_CODE: {
          UserTag userTag = (UserTag) data.getSerializableExtra("key_user_tag");
          SettingProfileUserTagAdapter adapter = (SettingProfileUserTagAdapter) recyclerView.getAdapter();
          adapter.addUserTag(userTag);
          // For example, 9 tags plus this one makes 10, which disables further adding.
          if (adapter.getItemCount() >= MAX_USER_TAG_COUNT) {
            addButton.setEnabled(false);
          }
          break;
        }
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // The up arrow behaves like back, so leaving this way sends nothing to the server and
        // unsaved edits are dropped.
        onBackPressed();
        return true;

      default:
        return false;
    }
  }
}
