/*
 * Learning material record with its statistics and reviews, plus static calls that read and write
 * materials through the learning-materials API from the NetworkManager singleton. Writes are
 * chained. create posts the title and then uploads an image only if one is given and is a local
 * file. update does the same after changing the title. Each upload body is a multipart map with an
 * image part and an optional preset_image_name text part. create, update and updateImage build it
 * the same way.
 */
package jp.dalsarex.android.app.models;

import android.text.TextUtils;
import android.util.Pair;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.dalsarex.android.app.enums.MaterialType;
import jp.dalsarex.android.app.models.queryparameters.LearningMaterialQueryParameter;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.LearningMaterialAd;
import jp.dalsarex.android.app.network.apis.LearningMaterialsCreateRequest;
import jp.dalsarex.android.app.network.apis.LearningMaterialsIndexResponse;
import jp.dalsarex.android.app.network.apis.LearningMaterialsService;
import jp.dalsarex.android.app.network.apis.LearningMaterialsUpdateRequest;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Func1;

public class LearningMaterial implements Serializable {

    public String materialCode;
    public MaterialType materialType;
    public String materialImageUrl;
    public String storeUrl;
    public String materialTitle;
    public String materialDescription;
    public String materialPageUrl;
    public String author;
    public List<String> authors;
    public String publisher;
    public String seller;
    public int numberOfPages;
    public float price;
    public int totalRecordHours;
    public int recordHoursThisMonth;
    public int recordHoursLastMonth;
    public int recordCount;
    public int closedUserCount;
    public int shelvedUserCount;
    public int inProgressUserCount;
    public int learningMaterialReviewCount;
    public int learningMaterialReviewTotalLikeCount;
    public List<LearningMaterialReview> learningMaterialReviews;
    public LearningMaterialAd ad;
    public boolean studying;

    private static LearningMaterialsService getLearningMaterialsService() {
        return NetworkManager.instance().service(LearningMaterialsService.class);
    }

    public static Observable<LearningMaterial> show(
            String materialCode
    ) {
        // Fetches one material by its code. The API's emitted model is returned as is.
        return getLearningMaterialsService()
                .show(
                        materialCode
                );
    }

    // モデルの配列と、次のページがあるかどうかを返す
    public static Observable<Pair<List<LearningMaterial>, Boolean>> index(LearningMaterialQueryParameter queryParameter) {
        // Each filter in the query parameter object is passed by position, so the argument order
        // must match observableIndex.
        return getLearningMaterialsService()
                .observableIndex(
                        queryParameter.getIndex(),
                        queryParameter.getKeyword(),
                        queryParameter.getGenre(),
                        queryParameter.getStudyGoal(),
                        queryParameter.getOrder(),
                        queryParameter.getPerPage(),
                        queryParameter.getPage()
                )
                .map(new Func1<LearningMaterialsIndexResponse, Pair<List<LearningMaterial>, Boolean>>() {
                    @Override
                    public Pair<List<LearningMaterial>, Boolean> call(LearningMaterialsIndexResponse response) {
                        // The has-next flag is false when totalItem is 0 or when page equals
                        // totalPage. Example: page 1 of 4 gives true, and page 4 of 4 gives false.
                        return new Pair<>(response.learningMaterials, response.totalItem != 0 && response.totalPage != response.page);
                    }
                });
    }

    /**
     * image and presetImageName are read inside the inner function after the create call emits.
     */
    public static Observable<LearningMaterial> create(String title, Image image, String presetImageName) {
        LearningMaterialsCreateRequest request = new LearningMaterialsCreateRequest();
        request.materialTitle = title;
        // This method always sends withoutShelving as true.
        request.withoutShelving = true;

        return getLearningMaterialsService()
                .create(
                        request
                ).flatMap(new Func1<LearningMaterial, Observable<LearningMaterial>>() {
                    @Override
                    public Observable<LearningMaterial> call(final LearningMaterial learningMaterial) {
                        // The created material's materialCode addresses the image upload. Either
                        // branch ends by emitting that same created material.
                        Observable<LearningMaterial> result;

                        // 画像の選択一覧で選択されたものかローカルの画像
                        // いずれでもない場合は画像をアップロードせず、登録した参考書をそのまま返す
                        if(image != null && image.isLocal()) {
                            // Capacity 2 fits the image part plus the optional preset name part.
                            Map<String, RequestBody> body = new HashMap<String, RequestBody>(2);

                            body.put("image\"; filename=\"image", image.toRequestBody());

                            // サンプル・テンプレートの画像が指定された場合はその名前も送る
                            if(!TextUtils.isEmpty(presetImageName)) {
                                body.put("preset_image_name", RequestBody.create(MediaType.parse("text/plain"), presetImageName));
                            }

                            // updateImage emits Void, so the map swaps in the created material. A
                            // failed upload errors the whole chain even though the create call
                            // already succeeded.
                            result = getLearningMaterialsService()
                                    .updateImage(learningMaterial.materialCode, body)
                                    .map(new Func1<Void, LearningMaterial>() {
                                        @Override
                                        public LearningMaterial call(Void aVoid) {
                                            return learningMaterial;
                                        }
                                    });
                        } else {
                            result = Observable.just(learningMaterial);
                        }

                        return result;
                    }
                });
    }

    /**
     * Parameters are final because the inner function reads them. The title update runs first and
     * the image upload only after it emits, so an error in the title update means no upload is
     * attempted.
     */
    public static Observable<Void> update(final String materialCode, final String title, final Image image, final String presetImageName) {
        LearningMaterialsUpdateRequest request = new LearningMaterialsUpdateRequest();
        request.materialTitle = title;

        return getLearningMaterialsService()
                .update(
                        materialCode,
                        request
                ).flatMap(new Func1<Void, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(Void aVoid) {
                        Observable<Void> result;

                        if(image != null && image.isLocal()) {
                            Map<String, RequestBody> body = new HashMap<String, RequestBody>(2);

                            body.put("image\"; filename=\"image", image.toRequestBody());

                            // サンプル・テンプレートの画像が指定された場合はその名前も送る
                            if(!TextUtils.isEmpty(presetImageName)) {
                                body.put("preset_image_name", RequestBody.create(MediaType.parse("text/plain"), presetImageName));
                            }

                            result = getLearningMaterialsService().updateImage(materialCode, body);
                        } else {
                            // Emits a single null, matching the Void item of the upload path, so
                            // callers receive one item either way.
                            result = Observable.just(null);
                        }

                        return result;
                    }
                });
    }

    /**
     * The same upload step as in create and update, without a title change. A null image or a
     * remote url sends nothing and emits a single null.
     */
    public static Observable<Void> updateImage(String materialCode, Image image, String presetImageName) {
        Observable<Void> result;

        if(image != null && image.isLocal()) {
            Map<String, RequestBody> body = new HashMap<String, RequestBody>(2);

            body.put("image\"; filename=\"image", image.toRequestBody());

            // サンプル・テンプレートの画像が指定された場合はその名前も送る
            if(!TextUtils.isEmpty(presetImageName)) {
                body.put("preset_image_name", RequestBody.create(MediaType.parse("text/plain"), presetImageName));
            }

            result = getLearningMaterialsService().updateImage(materialCode, body);
        } else {
            result = Observable.just(null);
        }

        return result;
    }


}
