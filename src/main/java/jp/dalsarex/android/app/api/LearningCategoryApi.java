package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.LearningCategoryNetwork;
import jp.dalsarex.android.app.entity.network.request.CategoryModifyRequest;
import jp.dalsarex.android.app.entity.network.response.UserCategoriesIndexResponse;

/**
 * Categories use long ids. Create and update share one CategoryModifyRequest body type, and delete
 * sends no body.
 */
public interface LearningCategoryApi {

    @l.a0.f_2("user_categories")
    Object listUserCategories(h.b0.d_2<? super UserCategoriesIndexResponse> cont);

    @l.a0.o("user_categories")
    Object createCategory(@l.a0.a CategoryModifyRequest body, h.b0.d_2<? super LearningCategoryNetwork> cont);

    @l.a0.p("user_categories/{id}")
    Object updateCategory(@l.a0.s("id") long id, @l.a0.a CategoryModifyRequest body, h.b0.d_2<? super LearningCategoryNetwork> cont);

    @l.a0.b_2("user_categories/{id}")
    Object deleteCategory(@l.a0.s("id") long id, h.b0.d_2<? super h.x> cont);
}
