/*
 * Downloads a JSON help document, groups its question-and-answer entries by group name, and shows
 * the groups in a recycler list behind a loading mask. The request runs on OkHttp's background
 * thread, where the parsing and grouping also happen. Only the adapter update and the hiding of
 * the mask are posted to the main thread through the shared handler. A transport failure or a
 * non-success status leads to error, which shows a network alert whose OK button closes the
 * screen.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import jp.dalsarex.android.app.adapters.FaqAdapter;
import jp.dalsarex.android.app.models.Faq;
import jp.dalsarex.android.app.models.FaqGroup;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DividerItemDecoration;
import jp.dalsarex.android.app.utils.Tracker;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FaqActivity extends AppCompatActivity {

  /**
   * Bound to the main looper so the OkHttp callbacks, which run off the UI thread, can hand view
   * work back to it.
   */
  private static Handler sMainLoopHandler = new Handler(Looper.getMainLooper());

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.loading_mask)
  RelativeLayout loadingMask;

  /**
   * Assigned on the network callback thread after parsing, and read there while grouping.
   */
  private Faq faq;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_faq);
    ButterKnife.bind(this);

    Tracker.tracking("Help/Screen");

    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(R.string.title_activity_faq);
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeButtonEnabled(true);
    }

    // The adapter is attached empty so the list exists before the data arrives; onResponse later
    // takes it back from recyclerView and adds the groups.
    FaqAdapter adapter = new FaqAdapter(this);
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.addItemDecoration(new DividerItemDecoration(this));

    OkHttpClient client = new OkHttpClient();
    Request request = new Request.Builder()
        .url("https://assets.example/help/android/help_android.json")
        .build();
    client.newCall(request).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        error();
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
          String json = response.body().string();
          faq = new Gson().fromJson(json, Faq.class);
          // LinkedHashMap keeps the groups in the order their first entry appears. For example,
          // entries tagged A, B, A produce group A and then group B, with A holding two entries.
          final Map<String, FaqGroup> groups = new LinkedHashMap<>();
          for (Faq.QuestionAndAnswer questionAndAnswer : faq.faqs) {
            if (groups.containsKey(questionAndAnswer.group)) {
              groups.get(questionAndAnswer.group).questionAndAnswers.add(questionAndAnswer);
            } else {
              FaqGroup group = new FaqGroup();
              group.name = questionAndAnswer.group;
              group.questionAndAnswers = new ArrayList<>();
              group.questionAndAnswers.add(questionAndAnswer);
              groups.put(questionAndAnswer.group, group);
            }
          }
          sMainLoopHandler.post(new Runnable() {
            @Override
            public void run() {
              FaqAdapter adapter = (FaqAdapter) recyclerView.getAdapter();
              // The mask stays visible until this runnable runs; on the error path it is never
              // hidden, and the dialog's OK finishes the activity instead.
              adapter.addGroups(new ArrayList<>(groups.values()));
              loadingMask.setVisibility(View.GONE);
            }
          });
        } else {
          error();
        }
      }
    });
  }

  /**
   * Posted to the main thread because it is called from OkHttp's callback thread, and the dialog
   * must be shown on the UI thread.
   */
  private void error() {
    sMainLoopHandler.post(new Runnable() {
      @Override
      public void run() {
        AlertDialogUtil.showNetworkErrorAlertDialog(FaqActivity.this, "OK", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            finish();
          }
        });
      }
    });
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Up acts like Back; any other item returns false.
    super.onOptionsItemSelected(item);

    boolean result = false;
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        result = true;
        break;
    }

    return result;
  }
}
