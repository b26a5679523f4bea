/*
 * Lets the user pick items from a grouped list inside an alert dialog, either one at a time or
 * several at once. newInstance stores the type, title, groups, optional preselected items and two
 * flags in the arguments. onCreateDialog restores them and builds a GroupedItemListAdapter whose
 * setup depends on multipleSelect. In single mode an item tap reports that one item and dismisses
 * the dialog; in multiple mode OK and Cancel buttons are added, and OK reports the adapter's
 * current selection. Every result goes to the host listener from onAttach together with the type,
 * so one host can serve several pickers.
 */
package jp.dalsarex.android.app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import java.util.Collections;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.adapters.GroupedItemListAdapter;
import jp.dalsarex.android.app.models.GroupedItemGroup;
import jp.dalsarex.android.app.models.GroupedItemItem;
import jp.dalsarex.android.app.utils.DividerItemDecoration;

/**
 * グループ分けされた項目の選択ダイアログ
 */
public class GroupedItemPickerDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    /**
     * ダイアログの種類
     */
    public enum Type {
        PREFECTURE,
        DESIRED_DEPARTMENT,
    }

    @BindView(R.id.header_title_text_view) AppCompatTextView headerTitleTextView;
    @BindView(R.id.bottom_shadow) View bottomShadow;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    private Unbinder unbinder;
    /**
     * Returned to the listener with each result so the host can tell which picker answered.
     */
    private Type type;
    private String title;
    private List<GroupedItemGroup> groups;
    private boolean needAllSelect;
    /**
     * Chooses between two modes: OK and Cancel buttons with the adapter's selection, or an
     * immediate result for each tap.
     */
    private boolean multipleSelect;

    private OnGroupedItemPickerDialogClickListener listener;

    /**
     * インスタンスを生成して返す
     *
     * @param type             ダイアログの種類
     * @param dialogTitle      ダイアログのタイトル
     * @param groups           ダイアログに表示する項目リスト
     * @param selectedItems    選択済みの項目リスト
     * @param needAllSelect    「全て選択」表示を許可するか？
     * @param multipleSelect   「項目の複数選択」を許可するか？
     * @return フラグメントの実体
     */
    public static GroupedItemPickerDialogFragment newInstance(@NonNull Type type,
                                                              @NonNull String dialogTitle,
                                                              @NonNull List<GroupedItemGroup> groups,
                                                              @Nullable List<GroupedItemItem> selectedItems,
                                                              boolean needAllSelect,
                                                              boolean multipleSelect) {
        GroupedItemPickerDialogFragment fragment = new GroupedItemPickerDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ArgKey.TYPE.toString(), type);
        args.putString(ArgKey.TITLE.toString(), dialogTitle);
        args.putSerializable(ArgKey.GROUPS.toString(), new ArrayList<>(groups));
        // Selected items are optional; when they are null the key is left out, and onCreateDialog
        // falls back to an empty list.
        if (selectedItems != null) {
            args.putSerializable(ArgKey.SELECTED_ITEMS.toString(), new ArrayList<>(selectedItems));
        }
        args.putBoolean(ArgKey.NEED_ALL_SELECT.toString(), needAllSelect);
        args.putBoolean(ArgKey.MULTIPLE_SELECT.toString(), multipleSelect);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        List<GroupedItemItem> selectedItems = null;
        if (getArguments() != null) {
            type = (Type) getArguments().getSerializable(ArgKey.TYPE.toString());
            title = getArguments().getString(ArgKey.TITLE.toString());
            groups = (ArrayList<GroupedItemGroup>) getArguments().getSerializable(ArgKey.GROUPS.toString());
            // containsKey separates an absent selection from a stored one; either way
            // selectedItems is non-null after the check below.
            if (getArguments().containsKey(ArgKey.SELECTED_ITEMS.toString())) {
                selectedItems = (ArrayList<GroupedItemItem>) getArguments().getSerializable(ArgKey.SELECTED_ITEMS.toString());
            }
            needAllSelect = getArguments().getBoolean(ArgKey.NEED_ALL_SELECT.toString());
            multipleSelect = getArguments().getBoolean(ArgKey.MULTIPLE_SELECT.toString());
        }
        // This also covers the case of no arguments at all, so the adapter never receives a null
        // selection list.
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }

        // Build dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater()
                .inflate(R.layout.fragment_grouped_item_picker_dialog, null);
        unbinder = ButterKnife.bind(this, view);

        headerTitleTextView.setText(title);

        // Recycler viewの設定
        GroupedItemListAdapter adapter;
        // Multiple mode uses the constructor without a callback; the selection is read from the
        // adapter when OK is pressed.
        if (multipleSelect) {
            adapter = new GroupedItemListAdapter(getContext(), groups, selectedItems, needAllSelect);
        } else {
            // In single mode, tapping item A sends (type, [A]) and closes the dialog; with no
            // listener attached, nothing is sent and the dialog stays open.
            adapter = new GroupedItemListAdapter(getContext(), groups, selectedItems, needAllSelect, item -> {
                if (listener != null) {
                    listener.onGroupedItemPickerDialogPositiveButtonClick(type, Collections.singletonList(item));
                    dismiss();
                }
            });
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));

        builder.setView(view);

        // Only multiple mode has buttons; Cancel shares this fragment's onClick, which has no case
        // for it, so it just closes the dialog through AlertDialog's default handling.
        if (multipleSelect) {
            builder.setPositiveButton(android.R.string.ok, this);
            builder.setNegativeButton(android.R.string.cancel, this);
        } else {
            // Without buttons below the list, the bottom shadow is hidden.
            bottomShadow.setVisibility(View.GONE);
        }
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                if (listener != null) {
                    // Reads the selection at click time from the adapter installed in
                    // onCreateDialog, casting it back to GroupedItemListAdapter.
                    listener.onGroupedItemPickerDialogPositiveButtonClick(type, ((GroupedItemListAdapter) recyclerView.getAdapter()).selectedItems());
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset guard against unbinding twice, which throws.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // The host becomes the listener only if it implements the interface; otherwise results are
        // dropped.
        if (context instanceof OnGroupedItemPickerDialogClickListener) {
            listener = (OnGroupedItemPickerDialogClickListener) context;
        }
    }

    @Override public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Constant names are the Bundle keys shared by newInstance and onCreateDialog.
     */
    private enum ArgKey {
        TYPE,
        TITLE,
        GROUPS,
        SELECTED_ITEMS,
        NEED_ALL_SELECT,
        MULTIPLE_SELECT,
    }

    public interface OnGroupedItemPickerDialogClickListener {
        /**
         * 項目の選択が確定したときに呼ばれる
         *
         * @param type          ダイアログの種類
         * @param selectedItems 選択済みのアイテムリスト
         */
        void onGroupedItemPickerDialogPositiveButtonClick(Type type, List<GroupedItemItem> selectedItems);
    }
}
