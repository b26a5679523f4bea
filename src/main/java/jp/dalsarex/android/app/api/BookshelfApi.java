package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.LearningMaterialNetwork;
import jp.dalsarex.android.app.entity.network.request.BookshelfEntriesAddShelfRequest;
import jp.dalsarex.android.app.entity.network.request.BookshelfEntriesRemoveShelfRequest;
import jp.dalsarex.android.app.entity.network.response.BookshelfResponse;
import jp.dalsarex.android.app.entity.network.response.CoverImageResponse;

public interface BookshelfApi {

    /**
     * All three filters are nullable reference types. The parameter userName is sent under the
     * name username.
     */
    @l.a0.f_2("bookshelf_entries")
    Object listBookshelfEntries(@l.a0.t("username") String userName, @l.a0.t("status") String status,
                                @l.a0.t("include_categories") Boolean includeCategories, h.b0.d_2<? super BookshelfResponse> cont);

    @l.a0.o("bookshelf_entries/shelf")
    Object shelfEntries(@l.a0.a BookshelfEntriesAddShelfRequest body, h.b0.d_2<? super LearningMaterialNetwork> cont);

    @l.a0.o("bookshelf_entries/unshelf")
    Object unshelfEntries(@l.a0.a BookshelfEntriesRemoveShelfRequest body, h.b0.d_2<? super h.x> cont);

    /**
     * material_code is a query value, not a part. The part name carries its own filename attribute
     * through the escaped quotes, so keep them.
     */
    @l.a0.l_2
    @l.a0.o("bookshelf_entries/update_cover_image")
    Object updateCoverImage(@l.a0.t("material_code") String materialCode, @l.a0.q("image\"; filename=\"image") i.f0 requestBody, h.b0.d_2<? super CoverImageResponse> cont);

    /**
     * The cover is identified by material_code alone.
     */
    @l.a0.b_2("bookshelf_entries/delete_cover_image")
    Object deleteCoverImage(@l.a0.t("material_code") String materialCode, h.b0.d_2<? super h.x> cont);
}
