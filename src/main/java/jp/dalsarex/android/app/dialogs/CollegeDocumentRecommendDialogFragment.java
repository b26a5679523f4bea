/*
 * Shows a list of recommended college documents in an alert dialog and reports the user's choice
 * to the host. newInstance stores the list in the arguments, and onCreateDialog reads it back,
 * inflates the layout, binds the views and fills a CollegeDocumentListAdapter that has this
 * fragment as its interaction listener. Selection changes arrive through
 * onChangedSelectedCollegeDocuments and are kept in a field. The positive button hands that field
 * to the host listener picked up in onAttach, while the negative button hands over null.
 */
package jp.dalsarex.android.app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.adapters.CollegeDocumentListAdapter;
import jp.dalsarex.android.app.models.CollegeDocument;

public class CollegeDocumentRecommendDialogFragment extends DialogFragment
        implements DialogInterface.OnClickListener,
        CollegeDocumentListAdapter.OnCollegeDocumentListAdapterInteractionListener {

    @BindView(R.id.header_title_text_view)
    AppCompatTextView headerTitleTextView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private Unbinder unbinder;
    /**
     * Filled only from the arguments in onCreateDialog; it is the list the adapter displays.
     */
    private List<CollegeDocument> recommendCollegeDocuments;
    /**
     * Assigned only by the adapter callback, so it stays null until the adapter reports a
     * selection; the positive button passes whatever is held at click time.
     */
    private List<CollegeDocument> selectedCollegeDocuments;

    /**
     * Set in onAttach only when the host context implements the interface and cleared in onDetach;
     * while it is null, clicks are not reported.
     */
    private OnCollegeDocumentRecommendDialogClickListener listener;

    public static CollegeDocumentRecommendDialogFragment newInstance(
            @NonNull List<CollegeDocument> recommendCollegeDocuments) {
        CollegeDocumentRecommendDialogFragment fragment = new CollegeDocumentRecommendDialogFragment();
        Bundle args = new Bundle();
        // The list is copied into an ArrayList because the Bundle needs a Serializable value and
        // the List interface does not guarantee one; the enum constant's name is the key.
        args.putSerializable(ArgKey.RECOMMEND_COLLEGE_DOCUMENTS.toString(),
                new ArrayList<>(recommendCollegeDocuments));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments recommendCollegeDocuments stays null, and that null is what
        // addCollegeDocuments receives below.
        if (getArguments() != null) {
            @SuppressWarnings("unchecked")
            List<CollegeDocument> collegeDocuments = (ArrayList<CollegeDocument>) getArguments()
                    .getSerializable(ArgKey.RECOMMEND_COLLEGE_DOCUMENTS.toString());
            recommendCollegeDocuments = collegeDocuments;
        }

        // Build dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setPositiveButton("選択した資料を追加", this)
                .setNegativeButton("追加しない", this);
        View view = getActivity().getLayoutInflater()
                .inflate(R.layout.fragment_college_document_recommend_dialog, null);
        // Binding must come before the next lines, which use the bound header and recycler views;
        // the Unbinder is kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);

        headerTitleTextView.setText("Studyplusのおすすめ");

        // Recycler viewの設定
        recyclerView.setAdapter(new CollegeDocumentListAdapter(
                getContext(), null, null, this, null, false));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        ((CollegeDocumentListAdapter) recyclerView.getAdapter()).addCollegeDocuments(
                recommendCollegeDocuments);

        builder.setView(view);

        return builder.create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a second onDestroyView call harmless, since unbinding
        // twice throws.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof OnCollegeDocumentRecommendDialogClickListener) {
            listener = (OnCollegeDocumentRecommendDialogClickListener)context;
        }
    }

    @Override public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both buttons route here because the builder registered this fragment for each;
        // AlertDialog closes the dialog after either click by default, and other values of which
        // are ignored.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                if (listener != null) {
                    listener.onCollegeDocumentRecommendDialogButtonClick(
                            selectedCollegeDocuments);
                }
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                if (listener != null) {
                    // The negative button always reports null, and the host receives it through
                    // the same method the positive button uses.
                    listener.onCollegeDocumentRecommendDialogButtonClick(
                            null);
                }
                break;
        }
    }

    /**
     * Replaces the stored selection with each report from the adapter, keeping the adapter's list
     * reference rather than a copy.
     */
    @Override public void onChangedSelectedCollegeDocuments(
            List<CollegeDocument> selectedCollegeDocuments) {
        this.selectedCollegeDocuments = selectedCollegeDocuments;
    }

    public interface OnCollegeDocumentRecommendDialogClickListener {
        void onCollegeDocumentRecommendDialogButtonClick(List<CollegeDocument> collegeDocuments);
    }

    /**
     * Constant names, via toString, form the argument keys shared by newInstance and
     * onCreateDialog.
     */
    private enum ArgKey {
        RECOMMEND_COLLEGE_DOCUMENTS,
    }
}
