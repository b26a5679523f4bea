package jp.dalsarex.android.app.ui.college;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import stubs.api.ApiStandIn;

/** The colleges the college tests search, open and request documents from, and view lookups they share. */
public final class CollegeTestData {
    private CollegeTestData() {
    }

    /**
     * A fresh stand-in with two colleges (a national one with departments, campuses and its study goal, a private
     * one) and alice signed in.
     */
    public static ApiStandIn colleges() {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        api.addCatalogItem("college_details", "{\"id\":1,\"name\":\"Tokyo University\",\"category\":1,\"catch_copy\":\"Hongo and Komaba\","
                + "\"category_name\":\"National\",\"prefectures\":[\"Tokyo\"],\"has_documents\":true,"
                + "\"study_goal\":{\"key\":\"tokyo-u\",\"label\":\"Tokyo University\",\"users_count\":1},"
                + "\"departments\":[{\"id\":11,\"name\":\"Law\",\"subjects\":[{\"id\":111,\"name\":\"Law course\"}]},{\"id\":12,\"name\":\"Medicine\"}],"
                + "\"campuses\":[{\"name\":\"Hongo campus\",\"address\":\"Bunkyo, Tokyo\"}]}");
        api.addCatalogItem("college_details", "{\"id\":2,\"name\":\"Keio University\",\"category\":3,\"catch_copy\":\"Mita\",\"category_name\":\"Private\"}");
        Sessions.signIn("alice");
        return api;
    }

    /** The fragment a NavHostFragment shows now. */
    public static Fragment shown(FragmentActivity activity, int navHostId) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(navHostId);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The first RecyclerView under the view. */
    public static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lays a list out at phone size, so its rows are bound even where the screen around it is not laid out. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** All texts shown under the view, joined. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
