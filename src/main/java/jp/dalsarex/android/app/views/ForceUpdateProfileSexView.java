/*
 * Shows a profile step where the user picks a sex from a single-choice list and saves it to the
 * server. init binds the child views, fills the list with the Sex labels and hides the loading
 * mask. bind decides whether the close button is shown and supplies the page-change listener.
 * Tapping a row enables both buttons and records the choice. Either button sends an update request
 * while the mask is shown: success advances the page through the listener, and failure shows a
 * network error dialog whose OK hides the mask.
 */
package jp.dalsarex.android.app.views;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import jp.dalsarex.android.app.ForceUpdateProfileActivity;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.enums.PrivacyVisibility;
import jp.dalsarex.android.app.enums.Sex;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.SettingsService;
import jp.dalsarex.android.app.network.apis.SettingsUpdateProfileRequest;
import jp.dalsarex.android.app.utils.AlertDialogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForceUpdateProfileSexView extends RelativeLayout {
  @BindView(R.id.loading_mask) RelativeLayout loadingMask;
  @BindView(R.id.list_view) ListView listView;
  @BindView(R.id.setting_button) AppCompatButton settingButton;
  @BindView(R.id.close_setting_button) AppCompatButton closeSettingButton;

  private ForceUpdateProfileActivity.OnPageChangeListener listener;
  /**
   * Ensures init runs once whether or not the view was inflated: an inflated view gets
   * onFinishInflate and sets this flag first, while a view built in code gets init only on attach.
   */
  private boolean initialized = false;
  /**
   * Stays null until a row is tapped, and is then sent as request.sex.
   */
  private Sex selectedSex;

  /**
   * コードから View を生成する際に呼ばれるコンストラクタ。
   *
   * @param context コンテキスト
   */
  public ForceUpdateProfileSexView(final Context context) {
    this(context, null);
  }

  /**
   * XML 中で View が inflate される際に呼ばれるコンストラクタ。
   *
   * @param context コンテキスト
   * @param attrs 属性
   */
  public ForceUpdateProfileSexView(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }


  /**
   * XML 中で View が inflate される際に呼ばれるコンストラクタ。
   *
   * @param context コンテキスト
   * @param attrs 属性
   * @param defStyleAttr デフォルトスタイル属性
   */
  public ForceUpdateProfileSexView(final Context context, final AttributeSet attrs,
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

    // The row position is later used directly as an index into Sex.values(), so the labels must
    // come in the enum's declaration order.
    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.list_item_checkable, R.id.text_view, Sex.getSexStringArrayList(getResources()));
    listView.setAdapter(arrayAdapter);
    // Single choice mode lets the checkable row layout show only the latest tapped row as checked.
    listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

    loadingMask.setVisibility(GONE);
  }

  public void bind(PrivacyVisibility privacyVisibility, final ForceUpdateProfileActivity.OnPageChangeListener listener) {
    // privacyVisibility must not be null, because equals is called on it. When it is CLOSED the
    // close button is hidden; any other value leaves the button's visibility unchanged.
    if (privacyVisibility.equals(PrivacyVisibility.CLOSED)) {
      closeSettingButton.setVisibility(GONE);
    }
    this.listener = listener;
  }

  @OnItemClick(R.id.list_view)
  void listViewItemClickListener(int position) {
    settingButton.setEnabled(true);
    closeSettingButton.setEnabled(true);
    // For example, tapping the second row (position 1) selects Sex.values()[1].
    selectedSex = Sex.values()[position];
  }

  @OnClick(R.id.setting_button)
  void settingButtonClickListener() {
    // Passing null leaves request.sexVisibility null, whereas the close button sends CLOSED.
    setting(null);
  }

  @OnClick(R.id.close_setting_button)
  void closeSettingButtonClickListener() {
    setting(PrivacyVisibility.CLOSED);
  }

  private void setting(PrivacyVisibility privacyVisibility) {
    SettingsUpdateProfileRequest request = new SettingsUpdateProfileRequest();
    request.sex = selectedSex;
    request.sexVisibility = privacyVisibility;

    // The mask covers the page during the call. It is hidden again only from the error dialog's OK
    // button; on success it stays up while the listener moves on.
    loadingMask.setVisibility(VISIBLE);

    // enqueue returns immediately, and Retrofit on Android delivers the callbacks on the main
    // thread, which is why they may touch views.
    NetworkManager.instance().service(SettingsService.class).updateProfile(request).enqueue(new Callback<Void>() {
      @Override
      public void onResponse(Call<Void> call, Response<Void> response) {
        // A response outside the 2xx range is handled the same way as a transport failure.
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
    // Hiding the mask inside the OK handler keeps the page blocked until the user acknowledges the
    // error, and only then can they retry.
    AlertDialogUtil.showNetworkErrorAlertDialog(getContext(), "OK", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        loadingMask.setVisibility(GONE);
      }
    });
  }
}
