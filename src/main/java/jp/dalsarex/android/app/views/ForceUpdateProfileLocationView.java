/*
 * One page of a forced profile update where the user picks a single location from a string-array
 * resource. A tap on a list row enables both submit buttons and records a location code from the
 * row position. Either button then sends that code with a visibility (null or CLOSED) in one
 * profile update. Success tells the page listener to move on; failure shows a network error dialog
 * whose OK hides the loading mask.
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

import java.util.ArrayList;
import java.util.Arrays;

import jp.dalsarex.android.app.ForceUpdateProfileActivity;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.enums.PrivacyVisibility;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.SettingsService;
import jp.dalsarex.android.app.network.apis.SettingsUpdateProfileRequest;
import jp.dalsarex.android.app.utils.AlertDialogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForceUpdateProfileLocationView extends RelativeLayout {
    /**
     * Lets onAttachedToWindow skip init when onFinishInflate has already run it.
     */
    private boolean initialized = false;

    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;
    @BindView(R.id.setting_button)
    AppCompatButton settingButton;
    @BindView(R.id.close_setting_button)
    AppCompatButton closeSettingButton;

    private ForceUpdateProfileActivity.OnPageChangeListener listener;

    private Integer selectedLocationCode;

    public ForceUpdateProfileLocationView(Context context) {
        this(context, null);
    }

    public ForceUpdateProfileLocationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForceUpdateProfileLocationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!initialized) init();
    }

    private void init() {
        initialized = true;
        ButterKnife.bind(this);

        // The locations array is copied into an ArrayList, and rows use list_item_checkable with
        // their text in text_view; single choice mode keeps at most one row checked.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.list_item_checkable, R.id.text_view, new ArrayList<>(
                Arrays.asList(getResources().getStringArray(R.array.locations))));
        listView.setAdapter(adapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // No request is pending at setup, so the mask is hidden straight away.
        loadingMask.setVisibility(GONE);
    }

    public void bind(PrivacyVisibility visibility, ForceUpdateProfileActivity.OnPageChangeListener listener) {
        // visibility must not be null here, since equals is called on it; CLOSED hides the close
        // button.
        if (visibility.equals(PrivacyVisibility.CLOSED)) {
            closeSettingButton.setVisibility(GONE);
        }
        this.listener = listener;
    }

    @OnItemClick(R.id.list_view)
    void listViewItemClickListener(int position) {
        settingButton.setEnabled(true);
        closeSettingButton.setEnabled(true);

        // location codes start at 1
        selectedLocationCode = position + 1;
    }

    @OnClick(R.id.setting_button)
    void settingButtonClickListener() {
        setting(null);
    }

    @OnClick(R.id.close_setting_button)
    void closeSettingButtonClickListener() {
        setting(PrivacyVisibility.CLOSED);
    }

    /**
     * Sends selectedLocationCode from the last row tap, with null visibility from the setting
     * button or CLOSED from the close button.
     */
    private void setting(PrivacyVisibility visibility) {
        SettingsUpdateProfileRequest request = new SettingsUpdateProfileRequest();
        request.locationCode = selectedLocationCode;
        request.locationVisibility = visibility;

        // The mask stays shown on success while the listener moves on; only error() hides it.
        loadingMask.setVisibility(VISIBLE);
        NetworkManager.instance().service(SettingsService.class).updateProfile(request).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    if (listener != null) listener.onNextPage();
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

    /**
     * Used for both network failures and unsuccessful responses; OK hides the mask so the user can
     * pick again and retry.
     */
    private void error() {
        AlertDialogUtil.showNetworkErrorAlertDialog(getContext(), "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                loadingMask.setVisibility(GONE);
            }
        });
    }
}
