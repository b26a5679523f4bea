/*
 * Shows a paged, scrollable search result of college documents, lets the user select documents,
 * and passes the selection to the host activity. newInstance packs the search filters and any
 * prior selection into the arguments, and onCreate unpacks them into fields. onCreateView binds
 * the views, prepares the bottom-cover animations, and installs the adapter and scroll listeners.
 * It then requests page 1; later pages arrive through onLoadMore. The adapter reports selection
 * changes back through onChangedSelectedCollegeDocuments. unbinder is non-null only while views
 * are bound, and asynchronous callbacks check it before touching any view.
 */
package jp.dalsarex.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.adapters.CollegeDocumentListAdapter;
import jp.dalsarex.android.app.enums.CollegeCategory;
import jp.dalsarex.android.app.enums.CollegeDivision;
import jp.dalsarex.android.app.enums.Prefecture;
import jp.dalsarex.android.app.listeners.EndlessScrollListener;
import jp.dalsarex.android.app.models.CollegeDocument;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.CollegeDocsResponse;
import jp.dalsarex.android.app.network.apis.CollegeDocsService;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollegeDocumentsFragment extends Fragment implements EndlessScrollListener.OnLoadMoreListener, CollegeDocumentListAdapter.OnCollegeDocumentListAdapterInteractionListener {

    /**
     * The host activity implements this to receive the selection when the request button is
     * pressed; onAttach picks it up only if the context implements it.
     */
    public interface OnCollegeDocumentsFragmentInteractionListener {
        void onCollegeDocumentsSelected(List<CollegeDocument> selectedCollegeDocuments);
    }

    private OnCollegeDocumentsFragmentInteractionListener listener;
    /**
     * Non-null from onCreateView until onDestroyView. Network callbacks and the cover methods use
     * it as the sign that the bound views still exist.
     */
    private Unbinder unbinder;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.empty_message_text_view) AppCompatTextView emptyMessageTextView;
    @BindView(R.id.loading_mask) RelativeLayout loadingMask;
    @BindView(R.id.bottom_cover_layout) RelativeLayout bottomCoverLayout;
    @BindView(R.id.selected_document_count_text_view) AppCompatTextView selectedDocumentCountTextView;
    /**
     * newInstance always stores a list under this key, an empty one when given null. The adapter
     * later replaces this field with its own list through onChangedSelectedCollegeDocuments.
     */
    private List<CollegeDocument> selectedCollegeDocuments;
    /**
     * Set when an animation starts, not when it ends. A show request during a running show, or a
     * hide during a running hide, therefore does not restart the animation.
     */
    private boolean showBottomCover;
    private Animation showBottomCoverAnimation;
    private Animation hideBottomCoverAnimation;
    /**
     * Null means no college overview filter; onCreate turns the -1 "absent" value into null.
     */
    private Long collegeOverviewId;
    private String keyword;
    private List<CollegeCategory> categories;
    private List<Prefecture> prefectures;
    /**
     * Holds at most one element, built from the single division argument, and stays null when no
     * division was given.
     */
    private List<CollegeDivision> divisions;

    /**
     * Each constant's toString(), which is its name since none overrides it, is used as the Bundle
     * key. Renaming a constant therefore changes the key.
     */
    private enum ArgKey {
        COLLEGE_OVERVIEW_ID,
        KEYWORD,
        DIVISION,
        CATEGORIES,
        PREFECTURES,
        SELECTED_COLLEGE_DOCUMENTS
    }

    public CollegeDocumentsFragment() {}

    /**
     * Lists are copied into ArrayList because putSerializable needs a Serializable value. For
     * example, categories [A, B] is stored as a new ArrayList [A, B], and later changes to the
     * caller's list do not reach the arguments.
     */
    public static CollegeDocumentsFragment newInstance(
            @Nullable Long collegeOverviewId,
            @Nullable String keyword,
            @Nullable CollegeDivision division,
            @Nullable List<CollegeCategory> categories,
            @Nullable List<Prefecture> prefectures,
            @Nullable List<CollegeDocument> selectedCollegeDocuments
    ) {
        final CollegeDocumentsFragment fragment = new CollegeDocumentsFragment();
        final Bundle arguments = new Bundle();
        // A null id is not stored at all; onCreate reads the missing key back as -1 and turns it
        // into null.
        if (collegeOverviewId != null) { arguments.putLong(ArgKey.COLLEGE_OVERVIEW_ID.toString(), collegeOverviewId); }
        arguments.putString(ArgKey.KEYWORD.toString(), keyword);
        arguments.putSerializable(ArgKey.DIVISION.toString(), division);
        if (categories != null) { arguments.putSerializable(ArgKey.CATEGORIES.toString(), new ArrayList<>(categories)); }
        if (prefectures != null) { arguments.putSerializable(ArgKey.PREFECTURES.toString(), new ArrayList<>(prefectures)); }
        // Replacing null with an empty list lets onCreateView call size() without a check: null
        // gives 0, and the cover stays hidden.
        List<CollegeDocument> collegeDocuments = selectedCollegeDocuments == null ? new ArrayList<CollegeDocument>() : selectedCollegeDocuments;
        arguments.putSerializable(ArgKey.SELECTED_COLLEGE_DOCUMENTS.toString(), new ArrayList<>(collegeDocuments));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getLong returns the default -1 when the key was never put. For example,
            // newInstance(null, ...) yields -1 here, and the check below makes it null.
            this.collegeOverviewId = getArguments().getLong(ArgKey.COLLEGE_OVERVIEW_ID.toString(), -1);
            this.keyword = getArguments().getString(ArgKey.KEYWORD.toString());
            // Unchecked casts: these read back the ArrayLists put by newInstance, and null where a
            // list was not given.
            this.categories = (ArrayList<CollegeCategory>) getArguments().getSerializable(ArgKey.CATEGORIES.toString());
            this.prefectures = (ArrayList<Prefecture>) getArguments().getSerializable(ArgKey.PREFECTURES.toString());
            this.selectedCollegeDocuments = (ArrayList<CollegeDocument>) getArguments().getSerializable(ArgKey.SELECTED_COLLEGE_DOCUMENTS.toString());
            // A negative id means no college overview was given.
            if (this.collegeOverviewId < 0) { this.collegeOverviewId = null; }
            CollegeDivision division = (CollegeDivision) getArguments().getSerializable(ArgKey.DIVISION.toString());
            // A division D becomes the list [D] for the search call; without one, divisions stays
            // null.
            if (division != null) { this.divisions = Collections.singletonList(division); }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_college_documents, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Sends the screen name to Tracker each time the view is created, which includes
        // re-creation after the view was destroyed.
        Tracker.tracking("DocumentRequestSearchResult/Screen");

        // Shows the starting selection count, 0 for a fresh search, before any change arrives from
        // the adapter.
        selectedDocumentCountTextView.setText(String.valueOf(selectedCollegeDocuments.size()));

        showBottomCoverAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.college_documents_bottom_cover_show);
        // The cover is made visible at the start, so its slide-in can be seen. showBottomCover is
        // set here, so hideBottomCover can interrupt a running show.
        showBottomCoverAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                showBottomCover = true;
                bottomCoverLayout.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationEnd(Animation animation) {

            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        hideBottomCoverAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.college_documents_bottom_cover_hide);
        // The flag is cleared at the start, so a show can follow at once. The view becomes GONE
        // only when the animation ends, so the slide-out stays visible until then.
        hideBottomCoverAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                showBottomCover = false;
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                bottomCoverLayout.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // The 20 matches the 20 passed to search in getData. The last argument is true only when
        // the fragment starts with a non-empty selection.
        recyclerView.setAdapter(new CollegeDocumentListAdapter(
                getActivity(),
                getString(R.string.college_document_select_announce),
                selectedCollegeDocuments,
                this,
                20,
                selectedCollegeDocuments.size() != 0));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Casts the layout manager set on the previous line, so setLayoutManager must stay before
        // this line or the cast gets null.
        EndlessScrollListener endlessScrollListener = new EndlessScrollListener(5, (LinearLayoutManager) recyclerView.getLayoutManager());
        endlessScrollListener.setOnLoadMoreListener(this);
        recyclerView.addOnScrollListener(endlessScrollListener);

        // Hides the cover while the list is moving and brings it back when scrolling stops. A step
        // of dy = 12 or dy = -12 hides it; dy = 8 does not.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // showBottomCover checks the selection itself, so reaching idle with nothing
                // selected leaves the cover hidden.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    showBottomCover();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (Math.abs(dy) > 10) {
                    hideBottomCover();
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Only the first page is requested here; EndlessScrollListener asks for later pages
        // through onLoadMore.
        getData(1);

        return view;
    }

    /**
     * Marks the adapter as loading, then sends the search asynchronously. The callback may run
     * after onDestroyView, so each branch first checks that unbinder is still set.
     */
    private void getData(int page) {
        ((CollegeDocumentListAdapter)recyclerView.getAdapter()).loading(true);

        NetworkManager.instance().service(CollegeDocsService.class).search(
                collegeOverviewId,
                keyword,
                prefectures,
                divisions,
                categories,
                20,
                page
        ).enqueue(new Callback<CollegeDocsResponse>() {
            @Override
            public void onResponse(Call<CollegeDocsResponse> call, Response<CollegeDocsResponse> response) {
                if (response.isSuccessful() && unbinder != null) {
                    // A total of 0 reveals the empty message; nothing in this class hides it
                    // again.
                    if (response.body().totalItem == 0) {
                        emptyMessageTextView.setVisibility(View.VISIBLE);
                    }
                    ((CollegeDocumentListAdapter) recyclerView.getAdapter()).addCollegeDocuments(response.body().collegeDocs);
                    ((CollegeDocumentListAdapter) recyclerView.getAdapter()).loading(false);
                    // The full-screen mask is hidden after the first response; later pages only
                    // toggle the adapter's loading state.
                    loadingMask.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<CollegeDocsResponse> call, Throwable t) {
                // A failed request still ends the loading state and removes the mask, so the list
                // does not stay blocked.
                if (unbinder != null) {
                    ((CollegeDocumentListAdapter) recyclerView.getAdapter()).loading(false);
                    loadingMask.setVisibility(View.GONE);
                }

            }
        });
    }

    private void showBottomCover() {
        // All three checks must pass: views bound, cover not already shown, and at least one
        // document selected. With 0 selected, showing is refused even when scrolling stops.
        if (unbinder != null && !showBottomCover && selectedCollegeDocuments.size() != 0) {
            this.bottomCoverLayout.startAnimation(showBottomCoverAnimation);
        }
    }

    private void hideBottomCover() {
        // Only animates when the cover is shown, so repeated scroll events during one hide do not
        // restart it.
        if (unbinder != null && showBottomCover) {
            this.bottomCoverLayout.startAnimation(hideBottomCoverAnimation);
        }
    }

    @OnClick(R.id.request_button)
    void requestButtonClickListener() {
        // Passes the field's current list, which after any change is the list the adapter
        // supplied, not a copy.
        if (listener != null) { listener.onCollegeDocumentsSelected(selectedCollegeDocuments); }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnCollegeDocumentsFragmentInteractionListener) {
            listener = (OnCollegeDocumentsFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a request button press after detach does not reach the old host.
        listener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep unbind() from running twice, which would throw. The reset
        // also tells pending network callbacks that the views are gone.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onLoadMore(int currentPage) {
        // The page number from EndlessScrollListener is passed straight through as the request's
        // page.
        getData(currentPage);
    }

    @Override
    public void onChangedSelectedCollegeDocuments(List<CollegeDocument> selectedCollegeDocuments) {
        // Takes the adapter's list as the new selection. The cover and the adapter's bottom space
        // are switched together, so the last rows are not hidden under the cover.
        this.selectedCollegeDocuments = selectedCollegeDocuments;
        selectedDocumentCountTextView.setText(String.valueOf(selectedCollegeDocuments.size()));
        if (selectedCollegeDocuments.size() != 0) {
            showBottomCover();
            ((CollegeDocumentListAdapter) recyclerView.getAdapter()).needBottomSpace(true);
        } else {
            hideBottomCover();
            ((CollegeDocumentListAdapter) recyclerView.getAdapter()).needBottomSpace(false);
        }
    }
}
