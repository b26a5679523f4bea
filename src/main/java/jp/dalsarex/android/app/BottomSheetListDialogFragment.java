/*
 * Bottom sheet that lists the items of a menu resource as icon-and-title rows. newInstance stores
 * the menu resource id in the arguments; setupDialog inflates it into a Menu and builds one row
 * per item. A tap is passed to the hosting activity if it implements OnMenuItemClickListener,
 * which onAttach captures and onDetach clears, and the sheet then closes.
 */
package jp.dalsarex.android.app;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.MenuRes;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class BottomSheetListDialogFragment extends BottomSheetDialogFragment {

    /**
     * Argument key for the menu resource id; when the value is missing or zero, setupDialog adds
     * no rows.
     */
    public static final String KEY_MENU_RES = "key_menu_res";

    private OnMenuItemClickListener onMenuItemClickListener;

    public interface OnMenuItemClickListener {
        void onMenuItemClick(MenuItem item);
    }

    public static BottomSheetListDialogFragment newInstance(@MenuRes int menuRes) {
        Bundle args = new Bundle();
        args.putInt(KEY_MENU_RES, menuRes);
        final BottomSheetListDialogFragment fragment = new BottomSheetListDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public BottomSheetListDialogFragment() {
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        float density = getContext().getResources().getDisplayMetrics().density;
        int menuRes = getArguments().getInt(KEY_MENU_RES);

        if (menuRes != 0) {
            LinearLayout container = (LinearLayout) View.inflate(getContext(), R.layout.fragment_bottom_sheet_list_container, null);
            // The PopupMenu, with a null anchor, is used only to obtain an empty Menu to inflate
            // into and is never shown.
            Menu menu = new PopupMenu(getContext(), null).getMenu();
            MenuInflater inflater = new MenuInflater(getContext());
            inflater.inflate(menuRes, menu);

            for (int i = 0; i < menu.size(); i++) {
                final MenuItem item = menu.getItem(i);
                LinearLayout cell = (LinearLayout) View.inflate(getContext(), R.layout.fragment_bottom_sheet_list_cell, null);

                AppCompatImageView icon = (AppCompatImageView) cell.findViewById(R.id.icon);
                icon.setImageDrawable(item.getIcon());

                AppCompatTextView title = (AppCompatTextView) cell.findViewById(R.id.title);
                title.setText(item.getTitle());

                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onMenuItemClickListener != null) {
                            onMenuItemClickListener.onMenuItemClick(item);
                        }
                        // The sheet closes on every tap, whether or not a listener is set.
                        dismiss();
                    }
                });

                // Each row is 48dp tall, for example 144px at density 3.0.
                container.addView(cell, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
            }

            dialog.setContentView(container);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Hosts that do not implement the interface receive no callbacks.
        if (activity instanceof OnMenuItemClickListener) {
            onMenuItemClickListener = (OnMenuItemClickListener) activity;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onMenuItemClickListener = null;
    }
}
