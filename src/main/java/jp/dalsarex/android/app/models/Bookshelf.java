/*
 * Gson model of the bookshelf response, plus code that syncs it into the local Orma database and
 * reads it back. index calls the endpoint through Retrofit. For another user's shelf it passes the
 * body to the callback. For the signed-in user it reconciles the stored categories and learning
 * materials in one async transaction and then reports success with a null body.
 * localBookshelfCategories rebuilds the categories and their materials from that cache. Materials
 * without a category go under a category whose id is the negated user id.
 */
package jp.dalsarex.android.app.models;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.enums.BookshelfStatus;
import jp.dalsarex.android.app.enums.Color;
import jp.dalsarex.android.app.models.ormas.OrmaBookshelfCategory;
import jp.dalsarex.android.app.models.ormas.OrmaBookshelfLearningMaterial;
import jp.dalsarex.android.app.models.ormas.OrmaDatabase;
import jp.dalsarex.android.app.network.ApiCallback;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.BookshelfEntriesService;
import jp.dalsarex.android.app.utils.DateFormatter;
import jp.dalsarex.android.app.utils.Preferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class Bookshelf {
  /**
   * Groups materials by status; getAllLearningMaterials dereferences it without a null check.
   */
  @SerializedName("bookshelf_entries")
  public BookshelfEntry bookshelfEntries;
  /**
   * May be null; index then matches against an empty list and skips the deletion of stored
   * categories.
   */
  public List<BookshelfCategory> categories;
  
  /**
   * Filled by the first call to getAllLearningMaterials and returned unchanged afterwards, so
   * later edits to bookshelfEntries are not reflected.
   */
  private List<LearningMaterial> allLearningMaterials;

  /**
   * すべてのLM取得
   */
  public List<LearningMaterial> getAllLearningMaterials() {
    if (allLearningMaterials != null) return allLearningMaterials;

    // Order is in progress, closed, open; a null status list is skipped instead of failing.
    allLearningMaterials = new ArrayList<>();
    if (bookshelfEntries.inProgress != null) allLearningMaterials.addAll(bookshelfEntries.inProgress);
    if (bookshelfEntries.closed != null) allLearningMaterials.addAll(bookshelfEntries.closed);
    if (bookshelfEntries.open != null) allLearningMaterials.addAll(bookshelfEntries.open);

    return allLearningMaterials;
  }


  /**
   * Server-side split of entries by status; any of the three lists may be absent.
   */
  public static class BookshelfEntry {
    @SerializedName("in_progress")
    public List<LearningMaterial> inProgress;

    public List<LearningMaterial> closed;

    public List<LearningMaterial> open;
  }

  /**
   * One material row from the server. A null userCategoryId means uncategorized, and index stores
   * such rows under the -userId category. The positions are boxed so that they can be absent.
   */
  public static class LearningMaterial {
    public BookshelfStatus status;
    @SerializedName("user_category_id")
    public Long userCategoryId;
    public String owner;
    @SerializedName("category_name")
    public String categoryName;
    @SerializedName("start_position")
    public Integer startPosition;
    @SerializedName("end_position")
    public Integer endPosition;
    @SerializedName("total_duration")
    public int totalDuration;
    @SerializedName("total_amount")
    public int totalAmount;
    public String unit;
    @SerializedName("material_code")
    public String materialCode;
    @SerializedName("material_title")
    public String materialTitle;
    @SerializedName("material_page_url")
    public String materialPageUrl;
    @SerializedName("material_image_url")
    public String materialImageUrl;
    @SerializedName("material_image_preset_name")
    public String materialImagePresetName;
    @SerializedName("last_record_datetime")
    public String lastRecordDatetime;
  }

  /**
   * isMine decides whether the response is cached. When status is given, only cached materials
   * with that status can be deleted, so a filtered fetch leaves other statuses alone.
   */
  public static void index(@NonNull final Context context,
                           @NonNull final OrmaDatabase orma,
                           String sort, String userName, final BookshelfStatus status, Boolean includeCategories,
                           final boolean isMine,
                           @Nullable final ApiCallback<Bookshelf> callback) {
    NetworkManager.instance()
            .service(BookshelfEntriesService.class)
            .index(sort, userName, BookshelfStatus.toString(status), includeCategories)
            .enqueue(new Callback<Bookshelf>() {
              @Override
              public void onResponse(Call<Bookshelf> call,
                                     final Response<Bookshelf> response) {
                // Non-2xx responses reach onError with the HTTP code; transport failures reach
                // onFailure below.
                if (response.isSuccessful()) {
                  final Bookshelf bookshelf = response.body();
                  if (!isMine) {
                    //他人のbookshelfはローカルDBキャッシュしない
                    if (callback != null) callback.onSuccess(bookshelf);
                  } else {
                    // Cached rows are keyed to the signed-in account from Preferences, not to the
                    // userName sent in the request.
                    final String username = Preferences.getUsername(context);
                    final long userId = Preferences.userId(context);

                    // キャッシュ更新
                    orma.transactionAsync(new Runnable() {
                      @Override
                      public void run() {
                        // 削除
                        boolean doDelete;
                        // A null list is treated as empty for matching, but the check below still
                        // tests the original field for null.
                        final List<BookshelfCategory> categories = bookshelf.categories == null ? new ArrayList<BookshelfCategory>() : bookshelf.categories;
                        for (OrmaBookshelfCategory ormaCategory : orma.selectFromOrmaBookshelfCategory().usernameEq(username)) {
                          // サーバー上での削除
                          doDelete = bookshelf.categories != null && !(ormaCategory.userCategoryId == -userId);
                          for (BookshelfCategory category : categories) {
                            // Server categories without an id never match a stored one.
                            if (category.userCategoryId == null) continue;
                            if (category.userCategoryId.longValue() == ormaCategory.userCategoryId) {
                              doDelete = false;
                              break;
                            }
                          }
                          if (doDelete) {
                            orma.deleteFromOrmaBookshelfCategory().userCategoryIdEq(ormaCategory.userCategoryId).execute();
                          }
                        }

                        // サーバー上での追加
                        for (BookshelfCategory category : categories) {
                          // A null id becomes -userId, so each user has at most one uncategorized
                          // bucket; userId 7 gives -7.
                          Long userCategoryId = category.userCategoryId == null ? -userId : category.userCategoryId;
                          // New rows get sortNumber Integer.MAX_VALUE, so they come last in the
                          // ascending order that localBookshelfCategories uses.
                          if (orma.selectFromOrmaBookshelfCategory().userCategoryIdEq(userCategoryId).isEmpty()) {
                            OrmaBookshelfCategory ormaCategory = new OrmaBookshelfCategory();
                            ormaCategory.userCategoryId = userCategoryId;
                            ormaCategory.username = username;
                            ormaCategory.categoryName = category.categoryName;
                            // Stored as a string; BookshelfCategory turns it back into a Color
                            // with Color.valueOf.
                            ormaCategory.categoryColorName = category.categoryColor == null ? Color.Blank.toString() : category.categoryColor.toString();
                            ormaCategory.sortNumber = Integer.MAX_VALUE;
                            orma.insertIntoOrmaBookshelfCategory(ormaCategory);

                          } else {
                            // Only the name and color are updated, so a stored sortNumber survives
                            // the sync.
                            orma.updateOrmaBookshelfCategory().userCategoryIdEq(userCategoryId)
                                    .categoryName(category.categoryName)
                                    .categoryColorName(category.categoryColor == null ? Color.Blank.toString() : category.categoryColor.toString())
                                    .execute();
                          }

                        }

                        // 削除
                        for (OrmaBookshelfLearningMaterial ormaBookshelfLearningMaterial : orma.selectFromOrmaBookshelfLearningMaterial().usernameEq(username)) {
                          // サーバー上での変更
                          doDelete = true;
                          // A cached material is kept if any server material has the same code;
                          // the merged list is built once and reused on every pass.
                          for (LearningMaterial bookshelfLM : bookshelf.getAllLearningMaterials()) {
                            if (bookshelfLM.materialCode.equals(ormaBookshelfLearningMaterial.materialCode)) {
                              doDelete = false;
                              break;
                            }
                          }
                          // When status was given, only materials whose stored status equals
                          // status.toString() may go, because a filtered response does not list
                          // the other statuses.
                          if (doDelete && (status == null || status.toString().equals(ormaBookshelfLearningMaterial.status)))
                            orma.deleteFromOrmaBookshelfLearningMaterial().idEq(ormaBookshelfLearningMaterial.id).execute();
                        }

                        // サーバー上での追加
                        for (LearningMaterial bookshelfLM : bookshelf.getAllLearningMaterials()) {
                          // Uses the same null-to-(-userId) mapping as the category pass, so each
                          // material finds its category row.
                          long userCategoryId = bookshelfLM.userCategoryId == null ? -userId : bookshelfLM.userCategoryId;
                          // get(0) needs a matching category row; the category pass above creates
                          // one for every id in the server's category list.
                          OrmaBookshelfCategory ormaCategory = orma.selectFromOrmaBookshelfCategory()
                                  .usernameEq(username).userCategoryIdEq(userCategoryId).get(0);
                          // Matched by username and material code. New rows go last with
                          // sortNumber Integer.MAX_VALUE, and updates leave an existing sortNumber
                          // untouched.
                          if (orma.selectFromOrmaBookshelfLearningMaterial().usernameEq(username).materialCodeEq(bookshelfLM.materialCode).isEmpty()) {
                            OrmaBookshelfLearningMaterial ormaMaterial = new OrmaBookshelfLearningMaterial();
                            ormaMaterial.materialCode = bookshelfLM.materialCode;
                            ormaMaterial.username = username;
                            ormaMaterial.unit = bookshelfLM.unit;
                            // Stored as status.toString(), the same form that the delete pass
                            // compares against.
                            ormaMaterial.status = bookshelfLM.status.toString();
                            ormaMaterial.materialTitle = bookshelfLM.materialTitle;
                            ormaMaterial.materialImageUrl = bookshelfLM.materialImageUrl;
                            ormaMaterial.owner = bookshelfLM.owner;
                            ormaMaterial.startPosition = bookshelfLM.startPosition;
                            ormaMaterial.endPosition = bookshelfLM.endPosition;
                            ormaMaterial.totalDuration = bookshelfLM.totalDuration;
                            ormaMaterial.totalAmount = bookshelfLM.totalAmount;
                            ormaMaterial.lastRecordDatetime = bookshelfLM.lastRecordDatetime == null ? null :
                                    DateFormatter.getDate(bookshelfLM.lastRecordDatetime);
                            ormaMaterial.materialImagePresetName = bookshelfLM.materialImagePresetName;
                            ormaMaterial.category = ormaCategory;
                            ormaMaterial.sortNumber = Integer.MAX_VALUE;
                            orma.insertIntoOrmaBookshelfLearningMaterial(ormaMaterial);

                          } else {
                            orma.updateOrmaBookshelfLearningMaterial()
                                    .materialCodeEq(bookshelfLM.materialCode)
                                    .usernameEq(username)
                                    .unit(bookshelfLM.unit)
                                    .status(bookshelfLM.status.toString())
                                    .materialTitle(bookshelfLM.materialTitle)
                                    .materialImageUrl(bookshelfLM.materialImageUrl)
                                    .owner(bookshelfLM.owner)
                                    .startPosition(bookshelfLM.startPosition)
                                    .endPosition(bookshelfLM.endPosition)
                                    .totalDuration(bookshelfLM.totalDuration)
                                    .totalAmount(bookshelfLM.totalAmount)
                                    .lastRecordDatetime(bookshelfLM.lastRecordDatetime == null ? null :
                                            DateFormatter.getDate(bookshelfLM.lastRecordDatetime))
                                    .materialImagePresetName(bookshelfLM.materialImagePresetName)
                                    .category(ormaCategory)
                                    .execute();
                          }

                        }
                      }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action0() {
                              @Override
                              public void call() {
                                // Success carries no body for the own shelf; the result is in the
                                // cache that localBookshelfCategories reads.
                                if (callback != null) callback.onSuccess(null);
                              }
                            }, new Action1<Throwable>() {
                              @Override
                              public void call(Throwable t) {
                                if (callback != null) callback.onFailure(t);
                              }
                            });
                  }

                } else {
                  // 通信失敗時
                  if (callback != null) callback.onError(response.code());
                }
              }

              @Override
              public void onFailure(Call<Bookshelf> call, Throwable t) {
                if (callback != null) callback.onFailure(t);
              }
            });
  }

  /**
   * Reads only the cache for the signed-in user. It returns categories in ascending sortNumber,
   * each filled with materials from learningMaterials, and passes bookshelfStatus through
   * unchanged. If nothing is cached, the list is empty.
   */
  public static List<BookshelfCategory> localBookshelfCategories(@NonNull final Context context,
                                                                 @NonNull final OrmaDatabase orma,
                                                                 @Nullable BookshelfStatus bookshelfStatus) {
    String username = Preferences.getUsername(context);
    List<BookshelfCategory> bookshelfCategories = new ArrayList<>();
    for (OrmaBookshelfCategory ormaCategory : orma.selectFromOrmaBookshelfCategory().usernameEq(username).orderBySortNumberAsc()) {
      // The constructor gives each category an empty material list, which the loop below fills.
      BookshelfCategory bookshelfCategory = new BookshelfCategory(ormaCategory);
      for (OrmaBookshelfLearningMaterial ormaMaterial : ormaCategory.learningMaterials(orma, bookshelfStatus)) {
        bookshelfCategory.learningMaterials.add(new BookshelfLearningMaterial(ormaMaterial));
      }
      bookshelfCategories.add(bookshelfCategory);
    }
    return bookshelfCategories;
  }
}
