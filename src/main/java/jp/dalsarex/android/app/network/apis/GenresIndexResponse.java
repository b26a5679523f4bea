/*
 * Holds the genre list deserialized from the genres response body.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.models.SuperGenre;

public class GenresIndexResponse {
    public List<SuperGenre> superGenres;
}
