package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.response.TagsResponse;

public interface TagsApi {

    @l.a0.f_2("tags")
    Object listTags(@l.a0.t("page") int page, @l.a0.t("per_page") int perPage, h.b0.d_2<? super TagsResponse> cont);

    // Fills in default argument values for parameters whose bit is set in the mask.
    public final static class DefaultArguments {

        /**
         * Bit 1 would be page, which is never defaulted. Only bit 2 sets perPage to 20, so mask 3
         * keeps page as given. A non-null handler throws.
         */
        public static Object listTags(TagsApi instance, int page, int perPage,
                                      h.b0.d_2 cont, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: tags");
            }
            return instance.listTags(page, (mask & 2) != 0 ? 20 : perPage, cont);
        }
    }
}
