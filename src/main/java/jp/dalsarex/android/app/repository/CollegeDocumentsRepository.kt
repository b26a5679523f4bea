/*
 * Wraps three network APIs for requesting college brochures: one for documents, one for the user's
 * shipping address and one for postal-code lookup. Each method is a thin suspend call that passes
 * its arguments through and returns the API result as given, and nothing here catches exceptions,
 * so failures reach the caller. Paged search is the one place with logic: it picks one of three
 * endpoints by the kind of search condition.
 */
package jp.dalsarex.android.app.repository

import jp.dalsarex.android.app.api.CollegeDocumentApi
import jp.dalsarex.android.app.api.PostalCodeApi
import jp.dalsarex.android.app.api.ShippingAddressApi
import jp.dalsarex.android.app.entity.StudyGoalRequestType
import jp.dalsarex.android.app.entity.network.ShippingAddress
import jp.dalsarex.android.app.entity.network.request.CollegeDocumentsBuyRequest
import jp.dalsarex.android.app.entity.network.response.CollegeDocumentsPagingResponse
import jp.dalsarex.android.app.entity.network.response.CollegeDocumentsResponse
import jp.dalsarex.android.app.college.search.SchoolType
import jp.dalsarex.android.app.college.search.SearchCondition
import retrofit2.Response

class CollegeDocumentsRepository(
    private val service: CollegeDocumentApi,
    private val userDestinationService: ShippingAddressApi,
    private val addressesService: PostalCodeApi
) {

    suspend fun saveShippingAddress(address: ShippingAddress) {
        userDestinationService.createShippingAddress(address)
    }

    suspend fun clearUserDestination() {
        userDestinationService.deleteShippingAddress()
    }

    suspend fun fetchPostalCodeAddresses(postalCode: String) =
        addressesService.findAddress(postalCode)

    /**
     * With no arguments this asks for page 1 with 10 entries per page.
     */
    suspend fun fetchCollegeDocumentsHistory(limit: Int = 10, page: Int = 1) =
        service.history(limit = limit, page = page)

    /**
     * The study goal enum is sent as its value field, so the API receives only that code.
     */
    suspend fun fetchCollegeDocuments(
        collegeIds: List<String>,
        studyGoalRequestType: StudyGoalRequestType
    ): CollegeDocumentsResponse =
        service.recommend(
            collegeIds = collegeIds,
            studyGoalRequestTypeCode = studyGoalRequestType.value
        )

    suspend fun fetchCollegeDocumentsByIds(collegeIds: List<Long>): CollegeDocumentsResponse =
        service.requestable(collegeIds = collegeIds)

    /**
     * Returns the Retrofit Response rather than just the body, so callers can check the HTTP
     * status themselves.
     */
    suspend fun fetchShippingAddress(): Response<ShippingAddress> =
        userDestinationService.getShippingAddress()

    /**
     * Wraps the ids in a request body; the result of buy is not returned.
     */
    suspend fun buyCollegeDocuments(collegeIds: List<String>) {
        val body = CollegeDocumentsBuyRequest(
            collegeIds = collegeIds
        )
        service.buy(body)
    }

    /**
     * The when is exhaustive over the condition types, and every branch forwards the page number
     * unchanged. In the Condition branch, a division equal to SchoolType.UNKNOWN's code counts as
     * unset, and any other value is sent as a one-element list.
     */
    suspend fun fetchCollegeDocumentsPaging(
        searchCondition: SearchCondition,
        page: Int
    ): CollegeDocumentsPagingResponse =
        when (searchCondition) {
            is SearchCondition.Keyword -> {
                service.searchByKeyword(keyword = searchCondition.keyword, page = page)
            }
            is SearchCondition.CollegeId -> {
                service.searchByCollegeId(collegeId = searchCondition.collegeId, page = page)
            }
            is SearchCondition.Condition -> {
                // Unset filters are sent as null so the server ignores them.
                val division =
                    if (searchCondition.division != SchoolType.UNKNOWN.code) listOf(
                        searchCondition.division
                    ) else null
                // ifEmpty turns an empty list into null, so choosing no categories or no
                // prefectures leaves that filter out rather than sending an empty list.
                val categories = searchCondition.categories.ifEmpty { null }
                val prefectures = searchCondition.prefectures.ifEmpty { null }
                service.searchByCondition(
                    prefectures = prefectures,
                    division = division,
                    categories = categories,
                    page = page
                )
            }
        }

    suspend fun deleteShippingAddress(address: ShippingAddress) {
        userDestinationService.updateShippingAddress(address)
    }
}
