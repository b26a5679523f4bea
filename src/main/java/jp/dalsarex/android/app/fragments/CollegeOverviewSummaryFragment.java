/*
 * Shows a summary of one college overview read from the fragment arguments, hiding each section
 * whose data is absent and filling the campus, contact and URL cards from that object. onCreate
 * reads the CollegeOverview, and onCreateView inflates the layout, binds views through ButterKnife
 * (CollegeOverviewSummaryFragment_ViewBinding) and sets visibility and text from the overview. The
 * click handlers open detail activities with the same object, some after sending tracking events.
 * The Unbinder created in onCreateView is released in onDestroyView, so the bound views are usable
 * only between those two callbacks.
 */
package jp.dalsarex.android.app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.Space;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.CollegeDocumentRequestActivity;
import jp.dalsarex.android.app.CollegeOverviewActivity;
import jp.dalsarex.android.app.CollegeOverviewAppealActivity;
import jp.dalsarex.android.app.CollegeOverviewBasicInformationActivity;
import jp.dalsarex.android.app.CollegeOverviewCampusesActivity;
import jp.dalsarex.android.app.CollegeOverviewDepartmentActivity;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.CollegeOverview;
import jp.dalsarex.android.app.models.CollegeOverviewContact;
import jp.dalsarex.android.app.utils.Joiner;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.parts.CollegeOverviewCampusPartView;

public class CollegeOverviewSummaryFragment extends Fragment {

    private Unbinder unbinder;

    /**
     * Set only in onCreate from the arguments; every view setup step and click handler reads it,
     * and most handlers pass it whole to a detail activity.
     */
    private CollegeOverview collegeOverview;

    @BindView(R.id.appeal_text_view)
    AppCompatTextView appealTextView;
    @BindView(R.id.basic_information_text_view)
    AppCompatTextView basicInformationTextView;
    @BindView(R.id.document_text_view)
    AppCompatTextView documentTextView;
    @BindView(R.id.campus_card_view)
    CardView campusCardView;
    @BindView(R.id.campus_more_button)
    AppCompatButton campusMoreButton;
    @BindView(R.id.campus_view)
    CollegeOverviewCampusPartView campusView;
    @BindView(R.id.contact_card_view)
    CardView contactCardView;
    @BindView(R.id.contact_detail_text_view)
    AppCompatTextView contactDetailTextView;
    @BindView(R.id.url_card_view)
    CardView urlCardView;
    @BindView(R.id.url_detail_text_view)
    AppCompatTextView urlDetailTextView;
    @BindView(R.id.bottom_space)
    Space bottomSpace;

    /**
     * Platform line separator: one between the fields of a contact, two between contacts.
     */
    private static String BR = System.getProperty("line.separator");

