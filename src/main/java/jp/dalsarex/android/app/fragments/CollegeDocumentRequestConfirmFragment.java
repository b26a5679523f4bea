/*
 * Shows the college documents chosen on the previous step, lets the user toggle each one, loads
 * the delivery address, and hands the final selection to the host activity. The selection arrives
 * as a serialized list in the arguments and is unpacked in onCreate. onCreateView binds it to the
 * fixed view slots, and the confirm button reads it again. The address request is sent on every
 * onResume and cancelled in onPause, and its callbacks fill the address card through
 * bindUserDestination. The host receives the result only if it implements the listener interface,
 * which onAttach checks.
 */
package jp.dalsarex.android.app.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.dalsarex.android.app.DeliveryInformationInputActivity;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.StaticWebContentActivity;
import jp.dalsarex.android.app.enums.Prefecture;
import jp.dalsarex.android.app.models.CollegeDocument;
import jp.dalsarex.android.app.models.UserDestination;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.UserDestinationsService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.Joiner;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.parts.CollegeDocumentPartView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollegeDocumentRequestConfirmFragment extends Fragment {

    /**
     * This is the separator placed between the address parts, so each part lands on its own line
     * in the destination text.
     */
    private static String BR = System.getProperty("line.separator");
    /**
     * Stays null until an address request succeeds, and the confirm button checks it before
     * anything else.
     */
    private UserDestination userDestination;
    /**
     * Taps flip the selected flag on these objects and the confirm button reads those flags, so
     * this list is the only record of the user's choice.
     */
    private List<CollegeDocument> selectedCollegeDocuments;

    @BindView(R.id.caution_text_view)
    AppCompatTextView cautionTextView;

    /**
     * These are the 26 tappable slot containers. Index i here pairs with index i in
     * collegeDocumentViews, so both lists must keep the same order and length.
     */
    @BindViews({R.id.college_document_layout_1, R.id.college_document_layout_2,
            R.id.college_document_layout_3, R.id.college_document_layout_4,
            R.id.college_document_layout_5, R.id.college_document_layout_6,
            R.id.college_document_layout_7, R.id.college_document_layout_8,
            R.id.college_document_layout_9, R.id.college_document_layout_10,
            R.id.college_document_layout_11, R.id.college_document_layout_12,
            R.id.college_document_layout_13, R.id.college_document_layout_14,
            R.id.college_document_layout_15, R.id.college_document_layout_16,
            R.id.college_document_layout_17, R.id.college_document_layout_18,
            R.id.college_document_layout_19, R.id.college_document_layout_20,
            R.id.college_document_layout_21, R.id.college_document_layout_22,
            R.id.college_document_layout_23, R.id.college_document_layout_24,
            R.id.college_document_layout_25, R.id.college_document_layout_26})
    List<FrameLayout> collegeDocumentLayouts;

    /**
     * These are the part views inside the slots above, matched to them by index.
     */
    @BindViews({R.id.college_document_view_1, R.id.college_document_view_2,
            R.id.college_document_view_3, R.id.college_document_view_4,
            R.id.college_document_view_5, R.id.college_document_view_6,
            R.id.college_document_view_7, R.id.college_document_view_8,
            R.id.college_document_view_9, R.id.college_document_view_10,
            R.id.college_document_view_11, R.id.college_document_view_12,
            R.id.college_document_view_13, R.id.college_document_view_14,
            R.id.college_document_view_15, R.id.college_document_view_16,
            R.id.college_document_view_17, R.id.college_document_view_18,
            R.id.college_document_view_19, R.id.college_document_view_20,
            R.id.college_document_view_21, R.id.college_document_view_22,
            R.id.college_document_view_23, R.id.college_document_view_24,
            R.id.college_document_view_25, R.id.college_document_view_26})
    List<CollegeDocumentPartView> collegeDocumentViews;

    @BindView(R.id.destination_input_text_view)
    AppCompatTextView destinationInputTextView;

    @BindView(R.id.destination_text_view)
    AppCompatTextView destinationTextView;

    /**
     * Covers the address card until the first response or failure reaches bindUserDestination.
     */
    @BindView(R.id.destination_loading_mask)
    RelativeLayout destinationLoadingMask;

    private Unbinder unbinder;
    /**
     * Kept so onPause can cancel a request that is still in flight.
     */
    private Call<UserDestination> destinationCall;

    /**
     * Constants become Bundle keys through toString, so renaming one changes the stored key.
     */
    private enum ArgKey {
        SELECTED_COLLEGE_DOCUMENTS,
    }

    /**
     * Wraps the list in an ArrayList, which is Serializable, before storing it. The cast in
     * onCreate relies on this exact type.
     */
    public static CollegeDocumentRequestConfirmFragment newInstance(@NonNull List<CollegeDocument> selectedCollegeDocuments) {
        CollegeDocumentRequestConfirmFragment fragment = new CollegeDocumentRequestConfirmFragment();
        Bundle args = new Bundle();
        args.putSerializable(ArgKey.SELECTED_COLLEGE_DOCUMENTS.toString(), new ArrayList<>(selectedCollegeDocuments));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the list stays null, and bindCollegeDocument then returns without
        // touching any slot.
        if (getArguments() != null) {
            //noinspection unchecked
            this.selectedCollegeDocuments = (ArrayList<CollegeDocument>)
                    getArguments().getSerializable(ArgKey.SELECTED_COLLEGE_DOCUMENTS.toString());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_college_document_request_confirm, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Chooses the tracking screen name by whether Preferences reports this as the user's first
        // document request.
        if (Preferences.collegeDocumentFirstRequest(getContext())) {
            Tracker.tracking("DocumentRequestConfirmation/Screen/First");
        } else {
            Tracker.tracking("DocumentRequestConfirmation/Screen");
        }
        // 表示する取得ドキュメントの設定
        bindCollegeDocument();
        // 注意書きのセット
        cautionTextView.setText(Html.fromHtml(getString(R.string.college_document_caution)));
        // モバッチョリンクの貼り付け
        SpannableString caution = new SpannableString(Html.fromHtml(getString(R.string.college_document_caution)));
        // The caution HTML is parsed again into a SpannableString so a clickable span can cover
        // the text matched by a pattern held in resources. The resource string is compiled as a
        // regex, so its special characters act as regex syntax. The setText below then replaces
        // the plain text set just above.
        Pattern pattern = Pattern.compile(getString(R.string.college_document_caution_mobaccho));
        Matcher matcher = pattern.matcher(caution);
        // Only the first match becomes a link. If nothing matches, the caution text still shows,
        // just without a link.
        if (matcher.find()) {
            ClickableSpan span = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Tracker.tracking("Mobaccho/Screen");
                    Intent intent = StaticWebContentActivity.createIntent(getContext(),
                            "https://static-pages.example/static_pages/mobaccho.html");
                    startActivity(intent);
                }
            };
            // EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either of
            // its edges.
            caution.setSpan(span, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        cautionTextView.setText(caution);
        // LinkMovementMethod is what routes taps to the ClickableSpan; without it, onClick never
        // fires.
        cautionTextView.setMovementMethod(LinkMovementMethod.getInstance());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 配送先情報の取得
        destinationCall = NetworkManager.instance().service(UserDestinationsService.class).index();
        // Fetching again on every resume picks up an address entered in
        // DeliveryInformationInputActivity, which the destination card opens, once the user comes
        // back.
        destinationCall
                .enqueue(new Callback<UserDestination>() {
                    @Override
                    public void onResponse(Call<UserDestination> call, Response<UserDestination> response) {
                        // A response that arrives after onPause cancelled the call is dropped, so
                        // the views are not touched while the fragment is paused.
                        if (call.isCanceled()) return;
                        // A non-success status keeps any earlier userDestination, but still calls
                        // bindUserDestination so the loading mask is hidden.
                        if (response.isSuccessful()) {
                            userDestination = response.body();
                        }
                        bindUserDestination();
                    }

                    @Override
                    public void onFailure(Call<UserDestination> call, Throwable t) {
                        // A network failure also ends loading. The card shows the input prompt
                        // unless an earlier response already filled userDestination.
                        if (call.isCanceled()) return;
                        bindUserDestination();
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The request is issued again on the next resume.
        if (destinationCall != null) {
            destinationCall.cancel();
            destinationCall = null;
        }
    }

    /**
     * Hides every slot, then fills and shows slots in list order, one per document.
     */
    private void bindCollegeDocument() {
        // With a null or empty selection, this returns before the hiding loop, so the slots are
        // left as they are.
        if (selectedCollegeDocuments == null || selectedCollegeDocuments.size() == 0)
            return;
        // 一覧の隠蔽
        for (FrameLayout layout : collegeDocumentLayouts) {
            layout.setVisibility(View.GONE);
        }
        int countCollegeDocumentLayouts = collegeDocumentLayouts.size();
        int countSelectedCollegeDocuments = selectedCollegeDocuments.size();
        // Documents beyond the number of slots are neither shown nor togglable, but they stay in
        // the list. The confirm button still submits them if they are marked selected. For
        // example, 30 documents bind slots 0 to 25 only.
        int last = Math.min(countCollegeDocumentLayouts, countSelectedCollegeDocuments);
        for (int i = 0; i < last; i++) {
            final CollegeDocument collegeDocument = selectedCollegeDocuments.get(i);
            final CollegeDocumentPartView collegeDocumentPartView = collegeDocumentViews.get(i);
            // Each document is drawn with its current selected flag, so a flag set on an earlier
            // pass shows up again.
            collegeDocumentPartView.bind(collegeDocument, collegeDocument.selected, true);

            // The listener flips the flag on the shared CollegeDocument and redraws only that part
            // view; the confirm button later reads these flags.
            collegeDocumentLayouts.get(i).setOnClickListener(v -> {
                if (collegeDocument.selected) {
                    collegeDocument.selected = false;
                } else {
                    collegeDocument.selected = true;
                }
                collegeDocumentPartView.selected(collegeDocument.selected);
            });

            collegeDocumentLayouts.get(i).setVisibility(View.VISIBLE);
        }
    }

    // お届け先の表示
    private void bindUserDestination() {
        // A null destination counts as not filled out and shows the prompt to enter an address,
        // just as filledOut false does.
        if (userDestination != null && userDestination.filledOut) {
            // 配送先の表示
            destinationInputTextView.setVisibility(View.GONE);
            destinationTextView.setVisibility(View.VISIBLE);
            List<String> destinations = new ArrayList<>();
            // The postal code is split after its third character for the format string; for
            // example, "1234567" gives the arguments "123" and "4567". Codes shorter than 7
            // characters are left out, which also keeps substring(0, 3) from throwing.
            if (!TextUtils.isEmpty(userDestination.postalCode) && userDestination.postalCode.length() >= 7) {
                destinations.add(getString(
                        R.string.format_postal_code,
                        userDestination.postalCode.substring(0, 3),
                        userDestination.postalCode.substring(3)
                ));
            }
            String address = "";
            if (userDestination.prefecture != null) {
                // byCode returns null for an unknown code, and that case is skipped, so the
                // address is built without a prefecture.
                Prefecture prefecture = Prefecture.byCode(userDestination.prefecture);
                if (prefecture != null) {
                    address += prefecture.prefName();
                }
            }
            if (!TextUtils.isEmpty(userDestination.addressCity)) {
                address += userDestination.addressCity;
            }
            if (!TextUtils.isEmpty(userDestination.addressBuilding)) {
                address += userDestination.addressBuilding;
            }
            // The address and name strings are added even when empty, so the joined text may
            // contain an empty part.
            destinations.add(address);
            String name = "";
            if (!TextUtils.isEmpty(userDestination.lastName)) {
                name += userDestination.lastName;
            }
            if (!TextUtils.isEmpty(userDestination.firstName)) {
                name += userDestination.firstName;
            }
            destinations.add(name);
            // The telephone number and the postal code are the only parts that can be left out of
            // the list.
            if (!TextUtils.isEmpty((userDestination.telephoneNumber))) {
                destinations.add(getString(R.string.format_telephone_number, userDestination.telephoneNumber));
            }
            destinationTextView.setText(Joiner.stringJoiner(destinations, BR));
        } else {
            destinationInputTextView.setVisibility(View.VISIBLE);
            destinationTextView.setVisibility(View.GONE);
        }
        // The mask is hidden in both branches, so it disappears after the first callback whatever
        // the result.
        destinationLoadingMask.setVisibility(View.GONE);
    }

    @OnClick(R.id.destination_card_view)
    void destinationCardViewClickListener() {
        // When the user returns from this screen, onResume fetches the address again.
        Intent intent = DeliveryInformationInputActivity.createIntent(getActivity());
        startActivity(intent);
    }

    @OnClick(R.id.confirm_button)
    void confirmButtonClickListener() {
        // The address is checked first, so a user with no address sees that alert even if no
        // document is selected.
        if (userDestination == null || !userDestination.filledOut) {
            AlertDialogUtil.showAlertDialog(getContext(), null,
                    getString(R.string.college_document_alert_input_destination),
                    getString(android.R.string.ok), null, null, null);
            return;
        }

        // Keeps only the documents still marked selected, in their original order.
        List<CollegeDocument> confirmSelectedCollegeDocuments = new ArrayList<>();
        for (CollegeDocument collegeDocument : selectedCollegeDocuments) {
            if (collegeDocument.selected) {
                confirmSelectedCollegeDocuments.add(collegeDocument);
            }
        }

        if (confirmSelectedCollegeDocuments.size() == 0) {
            AlertDialogUtil.showAlertDialog(getContext(), null,
                    getString(R.string.college_document_alert_select_document),
                    getString(android.R.string.ok), null, null, null);
            return;
        }

        // If no host implements the interface, the confirmation is dropped without any message.
        if (listener != null) {
            listener.onConfirmed(confirmSelectedCollegeDocuments);
        }
    }

    // region Listener
    private OnCollegeDocumentRequestConfirmFragmentInteractionListener listener;

    public interface OnCollegeDocumentRequestConfirmFragmentInteractionListener {
        void onConfirmed(List<CollegeDocument> documents);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the context is checked, so a parent fragment that implements the interface is not
        // picked up.
        if (context instanceof OnCollegeDocumentRequestConfirmFragmentInteractionListener) {
            listener = (OnCollegeDocumentRequestConfirmFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a confirm tap after detaching does not reach an activity that has already
        // gone.
        listener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view references when the view is destroyed, since the fragment
        // itself may outlive it. The next onCreateView makes a new binding.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
    // endregion
}
