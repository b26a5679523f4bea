/*
 * Shows a non-cancelable dialog with a title, a message and four share buttons, and tells the host
 * which button was pressed. newInstance packs the title, the content, a call type string and a
 * count into the arguments. onCreateDialog unpacks them, shows the two texts and keeps the call
 * type and count in fields. The button handlers, wired through ButterKnife's @OnClick, pass those
 * two values unchanged to the listener taken from the host in onAttach and then dismiss the
 * dialog.
 */
package jp.dalsarex.android.app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import jp.dalsarex.android.app.R;

/**
 * 友だちにアプリを紹介するときのダイアログ
 */
public class FriendInviteDialogFragment extends DialogFragment {

    /**
     * Non-null only while the fragment is attached to a host that implements the interface.
     */
    private OnFriendInviteDialogFragmentListener listener;
    private Unbinder unbinder;
    @BindView(R.id.title_text_view) AppCompatTextView titleTextView;
    @BindView(R.id.content_text_view) AppCompatTextView contentTextView;
    /**
     * Not shown on screen; kept only so that each button handler can return it to the listener
     * together with count.
     */
    private String callType;
    private int count;

    public interface OnFriendInviteDialogFragmentListener {
        /**
         * LINEボタンが押された時に呼ばれる
         */
        void onFriendInviteDialogFragmentLineButtonClick(String callType, int count);

        /**
         * メールボタンがタップされた時に呼ばれる
         */
        void onFriendInviteDialogFragmentMailButtonClick(String callType, int count);

        /**
         * SMSボタンがタップされた時に呼ばれる
         */
        void onFriendInviteDialogFragmentSmsButtonClick(String callType, int count);

        /**
         * Twitterボタンがタップされた時に呼ばれる
         */
        void onFriendInviteDialogFragmentTwitterButtonClick(String callType, int count);
    }

    /**
     * The names become Bundle keys through toString, so newInstance and onCreateDialog must use
     * the same constants.
     */
    private enum BundleKey {
        TITLE,
        CONTENT,
        CALL_TYPE,
        COUNT
    }

    /**
     * フレンド勧誘用のダイアログを生成して返す
     *
     * @return ダイアログ
     */
    public static FriendInviteDialogFragment newInstance(@NonNull String title,
                                                         @NonNull String content,
                                                         @NonNull String callType,
                                                         int count) {
        FriendInviteDialogFragment fragment = new FriendInviteDialogFragment();
        Bundle args = new Bundle();
        args.putString(BundleKey.TITLE.toString(), title);
        args.putString(BundleKey.CONTENT.toString(), content);
        args.putString(BundleKey.CALL_TYPE.toString(), callType);
        args.putInt(BundleKey.COUNT.toString(), count);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These defaults apply when there are no arguments, giving empty texts, an empty call type
        // and a count of 0.
        String title = "";
        String content = "";
        callType = "";
        count = 0;
        if (getArguments() != null) {
            title= getArguments().getString(BundleKey.TITLE.toString());
            content = getArguments().getString(BundleKey.CONTENT.toString());
            callType = getArguments().getString(BundleKey.CALL_TYPE.toString());
            count = getArguments().getInt(BundleKey.COUNT.toString());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_friend_invite_dialog, null);
        // Binds the text views and the four button click handlers to this fragment; the views must
        // be bound before the setText calls below.
        unbinder = ButterKnife.bind(this, view);

        titleTextView.setText(title);
        contentTextView.setText(content);

        builder.setView(view);

        // The builder adds no buttons, so each share handler below closes the dialog itself with
        // dismiss().
        builder.setCancelable(false);
        return builder.create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves listener null, and button presses
        // then only close the dialog.
        onAttachContext(context);
    }

    private void onAttachContext(Context context) {
        if (context instanceof OnFriendInviteDialogFragmentListener) {
            listener = (OnFriendInviteDialogFragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Each handler dismisses even when no listener is attached, so a press always closes the
     * dialog; for example, with callType "x" and count 3 given to newInstance, the listener
     * receives ("x", 3).
     */
    @OnClick(R.id.line_button)
    void lineButtonClickListener() {
        if (listener != null) {
            listener.onFriendInviteDialogFragmentLineButtonClick(callType, count);
        }
        dismiss();
    }

    @OnClick(R.id.mail_button)
    void mailButtonClickListener() {
        if (listener != null) {
            listener.onFriendInviteDialogFragmentMailButtonClick(callType, count);
        }
        dismiss();
    }

    @OnClick(R.id.sms_button)
    void smsButtonClickListener() {
        if (listener != null) {
            listener.onFriendInviteDialogFragmentSmsButtonClick(callType, count);
        }
        dismiss();
    }

    @OnClick(R.id.twitter_button)
    void twitterButtonClickListener() {
        if (listener != null) {
            listener.onFriendInviteDialogFragmentTwitterButtonClick(callType, count);
        }
        dismiss();
    }
}