    public CollegeOverviewSummaryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The key must match the one the caller used when putting the overview into the
            // arguments; the value comes back as a Serializable and is cast.
            collegeOverview = (CollegeOverview)
                    getArguments().getSerializable(CollegeOverviewActivity.ArgKey.COLLEGE_OVERVIEW.toString());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_college_overview_summary, container, false);
        // Binding must happen before any bound field below is touched; the returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // アピールの表示制御
        if (collegeOverview.appeals == null || collegeOverview.appeals.size() == 0) {
            // Visibility is set in both branches, so the layout default does not matter for this
            // view.
            appealTextView.setVisibility(View.GONE);
        } else {
            appealTextView.setVisibility(View.VISIBLE);
        }

        // 基本情報の表示制御
        if (TextUtils.isEmpty(collegeOverview.studentsDetail)
                && TextUtils.isEmpty(collegeOverview.studentsSexDetail)
                && TextUtils.isEmpty(collegeOverview.presidentName)
                && TextUtils.isEmpty(collegeOverview.foundedYear)
                && TextUtils.isEmpty(collegeOverview.professorsDetail)) {
            // Hidden only when all five basic fields are empty; if any one is set, the view keeps
            // its layout visibility, because nothing here sets it to VISIBLE.
            basicInformationTextView.setVisibility(View.GONE);
        }

        // 大学資料請求不可の場合は非表示、また、web誘導の場合は非表示
        if (!collegeOverview.hasDocuments || collegeOverview.conversionType.equals("web")) {
            // Either condition alone hides the request view, e.g. hasDocuments true with
            // conversionType "web" still hides it.
            documentTextView.setVisibility(View.GONE);
        }

        // 大学資料請求可能な場合、もしくはweb誘導の場合は下部に余白をあける
        if (!collegeOverview.hasDocuments && !collegeOverview.conversionType.equals("web")) {
            // Example: hasDocuments false with "web" keeps the space even though the request view
            // above is hidden; hasDocuments false with any other type hides both.
            bottomSpace.setVisibility(View.GONE);
        }

        // キャンパス情報の表示制御
        if (collegeOverview.campuses == null || collegeOverview.campuses.size() == 0) {
            campusCardView.setVisibility(View.GONE);
        } else {
            campusCardView.setVisibility(View.VISIBLE);
            // Only the first campus is shown inline; the full list is reached through the more
            // button.
            campusView.bind(collegeOverview.campuses.get(0));
            if (collegeOverview.campuses.size() == 1) {
                // With exactly one campus the more button is hidden; with more than one it keeps
                // its layout visibility.
                campusMoreButton.setVisibility(View.GONE);
            }
        }

        // お問い合わせ情報の表示制御
        if (collegeOverview.contacts == null || collegeOverview.contacts.size() == 0) {
            contactCardView.setVisibility(View.GONE);
        } else {
            contactCardView.setVisibility(View.VISIBLE);
            // Holds one joined text block per contact, in list order.
            List<String> details = new ArrayList<>();
            for (CollegeOverviewContact contact : collegeOverview.contacts) {
                List<String> detail = new ArrayList<>();
                // The postal code is used only when it has exactly seven characters, split after
                // the third: "1234567" goes to format_postal_code as "123" and "4567"; any other
                // length is left out entirely.
                if (!TextUtils.isEmpty(contact.zipCode) && contact.zipCode.length() == 7)
                    detail.add(getString(R.string.format_postal_code,
                            contact.zipCode.substring(0, 3),
                            contact.zipCode.substring(3)));
                if (!TextUtils.isEmpty(contact.address)) detail.add(contact.address);
                if (!TextUtils.isEmpty(contact.addressee)) detail.add(contact.addressee);
                // Telephone and fax go through their own format strings; empty fields are skipped,
                // so a contact with only an address yields a single line.
                if (!TextUtils.isEmpty(contact.telephoneNumber))
                    detail.add(getString(R.string.format_telephone_number, contact.telephoneNumber));
                if (!TextUtils.isEmpty(contact.faxNumber))
                    detail.add(getString(R.string.format_fax, contact.faxNumber));

                details.add(Joiner.stringJoiner(detail, BR));
            }
            // Two separators leave a blank line between contact blocks; e.g. two contacts with
            // address and telephone give address, telephone, blank line, address, telephone.
            contactDetailTextView.setText(Joiner.stringJoiner(details, BR + BR));
        }

        // サイトURL情報の表示制御
        if (TextUtils.isEmpty(collegeOverview.siteUrl) && TextUtils.isEmpty(collegeOverview.siteUrlSp)) {
            urlCardView.setVisibility(View.GONE);
        } else {
            urlCardView.setVisibility(View.VISIBLE);
            // siteUrlSp wins when both are set; siteUrl is shown only when siteUrlSp is empty.
            if (!TextUtils.isEmpty(collegeOverview.siteUrlSp)) {
                urlDetailTextView.setText(collegeOverview.siteUrlSp);
            } else {
                urlDetailTextView.setText(collegeOverview.siteUrl);
            }
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a repeat call harmless, since the binding's unbind throws
        // IllegalStateException on a second call.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * ButterKnife wires these handlers in the binding class; each one builds the target activity's
     * intent through its createIntent factory.
     */
    @OnClick(R.id.department_text_view)
    void departmentTextViewClickListener() {
        Intent intent = CollegeOverviewDepartmentActivity.createIntent(getContext(), collegeOverview);
        startActivity(intent);
    }

    @OnClick(R.id.appeal_text_view)
    void appealTextViewClickListener() {
        Intent intent = CollegeOverviewAppealActivity.createIntent(getContext(), collegeOverview);
        startActivity(intent);
    }

    @OnClick(R.id.basic_information_text_view)
    void basicInformationTextViewClickListener() {
        Intent intent = CollegeOverviewBasicInformationActivity.createIntent(getContext(), collegeOverview);
        startActivity(intent);
    }

    @OnClick(R.id.document_text_view)
    void documentTextViewClickListener() {
        // The event carries the overview id and name; the request screen is then opened with only
        // the id.
        Tracker.tracking("CollegeOverview/Table/DocumentRequest",
                "CollegeOverviewId", String.valueOf(collegeOverview.id),
                "CollegeOverviewName", collegeOverview.name);
        Intent intent = CollegeDocumentRequestActivity.createIntent(getContext(), collegeOverview.id, null);
        startActivity(intent);
    }

    @OnClick(R.id.campus_more_button)
    void campusMoreButtonClickListener() {
        // Two tracking events are sent, a generic more-button event and a campus screen event with
        // the overview id and name, before the campus list opens.
        Tracker.tracking("/More", "Type", "CollegeOverviewCampus");
        Tracker.tracking("CollegeCampus/Screen",
                "CollegeOverviewId", String.valueOf(collegeOverview.id),
                "CollegeOverviewName", collegeOverview.name);
        Intent intent = CollegeOverviewCampusesActivity.createIntent(getContext(), collegeOverview);
        startActivity(intent);
    }
}
