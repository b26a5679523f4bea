/*
 * Decides whether another page can be loaded: true when there are items and the current page
 * differs from the total page count.
 */
package jp.dalsarex.android.app.utils;

public class PagingUtil {

    private PagingUtil() {
    }

    public static boolean hasNext(int totalItem, int totalPage, int page) {
        return totalItem != 0 && totalPage != page;
    }
}
