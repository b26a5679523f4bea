/*
 * Shows the user's bookshelf filtered by a status chosen from a spinner, and opens the
 * study-record screen when a bookshelf learning material is selected. onCreateView restores the
 * status from saved state or defaults to IN_PROGRESS, fills the spinner, and on each selection
 * sends a tracking event and passes the status to MyBookshelfView; onSaveInstanceState stores it
 * again. Between onResume and onPause the fragment listens on the RxBusProvider bus for
 * BookshelfItemEvent. Scroll deltas from the bookshelf view go to the host context when it
 * implements OnHomePostFragmentInteractionListener.
 */
package jp.dalsarex.android.app.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.StudyRecordCreateActivity;
import jp.dalsarex.android.app.adapters.HomeSpinnerAdapter;
import jp.dalsarex.android.app.enums.BookshelfStatus;
import jp.dalsarex.android.app.enums.TrackerType;
import jp.dalsarex.android.app.events.BookshelfItemEvent;
import jp.dalsarex.android.app.models.BookshelfLearningMaterial;
import jp.dalsarex.android.app.utils.RxBusProvider;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.MyBookshelfView;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class HomePostFragment extends Fragment implements MyBookshelfView.OnMyBookshelfScrollListener {

    /**
     * Bundle key under which the selected status survives recreation.
     */
    private static final String KEY_BOOKSHELF_STATUS = "key_bookshelf_status";

    private Unbinder unbinder;
    /**
     * Stays null when the host context does not implement the interface; scroll events are then
     * dropped.
     */
    private OnHomePostFragmentInteractionListener listener;

    /**
     * Recreated in every onResume and unsubscribed in onPause.
     */
    private CompositeSubscription compositeSubscription;

    /**
     * Null until onCreateView runs; afterwards restored from saved state or IN_PROGRESS, then
     * updated on each spinner selection.
     */
    private BookshelfStatus status;

    @BindView(R.id.my_bookshelf_view)
    MyBookshelfView myBookshelfView;
    @BindView(R.id.status_spinner)
    Spinner statusSpinner;

    public static HomePostFragment newInstance() {
        return new HomePostFragment();
    }

    public HomePostFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_post, container, false);
        unbinder = ButterKnife.bind(this, view);

        if (savedInstanceState != null) {
            status = (BookshelfStatus) savedInstanceState.getSerializable(KEY_BOOKSHELF_STATUS);
        } else {
            status = BookshelfStatus.IN_PROGRESS;
        }

        HomeSpinnerAdapter adapter = new HomeSpinnerAdapter(getContext());
        // Spinner positions map to statuses by enum order, so this list must follow the order of
        // BookshelfStatus.values().
        adapter.addAll(BookshelfStatus.getBookshelfStatusStringList(getResources()));
        statusSpinner.setAdapter(adapter);
        statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position p selects values()[p], e.g. position 0 gives the first declared status.
                // Any status other than the three cases below reaches the view without a tracking
                // event.
                status = BookshelfStatus.values()[position];
                switch (status) {
                    case IN_PROGRESS:
                        Tracker.tracking("Bookshelf/Screen", "Type", "Studying",
                                "Mode", "BrouseMyBookshelf", TrackerType.ALL);
                        break;
                    case CLOSED:
                        Tracker.tracking("Bookshelf/Screen", "Type", "Completed",
                                "Mode", "BrouseMyBookshelf", TrackerType.ALL);
                        break;
                    case OPEN:
                        Tracker.tracking("Bookshelf/Screen", "Type", "StandBy",
                                "Mode", "BrouseMyBookshelf", TrackerType.ALL);
                        break;
                }
                myBookshelfView.setStatus(status);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Nothing
            }
        });
        if (status != null) {
            // Selecting by ordinal uses the same position mapping, so a restored status shows as
            // its matching spinner entry.
            statusSpinner.setSelection(status.ordinal());
        }

        myBookshelfView.setOnMyBookshelfScrollListener(this);

        return view;
    }

    @Override
    public void onResume() {
        // A fresh CompositeSubscription is needed because in RxJava 1 one that was unsubscribed in
        // onPause immediately unsubscribes anything added to it later.
        compositeSubscription = new CompositeSubscription();
        // Events are delivered on the main thread so the handler can start activities; objects on
        // the bus that are not BookshelfItemEvent are ignored.
        compositeSubscription.add(RxBusProvider.bus()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object event) {
                        if (event instanceof BookshelfItemEvent) {
                            bookshelfItemEventListener((BookshelfItemEvent) event);
                        }
                    }
                }));

        // The bookshelf view is reloaded on every resume, including the first one after
        // onCreateView.
        myBookshelfView.reload();

        super.onResume();
    }

    @Override
    public void onPause() {
        // Pairs with onResume, so bus events are handled only while the fragment is resumed.
        compositeSubscription.unsubscribe();
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnHomePostFragmentInteractionListener) {
            listener = (OnHomePostFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_BOOKSHELF_STATUS, status);
    }

    @Override
    public void onScrollListener(int dy) {
        if (listener != null) {
            listener.onHomePostFragmentScroll(dy);
        }
    }

    /**
     * Returns the current filter, or null when called before onCreateView.
     */
    public BookshelfStatus bookshelfStatus() {
        return status;
    }

    private void bookshelfItemEventListener(BookshelfItemEvent event) {
        // Only SELECT_LEARNING_MATERIAL is acted on: its item is cast to BookshelfLearningMaterial
        // and passed to StudyRecordCreateActivity under a literal extra key, which the activity
        // has to read by the same name.
        switch (event.getType()) {
            case SELECT_LEARNING_MATERIAL:
                BookshelfLearningMaterial bookshelfLearningMaterial =
                        (BookshelfLearningMaterial) event.getItem();
                // 本棚から記録を投稿する
                Tracker.tracking("Bookshelf/PostStudyRecord/WithMaterial");
                Intent intent = new Intent(getContext(), StudyRecordCreateActivity.class);
                intent.putExtra("key_bookshelf_learning_material",
                        bookshelfLearningMaterial);
                getContext().startActivity(intent);
                break;
        }
    }

    /**
     * Implemented by the host context to receive the scroll delta dy forwarded from the bookshelf
     * view.
     */
    public interface OnHomePostFragmentInteractionListener {
        void onHomePostFragmentScroll(int dy);
    }
}
