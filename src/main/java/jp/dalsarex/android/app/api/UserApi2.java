package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.User;
import jp.dalsarex.android.app.entity.network.response.UsersIndexResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service for user listings. Every list query goes to the same "users" endpoint, and the
 * filter parameter that is set picks the listing.
 */
public interface UserApi2 {
  /**
   * Retrofit leaves null Integer filters and a null page out of the query string. The two booleans
   * are always sent, as true or false.
   */
  @GET("users")
  Object searchByKeyWord(
      @Query("keyword") String keyword,
      @Query("job_code") Integer jobCode,
      @Query("job_grade") Integer jobGrade,
      @Query("location_code") Integer locationCode,
      @Query("include_biography") boolean includeBiography,
      @Query("include_recent_record_seconds") boolean includeRecentRecordSeconds,
      @Query("page") Integer page,
      @Query("per_page") int perPage,
      Continuation<? super UsersIndexResponse> continuation
  );

  @GET("users")
  Object searchByStudyGoal(
      @Query("study_goal") String studyGoal,
      @Query("job_code") Integer jobCode,
      @Query("job_grade") Integer jobGrade,
      @Query("location_code") Integer locationCode,
      @Query("include_biography") boolean includeBiography,
      @Query("include_recent_record_seconds") boolean includeRecentRecordSeconds,
      @Query("page") Integer page,
      @Query("per_page") int perPage,
      Continuation<? super UsersIndexResponse> continuation
  );

  /**
   * This search takes no job or location filters, so its default-argument mask bits sit lower than
   * in the keyword and goal searches.
   */
  @GET("users")
  Object searchByUsingMaterial(
      @Query("using") String usingMaterialName,
      @Query("include_biography") boolean includeBiography,
      @Query("include_recent_record_seconds") boolean includeRecentRecordSeconds,
      @Query("page") Integer page,
      @Query("per_page") int perPage,
      Continuation<? super UsersIndexResponse> continuation
  );

  @GET("users")
  Object searchByTag(
      @Query("tag") String tagName,
      @Query("include_biography") boolean includeBiography,
      @Query("include_recent_record_seconds") boolean includeRecentRecordSeconds,
      @Query("page") Integer page,
      @Query("per_page") int perPage,
      Continuation<? super UsersIndexResponse> continuation
  );

  /**
   * Here page and per_page come before include_recent_record_seconds, and the mask bits in
   * follower$default follow this order.
   */
  @GET("users")
  Object follower(
      @Query("follower") String username,
      @Query("page") Integer page,
      @Query("per_page") int perPage,
      @Query("include_recent_record_seconds") boolean includeRecentRecordSeconds,
      Continuation<? super UsersIndexResponse> continuation
  );

  @GET("users")
  Object follow(
      @Query("followee") String username,
      @Query("page") Integer page,
      @Query("per_page") int perPage,
      @Query("include_recent_record_seconds") boolean includeRecentRecordSeconds,
      Continuation<? super UsersIndexResponse> continuation
  );

  /**
   * This listing and the request and block listings below send no include_recent_record_seconds
   * flag.
   */
  @GET("users")
  Object followEachOther(
      @Query("following_each_other") String username,
      @Query("page") Integer page,
      @Query("per_page") int perPage,
      Continuation<? super UsersIndexResponse> continuation
  );

  @GET("users")
  Object followRequest(
      @Query("follow_request_sender") String username,
      @Query("page") Integer page,
      @Query("per_page") int perPage,
      Continuation<? super UsersIndexResponse> continuation
  );

  @GET("users")
  Object followerRequest(
      @Query("follow_request_receiver") String username,
      @Query("page") Integer page,
      @Query("per_page") int perPage,
      Continuation<? super UsersIndexResponse> continuation
  );

  @GET("users")
  Object block(
      @Query("blocked_by") String username,
      @Query("page") Integer page,
      @Query("per_page") int perPage,
      Continuation<? super UsersIndexResponse> continuation
  );

  /**
   * Retrofit URL-encodes the username before putting it into the path.
   */
  @GET("users/{username}")
  Object getUser(
      @Path("username") String username,
      Continuation<? super User> continuation
  );

  /**
   * Takes no paging or filter arguments.
   */
  @GET("recommended_users")
  Object getRecommendedUsers(
      Continuation<? super UsersIndexResponse> continuation
  );

  // Default-argument helpers: each set bit of mask marks an argument the caller left out.
  final class DefaultImpls {
    /**
     * Bit n of mask stands for the n-th argument after receiver, with keyword as bit 0. Only page
     * (0x40) and perPage (0x80) have defaults. Other set bits are ignored and the passed values
     * are used. For example, mask 0xC0 gives page null, so no page is sent, and per_page 20.
     */
    public static Object searchByKeyWord$default(
        UserApi2 receiver,
        String keyword,
        Integer jobCode,
        Integer jobGrade,
        Integer locationCode,
        boolean includeBiography,
        boolean includeRecentRecordSeconds,
        Integer page,
        int perPage,
        Continuation continuation,
        int mask,
        Object marker
    ) {
      // Only a null marker is accepted. Any other value means a super call, which is rejected
      // before a request is made.
      if (marker != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: searchByKeyWord");
      } else {
        return receiver.searchByKeyWord(
            keyword,
            jobCode,
            jobGrade,
            locationCode,
            includeBiography,
            includeRecentRecordSeconds,
            (mask & 0x40) != 0 ? null : page,
            (mask & 0x80) != 0 ? 20 : perPage,
            continuation
        );
      }
    }

