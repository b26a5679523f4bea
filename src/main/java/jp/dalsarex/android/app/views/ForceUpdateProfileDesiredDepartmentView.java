/*
 * One page of a forced profile update where the user picks desired departments. On first setup it
 * fetches the genre list, the full department list and the user's current selections together,
 * keeps them in fields, and builds the selection adapter once all three arrive. The adapter
 * reports each change, so the two submit buttons are enabled only while something is selected.
 * Submitting sends the selected key names, then the privacy visibility chosen by the pressed
 * button, and only after both succeed does it tell the page listener to move on; any failure shows
 * a network error dialog whose OK hides the loading mask.
 */
package jp.dalsarex.android.app.views;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.ForceUpdateProfileActivity;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.adapters.SettingProfileDesiredDepartmentAdapter;
import jp.dalsarex.android.app.enums.PrivacyVisibility;
import jp.dalsarex.android.app.models.DesiredDepartment;
import jp.dalsarex.android.app.models.DesiredDepartmentGenre;
import jp.dalsarex.android.app.models.SettingPrivacy;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.DesiredDepartmentsGenresResponse;
import jp.dalsarex.android.app.network.apis.DesiredDepartmentsIndexResponse;
import jp.dalsarex.android.app.network.apis.DesiredDepartmentsService;
import jp.dalsarex.android.app.network.apis.MeOverwriteDesiredDepartmentsRequest;
import jp.dalsarex.android.app.network.apis.MeService;
import jp.dalsarex.android.app.network.apis.SettingsService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DividerItemDecoration;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

public class ForceUpdateProfileDesiredDepartmentView extends RelativeLayout {
    /**
     * Stops init from running twice: onFinishInflate sets it when the view comes from XML,
     * otherwise the first attach does the setup.
     */
    private boolean initialized = false;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;
    @BindView(R.id.setting_button)
    AppCompatButton settingButton;
    @BindView(R.id.close_setting_button)
    AppCompatButton closeSettingButton;

    /**
     * Set by bind; if it stays null, a successful submit does not change the page.
     */
    private ForceUpdateProfileActivity.OnPageChangeListener listener;

    /**
     * These lists are filled on a background thread by the zip combiner and read on the main
     * thread in onCompleted, which runs only after the combiner has returned.
     */
    private List<DesiredDepartment> departments;
    private List<DesiredDepartmentGenre> genres;
    private List<DesiredDepartment> selectedDepartments;

    public ForceUpdateProfileDesiredDepartmentView(Context context) {
        this(context, null);
    }

    public ForceUpdateProfileDesiredDepartmentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForceUpdateProfileDesiredDepartmentView(Context context, AttributeSet attrs, int defStyleAttr) {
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

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        // zip waits for one response from each of the three requests, which run on a new thread,
        // and results arrive on the main thread where the views may be touched; if any request
        // fails, onError runs instead and the adapter is never set.
        Observable.zip(
                NetworkManager.instance().service(DesiredDepartmentsService.class).observableGenres(),
                NetworkManager.instance().service(DesiredDepartmentsService.class).observableIndex(null),
                NetworkManager.instance().service(MeService.class).observableDesiredDepartments(),
                new Func3<DesiredDepartmentsGenresResponse, DesiredDepartmentsIndexResponse, DesiredDepartmentsIndexResponse, Void>() {
                    // The combiner only stores the three lists and returns null, so onNext carries
                    // nothing and the real work happens in onCompleted.
                    @Override
                    public Void call(DesiredDepartmentsGenresResponse desiredDepartmentsGenresResponse, DesiredDepartmentsIndexResponse desiredDepartmentsIndexResponse, DesiredDepartmentsIndexResponse myDesiredDepartmentsIndexResponse) {
                        genres = desiredDepartmentsGenresResponse.genres;
                        departments = desiredDepartmentsIndexResponse.desiredDepartments;
                        selectedDepartments = myDesiredDepartmentsIndexResponse.desiredDepartments;
                        return null;
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {
                        // The adapter starts from the server's current selections, and its
                        // callback feeds changeDesiredDepartments.
                        SettingProfileDesiredDepartmentAdapter settingProfileDesiredDepartmentAdapter = new SettingProfileDesiredDepartmentAdapter(
                                getContext(), genres, departments, selectedDepartments, new SettingProfileDesiredDepartmentAdapter.OnChangeDesiredDepartments() {
                            @Override
                            public void onChange(List<DesiredDepartment> desiredDepartments) {
                                changeDesiredDepartments(desiredDepartments);
                            }
                        });
                        recyclerView.setAdapter(settingProfileDesiredDepartmentAdapter);
                        loadingMask.setVisibility(GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The OK handler here is empty, so the loading mask is not hidden on this
                        // path.
                        AlertDialogUtil.showNetworkErrorAlertDialog(getContext(), "OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        });
                    }

                    @Override
                    public void onNext(Void aVoid) {

                    }
                });
    }

    public void bind(PrivacyVisibility visibility, ForceUpdateProfileActivity.OnPageChangeListener listener) {
        // Null-safe check: a CLOSED visibility hides the close button, leaving only the normal
        // submit button.
        if (visibility != null && visibility.equals(PrivacyVisibility.CLOSED)) {
            closeSettingButton.setVisibility(GONE);
        }
        this.listener = listener;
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
     * Submits in two chained steps: overwrite the selected departments, then update privacy with
     * the given visibility (null from the setting button, CLOSED from the close button). The
     * adapter set in onCompleted must already exist, since it is cast and read here.
     */
    private void setting(final PrivacyVisibility visibility) {
        SettingProfileDesiredDepartmentAdapter adapter = (SettingProfileDesiredDepartmentAdapter) recyclerView.getAdapter();

        List<DesiredDepartment> selectedDepartments = adapter.getSelectedDesiredDepartments();
        final MeOverwriteDesiredDepartmentsRequest request = new MeOverwriteDesiredDepartmentsRequest();
        // Key names come from the adapter's current selection; for example, two picked departments
        // give a two-entry list, which is later reported to Tracker as "2".
        request.keyNames = new ArrayList<>();
        for (DesiredDepartment desiredDepartment : selectedDepartments) {
            request.keyNames.add(desiredDepartment.keyName);
        }

        // The mask blocks further input while the requests run; only error() hides it again, and
        // on success it stays shown while the listener moves on.
        loadingMask.setVisibility(VISIBLE);
        NetworkManager.instance().service(MeService.class).overwriteDesiredDepartments(request).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    final SettingPrivacy settingPrivacy = new SettingPrivacy();
                    settingPrivacy.desiredDepartmentVisibility = visibility;
                    // The privacy update starts only after the overwrite succeeded, so a failed
                    // overwrite never changes visibility.
                    NetworkManager.instance().service(SettingsService.class).updatePrivacy(settingPrivacy).enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            if (response.isSuccessful()) {
                                Tracker.tracking("EditProfileDesiredDepartment/Set", "NumberOfDesiredDepartments", String.valueOf(request.keyNames.size()));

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
     * Shared failure path for both requests and for unsuccessful responses; OK hides the mask so
     * the user can retry.
     */
    private void error() {
        AlertDialogUtil.showNetworkErrorAlertDialog(getContext(), "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                loadingMask.setVisibility(GONE);
            }
        });
    }

    private void changeDesiredDepartments(List<DesiredDepartment> selectedDesiredDepartments) {
        // Both buttons follow the selection count: an empty list disables them, and one or more
        // entries enables them.
        settingButton.setEnabled(selectedDesiredDepartments.size() != 0);
        closeSettingButton.setEnabled(selectedDesiredDepartments.size() != 0);
    }
}
