/*
 * Binds the college search screen's views into CollegeSelectActivity and connects three listeners
 * that call the activity's handlers. A text watcher calls searchEditTextTextChangedListener on
 * every change, the list forwards tapped positions to listViewItemClickListener, and a debounced
 * click on the search button calls searchButtonClickListener. unbind detaches each listener from
 * its stored view and clears the fields; a second call throws.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CollegeSelectActivity_ViewBinding implements Unbinder {
    private CollegeSelectActivity target;

    private View searchEditTextView;
    /**
     * Keeps the same watcher instance so unbind can remove exactly this one from the text field.
     */
    private TextWatcher searchEditTextTextWatcher;
    private View listViewView;
    private View searchButtonView;

    @UiThread
    public CollegeSelectActivity_ViewBinding(CollegeSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollegeSelectActivity_ViewBinding(final CollegeSelectActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.search_edit_text, "field 'searchEditText' and method 'searchEditTextTextChangedListener'");
        target.searchEditText = Utils.castView(view, R.id.search_edit_text, "field 'searchEditText'", AppCompatEditText.class);
        searchEditTextView = view;
        // Only onTextChanged forwards to the activity; the other two callbacks do nothing.
        searchEditTextTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.searchEditTextTextChangedListener(p0, p1, p2, p3);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(searchEditTextTextWatcher);
        target.collegesContainer = Utils.findRequiredViewAsType(source, R.id.colleges_container, "field 'collegesContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.list_view, "field 'listView' and method 'listViewItemClickListener'");
        target.listView = Utils.castView(view, R.id.list_view, "field 'listView'", ListView.class);
        listViewView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.listViewItemClickListener(p2);
            }
        });
        // The search button has no field in the activity, only a click method, so just the view is
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.search_button, "method 'searchButtonClickListener'");
        searchButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchButtonClickListener();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CollegeSelectActivity target = this.target;
        // Throws on a second unbind instead of clearing a released target again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.searchEditText = null;
        target.collegesContainer = null;
        target.listView = null;

        ((TextView) searchEditTextView).removeTextChangedListener(searchEditTextTextWatcher);
        searchEditTextTextWatcher = null;
        searchEditTextView = null;
        ((AdapterView<?>) listViewView).setOnItemClickListener(null);
        listViewView = null;
        searchButtonView.setOnClickListener(null);
        searchButtonView = null;
    }
}
