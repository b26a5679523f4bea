/*
 * Retrofit interface for bookshelf entries: it lists entries filtered by username, status and
 * order, and shelves or unshelves a material by its code. Shelving has a Call form and an
 * Observable form, which post the same body to the same endpoint.
 */
package jp.dalsarex.android.app.network.apis;

import jp.dalsarex.android.app.models.Bookshelf;
import jp.dalsarex.android.app.models.BookshelfLearningMaterial;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface BookshelfEntriesService {
  @GET("bookshelf_entries")
  Call<Bookshelf> index(@Query("order") String order,
                        @Query("username") String username,
                        @Query("status") String status,
                        @Query("include_categories") Boolean includeCategories);

  @POST("bookshelf_entries/shelf")
  Call<BookshelfLearningMaterial> shelf(@Body BookshelfEntriesShelfRequest params);

  /**
   * The Observable form relies on the RxJava call adapter; the request is sent when the Observable
   * is subscribed.
   */
  @POST("bookshelf_entries/shelf")
  Observable<BookshelfLearningMaterial> observableShelf(@Body BookshelfEntriesShelfRequest params);

  @POST("bookshelf_entries/unshelf")
  Observable<BookshelfEntriesUnshelfResponse> observableUnshelf(@Body BookshelfEntriesUnshelfRequest params);
}
