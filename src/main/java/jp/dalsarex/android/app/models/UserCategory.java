/*
 * User-defined category with an id, a name and a color, plus helpers that list, create, update and
 * delete categories through the user categories service. The same class also serves as the request
 * body for create and update.
 */
package jp.dalsarex.android.app.models;

import java.io.Serializable;
import java.util.List;

import jp.dalsarex.android.app.enums.Color;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.UserCategoriesIndexResponse;
import jp.dalsarex.android.app.network.apis.UserCategoriesService;

import rx.Observable;
import rx.functions.Func1;

public class UserCategory implements Serializable {
    public Long userCategoryId;

    public String categoryName;

    public Color categoryColor;

    private static UserCategoriesService getUserCategoriesService() {
        return NetworkManager.instance().service(UserCategoriesService.class);
    }

    /**
     * Emits the categories list from the index response unchanged.
     */
    public static Observable<List<UserCategory>> index() {
        return getUserCategoriesService().index().map(new Func1<UserCategoriesIndexResponse, List<UserCategory>>() {
            @Override
            public List<UserCategory> call(UserCategoriesIndexResponse response) {
                return response.categories;
            }
        });
    }

    /**
     * The request body carries only name and color; userCategoryId stays null.
     */
    public static Observable<UserCategory> create(String name, Color color) {
        final UserCategory request = new UserCategory();
        request.categoryName = name;
        request.categoryColor = color;
        return getUserCategoriesService().create(request);
    }

    /**
     * The id goes to the service as a separate argument; the body again holds only name and color,
     * with userCategoryId left null.
     */
    public static Observable<UserCategory> update(long userCategoryId, String name, Color color) {
        final UserCategory request = new UserCategory();
        request.categoryName = name;
        request.categoryColor = color;
        return getUserCategoriesService().update(userCategoryId, request);
    }

    public static Observable<UserCategory> destroy(long userCategoryId) {
        return getUserCategoriesService().destroy(userCategoryId);
    }
}
