package jp.dalsarex.android.app.ui.college;

public final class CollegeResIdsGroupOne {
    /**
     * Compile-time constants: readers inline these values, so changing one requires recompiling
     * them.
     */
    public static final int idFirst = R.navigation.college_detail_search_nav_graph;
    public static final int idSecond = R.navigation.college_document_list_nav_graph;
    public static final int idThird = R.navigation.college_document_search_nav_graph;
    public static final int idFourth = R.navigation.college_document_request_nav_graph;
}
