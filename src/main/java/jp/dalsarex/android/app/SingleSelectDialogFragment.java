/*
 * Shows a dialog with one radio button per option string and reports the first choice the user
 * makes back to the host. A caller builds it through newInstance, which stores the options, the
 * preselected index, an optional title and an optional type in the fragment arguments.
 * onCreateDialog reads them back, inflates the layout, builds the buttons and only then registers
 * the change listener. onAttach keeps the host as the callback when it implements the interface,
 * and onDetach drops it. A choice passes the type and the chosen index to that callback, and then
 * the dialog dismisses itself.
 */
package jp.dalsarex.android.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

public class SingleSelectDialogFragment extends DialogFragment {

    /**
     * Passes a null title, so onCreateDialog hides the title view.
     */
    public static SingleSelectDialogFragment newInstance(@NonNull ArrayList<String> options, int selectedPosition, @Nullable Integer type) {
        return newInstance(options, selectedPosition, null, type);
    }

    public static SingleSelectDialogFragment newInstance(@NonNull ArrayList<String> options, int selectedPosition, @Nullable String title, @Nullable Integer type) {
        SingleSelectDialogFragment fragment = new SingleSelectDialogFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(ArgKey.OPTIONS.toString(), options);
        args.putInt(ArgKey.SELECTED_POSITION.toString(), selectedPosition);
        args.putString(ArgKey.TITLE.toString(), title);
        // The type is stored only when one is given; when it is absent, onCreateDialog reads the
        // fallback -1 instead.
        if (type != null) args.putInt(ArgKey.TYPE.toString(), type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The constant names serve as the Bundle keys, so renaming a constant changes the key on both
     * the writing side in newInstance and the reading side in onCreateDialog.
     */
    private enum ArgKey {
        OPTIONS,
        SELECTED_POSITION,
        TITLE,
        TYPE
    }

    @BindView(R.id.title_text_view) AppCompatTextView titleTextView;
    @BindView(R.id.radio_group) RadioGroup radioGroup;

    private Unbinder unbinder;
    private List<String> options;
    private int selectedPosition;
    private String title;
    private int type;
    private OnSingleSelectDialogClickListener listener;

    @Override
    public @NonNull Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            options = getArguments().getStringArrayList(ArgKey.OPTIONS.toString());
            selectedPosition = getArguments().getInt(ArgKey.SELECTED_POSITION.toString());
            title = getArguments().getString(ArgKey.TITLE.toString());
            type = getArguments().getInt(ArgKey.TYPE.toString(), -1);
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_single_select_dialog, null);
        unbinder = ButterKnife.bind(this, view);

        // A null title and an empty title both count as absent.
        if (TextUtils.isEmpty(title)) {
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(title);
        }

        for (int i = 0; i < options.size(); i++) {
            String option = options.get(i);
            RadioButton radioButton = new RadioButton(getActivity());
            radioButton.setText(option);
            // Each button's view id equals its list index, which lets check() and the callback use
            // positions as ids; for example, the third option gets id 2.
            radioButton.setId(i);
            radioGroup.addView(radioButton);
        }
        radioGroup.check(selectedPosition);

        // The listener is attached after check(), so the preselection does not itself fire a
        // callback and close the dialog.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                listener.onSingleSelectDialogItemClick(type, checkedId);
                dismiss();
            }
        });

        builder.setView(view);

        return builder.create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Set to null after unbinding because the binding throws on a second unbind.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnSingleSelectDialogClickListener) {
            listener = (OnSingleSelectDialogClickListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface OnSingleSelectDialogClickListener {
        void onSingleSelectDialogItemClick(int type, int pos);
    }

}