    /**
     * Same bit layout as searchByKeyWord$default: 0x40 makes page null and 0x80 sets per_page to
     * 20.
     */
    public static Object searchByStudyGoal$default(
        UserApi2 receiver,
        String studyGoal,
        Integer jobCode,
        Integer jobGrade,
        Integer locationCode,
        boolean includeBiography,
        boolean includeRecentRecordSeconds,
        Integer page,
        int perPage,
        Continuation continuation,
        int mask,
        Object marker
    ) {
      if (marker != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: searchByStudyGoal");
      } else {
        return receiver.searchByStudyGoal(
            studyGoal,
            jobCode,
            jobGrade,
            locationCode,
            includeBiography,
            includeRecentRecordSeconds,
            (mask & 0x40) != 0 ? null : page,
            (mask & 0x80) != 0 ? 20 : perPage,
            continuation
        );
      }
    }

    /**
     * With three leading arguments, page is bit 3 (0x8) and perPage is bit 4 (0x10). The default
     * per_page is 20.
     */
    public static Object searchByUsingMaterial$default(
        UserApi2 receiver,
        String usingMaterialName,
        boolean includeBiography,
        boolean includeRecentRecordSeconds,
        Integer page,
        int perPage,
        Continuation continuation,
        int mask,
        Object marker
    ) {
      if (marker != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: searchByUsingMaterial");
      } else {
        return receiver.searchByUsingMaterial(
            usingMaterialName,
            includeBiography,
            includeRecentRecordSeconds,
            (mask & 0x8) != 0 ? null : page,
            (mask & 0x10) != 0 ? 20 : perPage,
            continuation
        );
      }
    }

    /**
     * Same layout as searchByUsingMaterial$default: 0x8 for page and 0x10 for perPage, default 20.
     */
    public static Object searchByTag$default(
        UserApi2 receiver,
        String tagName,
        boolean includeBiography,
        boolean includeRecentRecordSeconds,
        Integer page,
        int perPage,
        Continuation continuation,
        int mask,
        Object marker
    ) {
      if (marker != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: searchByTag");
      } else {
        return receiver.searchByTag(
            tagName,
            includeBiography,
            includeRecentRecordSeconds,
            (mask & 0x8) != 0 ? null : page,
            (mask & 0x10) != 0 ? 20 : perPage,
            continuation
        );
      }
    }

    /**
     * Follow listings default to 50 per page, not 20. 0x2 makes page null, 0x4 sets perPage to 50,
     * and 0x8 sets includeRecentRecordSeconds to true. For example, mask 0xE sends per_page=50 and
     * include_recent_record_seconds=true with no page.
     */
    public static Object follower$default(
        UserApi2 receiver,
        String username,
        Integer page,
        int perPage,
        boolean includeRecentRecordSeconds,
        Continuation continuation,
        int mask,
        Object marker
    ) {
      if (marker != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: follower");
      } else {
        return receiver.follower(
            username,
            (mask & 0x2) != 0 ? null : page,
            (mask & 0x4) != 0 ? 50 : perPage,
            (mask & 0x8) != 0 ? true : includeRecentRecordSeconds,
            continuation
        );
      }
    }

    /**
     * Same defaults as follower$default: page null, 50 per page, recent record seconds included.
     */
    public static Object follow$default(
        UserApi2 receiver,
        String username,
        Integer page,
        int perPage,
        boolean includeRecentRecordSeconds,
        Continuation continuation,
        int mask,
        Object marker
    ) {
      if (marker != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: follow");
      } else {
        return receiver.follow(
            username,
            (mask & 0x2) != 0 ? null : page,
            (mask & 0x4) != 0 ? 50 : perPage,
            (mask & 0x8) != 0 ? true : includeRecentRecordSeconds,
            continuation
        );
      }
    }

    /**
     * Only bits 0x2 and 0x4 apply: page null and 50 per page. The three helpers below use the same
     * layout and defaults.
     */
    public static Object followEachOther$default(
        UserApi2 receiver,
        String username,
        Integer page,
        int perPage,
        Continuation continuation,
        int mask,
        Object marker
    ) {
      if (marker != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: followEachOther");
      } else {
        return receiver.followEachOther(
            username,
            (mask & 0x2) != 0 ? null : page,
            (mask & 0x4) != 0 ? 50 : perPage,
            continuation
        );
      }
    }

    public static Object followRequest$default(
        UserApi2 receiver,
        String username,
        Integer page,
        int perPage,
        Continuation continuation,
        int mask,
        Object marker
    ) {
      if (marker != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: followRequest");
      } else {
        return receiver.followRequest(
            username,
            (mask & 0x2) != 0 ? null : page,
            (mask & 0x4) != 0 ? 50 : perPage,
            continuation
        );
      }
    }

    public static Object followerRequest$default(
        UserApi2 receiver,
        String username,
        Integer page,
        int perPage,
        Continuation continuation,
        int mask,
        Object marker
    ) {
      if (marker != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: followerRequest");
      } else {
        return receiver.followerRequest(
            username,
            (mask & 0x2) != 0 ? null : page,
            (mask & 0x4) != 0 ? 50 : perPage,
            continuation
        );
      }
    }

    public static Object block$default(
        UserApi2 receiver,
        String username,
        Integer page,
        int perPage,
        Continuation continuation,
        int mask,
        Object marker
    ) {
      if (marker != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: block");
      } else {
        return receiver.block(
            username,
            (mask & 0x2) != 0 ? null : page,
            (mask & 0x4) != 0 ? 50 : perPage,
            continuation
        );
      }
    }
  }
}
