package jp.dalsarex.android.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xwray.groupie.GroupieAdapter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import jp.dalsarex.android.app.presentation.HomeActivity;
import jp.dalsarex.android.app.presentation.navigation.HomeTab;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test plumbing of the study screens: data put in through the API as a user, and finding views in lists. */
public final class StudyTestSupport {
    private StudyTestSupport() {
    }

    /** POSTs a JSON body to the API stand-in as the user and returns the answer's body. */
    public static String post(String username, String path, String json) {
        return ApiCalls.call(username, "POST", path, json);
    }

    /** GETs the path from the API stand-in as the user and returns the answer's body. */
    public static String get(String username, String path) {
        return ApiCalls.call(username, "GET", path, null);
    }

    /** The first string value of a JSON field in a body. */
    public static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\":\"?([^\",}]+)").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    /** Shelves a new original material of the user and returns its code. */
    public static String material(String username, String title) {
        return field(post(username, "learning_materials", "{\"material_title\":\"" + title + "\"}"), "material_code");
    }

    /** The first view of this type in the tree, depth first. */
    public static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T r = find(((ViewGroup) v).getChildAt(i), type);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Waits for the list to hold the row, scrolls to it and returns its view. */
    public static View row(RecyclerView list, int position) {
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        return AppTestSupport.waitFor(() -> {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
            return h == null ? null : h.itemView;
        });
    }

    /** Opens the home report tab of the signed-in user. */
    public static HomeActivity homeReport() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav)).setSelectedItemId(HomeTab.REPORT.getTabId());
        return home;
    }

    /** The card of the home report list that holds a view with this id, scrolled into view. */
    public static View reportCard(HomeActivity home, int id) {
        return AppTestSupport.waitFor(() -> {
            NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            Fragment report = host.getChildFragmentManager().getPrimaryNavigationFragment();
            RecyclerView list = report == null || report.getView() == null ? null : groupieList(report.getView());
            if (list == null) return null;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                for (int c = 0; c < list.getChildCount(); c++) {
                    if (list.getChildAt(c).findViewById(id) != null) return list.getChildAt(c);
                }
            }
            return null;
        });
    }

    private static RecyclerView groupieList(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof GroupieAdapter) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = groupieList(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
