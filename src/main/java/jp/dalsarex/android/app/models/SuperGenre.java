/*
 * Two-level genre tree: each super genre has a display name and its genres, and each genre has a
 * key and a name. The whole tree is fetched in one call.
 */
package jp.dalsarex.android.app.models;

import java.util.List;

import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.GenresIndexResponse;
import jp.dalsarex.android.app.network.apis.GenresService;

import rx.Observable;
import rx.functions.Func1;

public class SuperGenre {
    public String superGenreName;
    public List<Genre> genres;

    public static class Genre {
        public String genreKey;
        public String genreName;
    }

    private static GenresService getGenresService() {
        return NetworkManager.instance().service(GenresService.class);
    }

    /**
     * Emits the response's superGenres list unchanged, with no filtering or sorting.
     */
    public static Observable<List<SuperGenre>> index() {
        return getGenresService().index().map(new Func1<GenresIndexResponse, List<SuperGenre>>() {
            @Override
            public List<SuperGenre> call(GenresIndexResponse response) {
                return response.superGenres;
            }
        });
    }
}
