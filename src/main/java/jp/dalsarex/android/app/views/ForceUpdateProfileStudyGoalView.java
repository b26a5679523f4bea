/*
 * Shows a profile step that lists study goals in a RecyclerView, with add and save buttons. The
 * view does not own the list: additions and confirmed deletions are reported to
 * OnStudyGoalListener, and the owner pushes the new list back through setStudyGoals. setStudyGoals
 * refreshes the adapter and both buttons' enabled state. Saving sends the adapter's goal keys
 * while a loading mask is shown; success advances the page, and failure shows a dialog whose OK
 * hides the mask. init runs once, either after inflation or on attach.
 */
package jp.dalsarex.android.app.views;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import jp.dalsarex.android.app.ForceUpdateProfileActivity;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.adapters.SettingStudyGoalAdapter;
import jp.dalsarex.android.app.models.StudyGoal;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.SettingsService;
import jp.dalsarex.android.app.network.apis.SettingsUpdateStudyGoalsRequest;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DividerItemDecoration;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForceUpdateProfileStudyGoalView extends RelativeLayout {
  @BindView(R.id.loading_mask) RelativeLayout loadingMask;
  /**
   * Filled from an integer resource during binding, and caps how many goals allow the add button
   * to stay enabled.
   */
  @BindInt(R.integer.max_study_goal_count) int maxStudyGoalCount;
  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.add_button) AppCompatButton addButton;
  @BindView(R.id.setting_button) AppCompatButton settingButton;

  private ForceUpdateProfileActivity.OnPageChangeListener listener;
  private ForceUpdateProfileActivity.OnStudyGoalListener studyGoalListener;
  private int baseStudyGoalCount;
  /**
   * Guards init so that it runs once, whether it is triggered by inflation or by attaching to a
   * window.
   */
  private boolean initialized = false;

  /**
   * コードから View を生成する際に呼ばれるコンストラクタ。
   *
   * @param context コンテキスト
   */
  public ForceUpdateProfileStudyGoalView(final Context context) {
    this(context, null);
  }

  /**
   * XML 中で View が inflate される際に呼ばれるコンストラクタ。
   *
   * @param context コンテキスト
   * @param attrs 属性
   */
  public ForceUpdateProfileStudyGoalView(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }


  /**
   * XML 中で View が inflate される際に呼ばれるコンストラクタ。
   *
   * @param context コンテキスト
   * @param attrs 属性
   * @param defStyleAttr デフォルトスタイル属性
   */
  public ForceUpdateProfileStudyGoalView(final Context context, final AttributeSet attrs,
                        int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * onFinishInflate コールバック。
   */
  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    init();
  }

  /**
   * onAttachedToWindow コールバック。
   */
  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    if (!initialized) {
      init();
    }
  }

  /**
   * 初期化処理。
   */
  private void init() {
    initialized = true;
    ButterKnife.bind(this);

    // The delete button only asks for confirmation. The list itself changes only when the listener
    // reacts and calls setStudyGoals.
    SettingStudyGoalAdapter adapter = new SettingStudyGoalAdapter(getContext(), new SettingStudyGoalAdapter.OnClickDeleteButtonListener() {
      @Override
      public void onClick(final StudyGoal studyGoal) {
        // The goal's label is inserted into the confirmation text, and the delete choice forwards
        // the goal to studyGoalListener if one is set.
        AlertDialogUtil.showAlertDialog(getContext(), null, String.format(getContext().getString(R.string.setting_study_goal_delete_confirm), studyGoal.label), getContext().getString(R.string.do_delete), new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                if (studyGoalListener != null) {
                  studyGoalListener.onRemove(studyGoal);
                }
              }
            }, getContext().getString(R.string.cancel), null);
      }
    });
    // The casts in settingButtonClickListener and setStudyGoals depend on this adapter type, so
    // bind and setStudyGoals must come after init.
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));

    loadingMask.setVisibility(GONE);
  }

  /**
   * studyGoals must not be null because setStudyGoals calls size on it. The page listener is
   * stored last, after the list has been applied.
   */
  public void bind(int baseStudyGoalCount, List<StudyGoal> studyGoals, ForceUpdateProfileActivity.OnPageChangeListener listener) {
    this.baseStudyGoalCount = baseStudyGoalCount;
    setStudyGoals(studyGoals);
    this.listener = listener;
  }

  public void setStudyGoalListener(final ForceUpdateProfileActivity.OnStudyGoalListener listener) {
    studyGoalListener = listener;
  }

  @OnClick(R.id.add_button)
  void addButtonClickListener() {
    // Without a listener, tapping add does nothing.
    if (studyGoalListener != null) {
      studyGoalListener.onAdd();
    }
  }

  @OnClick(R.id.setting_button)
  void settingButtonClickListener() {
    SettingsUpdateStudyGoalsRequest request = new SettingsUpdateStudyGoalsRequest();
    // The request carries exactly the keys the adapter holds, that is, whatever setStudyGoals last
    // supplied.
    request.studyGoals = ((SettingStudyGoalAdapter) recyclerView.getAdapter()).getStudyGoalKeys();
    loadingMask.setVisibility(VISIBLE);
    // The mask stays visible after success; only the error dialog's OK hides it.
    NetworkManager.instance().service(SettingsService.class).updateStudyGoals(request).enqueue(new Callback<Void>() {
      @Override
      public void onResponse(Call<Void> call, Response<Void> response) {
        if (response.isSuccessful()) {
          if (listener != null) {
            listener.onNextPage();
          }
        } else {
          error();
        }
      }

      @Override
      public void onFailure(Call<Void> call, Throwable t) {
        error();
      }
    });
  }

  private void error() {
    AlertDialogUtil.showNetworkErrorAlertDialog(getContext(), "OK", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        loadingMask.setVisibility(GONE);
      }
    });
  }

  public void setStudyGoals(List<StudyGoal> studyGoals) {
    ((SettingStudyGoalAdapter) recyclerView.getAdapter()).setStudyGoals(studyGoals);
    // For example, with a limit of 3, three goals disable add and two enable it.
    if (studyGoals.size() >= maxStudyGoalCount) {
      addButton.setEnabled(false);
    } else {
      addButton.setEnabled(true);
    }
    // Saving is allowed only when checkStudyGoals finds a qualifying goal.
    settingButton.setEnabled(checkStudyGoals(studyGoals));
  }

  private boolean checkStudyGoals(List<StudyGoal> studyGoals) {
    // Returns true as soon as any key is neither "test" nor "etc". For example, ["test","etc"] or
    // an empty list gives false, and ["test","x"] gives true.
    for (StudyGoal studyGoal : studyGoals) {
      if (!studyGoal.key.equals("test") && !studyGoal.key.equals("etc")) {
        return true;
      }
    }
    return false;
  }
}
