/*
 * Backs a form that loads a stored shipping-address record, lets the user edit names, kana, an
 * email field, postal code, a three-part phone number, a gender spinner, a birthday, a school
 * grade and a high-school graduation month, and writes the record back. Each input is a
 * MutableLiveData bound to the view, and derived LiveData map the inputs into validity flags.
 * canSubmit recomputes one enabled flag whenever any input or flag changes. Entering a
 * seven-character postal code starts a delayed lookup whose result feeds the prefecture label and
 * the city/town summary. The init block fetches the stored record once and populateFields spreads
 * it over the inputs; submitAddress later gathers the inputs back into a ShippingAddress and
 * either saves or deletes it depending on isNotDefaultAddress.
 */
package jp.dalsarex.android.app.ui.college.document

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import java.time.DateTimeException
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.Gender
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.Prefecture
import jp.dalsarex.android.app.entity.network.Address
import jp.dalsarex.android.app.entity.network.EducationalBackgroundHighSchool
import jp.dalsarex.android.app.entity.network.SchoolGrade
import jp.dalsarex.android.app.entity.network.ShippingAddress
import jp.dalsarex.android.app.format.TextUtils
import jp.dalsarex.android.app.format.TimeFormatter
import jp.dalsarex.android.app.format.date.DateUtils
import jp.dalsarex.android.app.repository.CollegeDocumentsRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.ui.college.CollegeStrings
import jp.dalsarex.android.app.ui.college.CollegeViewIds
import jp.dalsarex.android.app.ui.common.extensions.httpExceptionToErrorResponse
import jp.dalsarex.android.app.ui.common.extensions.isEmailAddress
import jp.dalsarex.android.app.ui.common.extensions.resolvePrefectureNameRes
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CollegeDocumentShippingAddressViewModel(
    private val context: Context,
    private val documentsRepository: CollegeDocumentsRepository,
    preferencesRepository: PreferencesRepository
) : ViewModel() {

    /**
     * Formats and parses graduation year-months as six digits, so March 2025 becomes "202503" and
     * back; both populateFields and submitAddress use it.
     */
    private val yearMonthFormatter =
        DateTimeFormatter.ofPattern("yyyyMM")

    /**
     * Holds the pending postal-code lookup so that each new postal code cancels the previous
     * lookup before starting its own.
     */
    private var searchJob: Job? = null

    val lastName = MutableLiveData<String?>()
    /**
     * A null value (nothing entered yet) maps to false, so only a field that has been cleared
     * reads as empty.
     */
    val lastNameEmpty: LiveData<Boolean?> = lastName.map { it?.isEmpty() == true }
    val firstName = MutableLiveData<String?>()
    val firstNameEmpty: LiveData<Boolean?> = firstName.map { it?.isEmpty() == true }
    val lastNameKana = MutableLiveData<String?>()
    /**
     * True when the kana is set and either empty or rejected by TextUtils.isKatakana; true blocks
     * submission.
     */
    val lastNameKanaValid: LiveData<Boolean?> = lastNameKana.map { it != null && (it.isEmpty() || !TextUtils.isKatakana(it)) }
    val firstNameKana = MutableLiveData<String?>()
    val firstNameKanaValid: LiveData<Boolean?> = firstNameKana.map { it != null && (it.isEmpty() || !TextUtils.isKatakana(it)) }
    val addressLine1 = MutableLiveData<String?>()
    /**
     * Checks email format, not emptiness: this is true when text is present but isEmailAddress
     * rejects it, and populateFields fills addressLine1 from the record's email.
     */
    val addressLine1Empty: LiveData<Boolean?> = addressLine1.map { it != null && !it.isEmailAddress() }
    val postalCode = MutableLiveData<String?>()
    /**
     * Flags any entered postal code whose length is not exactly 7 characters; a null value stays
     * false.
     */
    val postalCodeInvalid: LiveData<Boolean?> = postalCode.map { it != null && it.length != 7 }
    /**
     * Receives a failure when the lookup returns no address or throws.
     */
    val postalCodeAddress: MutableLiveData<Lazy<FailureStatus>> = MutableLiveData()
    private val postalCodeResult: LiveData<Address?> =
        postalCode.switchMap {
            MutableLiveData<Address?>().apply {
                searchJob?.cancel()
                val query: String = it ?: ""
                // Anything shorter than 7 characters, including null (treated as ""), clears the
                // result at once and starts no request; the earlier job has already been cancelled
                // above.
                if (query.length < 7) {
                    this.value = null
                    return@apply
                }
                searchJob = viewModelScope.launch {
                    // The wait runs inside the job that the next postal-code change cancels, so
                    // only a value that stays unchanged this long reaches the repository.
                    delay(300) // 300 ms 以内に postalCode に変更があったら中断
                    try {
                        val res = documentsRepository.fetchPostalCodeAddresses(query)
                        this@apply.value = res.address
                        // A successful call with no address still emits null into the result,
                        // which clears the prefecture and the summary, and it also posts the
                        // postal-code error message.
                        if (res.address == null) {
                            postalCodeAddress.value =
                                Lazy(FailureStatus(context.getString(CollegeStrings.user_destination_alert_postal_code_error)))
                        }
                    } catch (error: Throwable) {
                        // Any exception becomes a FailureStatus on postalCodeAddress, and this
                        // LiveData is left without a value.
                        postalCodeAddress.value = Lazy(FailureStatus(error))
                    }
                }
            }
        }
    /**
     * A missing code goes to Prefecture.fromCode as null; when the result is null, the label falls
     * back to the unselected string.
     */
    val prefectureOption: LiveData<Prefecture?> = postalCodeResult.map { Prefecture.fromCode(it?.prefectureCode) }
    val prefectureLabel: LiveData<String> = prefectureOption.map {
        context.getString(it?.resolvePrefectureNameRes() ?: CollegeStrings.prefecture_unselected)
    }
    /**
     * Joins city and town with no separator, so city "A" and town "B" give "AB"; missing parts
     * become empty, and a null result gives "".
     */
    val addressSummary: LiveData<String> = postalCodeResult.map { "${it?.city ?: ""}${it?.town ?: ""}" }
    val addressLine2 = MutableLiveData<String?>()
    /**
     * Holds three phone-number segments, each starting as "". populateFields fills them from the
     * record's hyphen-separated telephone number, and submitAddress joins them back with "-".
     */
    val addressLines = listOf(
        MutableLiveData(""),
        MutableLiveData(""),
        MutableLiveData("")
    )
    /**
     * Re-evaluated whenever any of the three segments changes; it starts false, so the empty
     * initial form shows no error.
     */
    val hasAddressError = MediatorLiveData<Boolean>()
        .apply {
            addressLines.forEach { addSource(it) { updateHasAddressError() } }
            value = false
        }
    /**
     * Permitted total character counts across the three segments, checked by
     * isAddressLengthAllowed.
     */
    private val allowedLengths = listOf(
        10,
        11
    )

    /**
     * Holds a gender spinner position, not a prefecture: populateFields writes
     * genderToSpinnerPosition into it, and submitAddress reads it through spinnerPositionToGender.
     */
    val prefectureSelect = MutableLiveData<Int?>()
    /**
     * Holds the birthday: populateFields parses the record's birthday into it, and submitAddress
     * formats it back as an ISO date.
     */
    val graduationDate = MutableLiveData<LocalDate?>()
    val graduationDateText: LiveData<String> = graduationDate.map {
        it?.let { TimeFormatter.longDateFormatter.format(it) }.orEmpty()
    }
    /**
     * Supplies the spinner entries; values in schoolPosition are indexes into this list, so
     * schoolNames and this list share the same order.
     */
    private val educationalBackgrounds: List<SchoolGrade> =
        SchoolGrade.gradesFor(preferencesRepository.isForSchoolUser)
    val schoolNames: List<String> = educationalBackgrounds.map { it.label }
    val schoolPosition = MutableLiveData<Int?>()
    private val selectedSchool: LiveData<SchoolGrade?> = schoolPosition.map {
        it?.let { educationalBackgrounds[it] }
    }
    /**
     * Any of the four high-school grades turns on the high-school name check and the
     * graduation-month handling in submitAddress.
     */
    val isHighSchool: LiveData<Boolean> = selectedSchool.map {
        it == SchoolGrade.HIGH_SCHOOL ||
            it == SchoolGrade.HIGH_SCHOOL_1 ||
            it == SchoolGrade.HIGH_SCHOOL_2 ||
            it == SchoolGrade.HIGH_SCHOOL_3
    }

    private val highSchoolInfo: MutableLiveData<EducationalBackgroundHighSchool?> =
        MutableLiveData<EducationalBackgroundHighSchool?>()
    val highSchoolName: LiveData<String> = highSchoolInfo.map { it?.name.orEmpty() }
    /**
     * True only while a high-school grade is selected and the name is empty; any other grade
     * forces false, so the name never blocks submission.
     */
    val highSchoolNameBlank: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>()
            .apply {
                addSource(isHighSchool) { value = isHighSchool.value == true && highSchoolName.value?.isEmpty() == true }
                addSource(highSchoolName) { value = isHighSchool.value == true && highSchoolName.value?.isEmpty() == true }
            }

    /**
     * Computed once for each ViewModel, so graduationYears and the default graduation year both
     * use the same current month.
     */
    private val currentYearMonth: kotlin.Lazy<YearMonth> = lazy {
        YearMonth.now()
    }
    /**
     * Covers the years from 2010 through five years past the current one, for example "2010" to
     * "2029" in 2024; graduationYearSelect is an index into this list.
     */
    val graduationYears: List<String> =
        (2010..currentYearMonth.value.year + 5).map { it.toString() }
    val graduationYearSelect = MutableLiveData<Int?>()
    /**
     * Holds "1" to "12"; graduationMonthSelect is an index into this list, so index 0 is January.
     */
    val graduationMonths: List<String> =
        Month.values().map { it.value.toString() }
    val graduationMonthSelect = MutableLiveData<Int?>()

    /**
     * Starts as loading, which makes isDefaultAddress true until init finishes.
     */
    private val shippingAddressType = MutableLiveData<NetworkState>(NetworkState.loading())
    val isDefaultAddress: LiveData<Boolean?> = shippingAddressType.map { it == NetworkState.loading() }
    /**
     * Receives a FailureStatus when the initial fetch throws or returns a non-success response.
     */
    val addressError: MutableLiveData<Lazy<FailureStatus>> = MutableLiveData()
    /**
     * Set only by populateFields, from the record's filledOut flag. submitAddress saves when it is
     * true; while it is false or has no value, submitAddress takes the delete branch.
     */
    val isNotDefaultAddress: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Every input and derived flag is added as a source. This recomputes the button state on each
     * change, and it also keeps the mapped flags observed, since map only runs while its result is
     * observed.
     */
    val canSubmit = MediatorLiveData<Boolean>()
        .apply {
            addSource(lastName) { updateSubmitEnabled() }
            addSource(firstName) { updateSubmitEnabled() }
            addSource(lastNameKana) { updateSubmitEnabled() }
            addSource(firstNameKana) { updateSubmitEnabled() }
            addSource(addressLine1) { updateSubmitEnabled() }
            addSource(postalCode) { updateSubmitEnabled() }
            addSource(prefectureLabel) { updateSubmitEnabled() }
            addSource(addressSummary) { updateSubmitEnabled() }
            addSource(addressLine2) { updateSubmitEnabled() }
            addSource(prefectureSelect) { updateSubmitEnabled() }
            addSource(selectedSchool) { updateSubmitEnabled() }
            addSource(lastNameEmpty) { updateSubmitEnabled() }
            addSource(firstNameEmpty) { updateSubmitEnabled() }
            addSource(lastNameKanaValid) { updateSubmitEnabled() }
            addSource(firstNameKanaValid) { updateSubmitEnabled() }
            addSource(addressLine1Empty) { updateSubmitEnabled() }
            addSource(postalCodeInvalid) { updateSubmitEnabled() }
            addSource(hasAddressError) { updateSubmitEnabled() }
            addSource(highSchoolNameBlank) { updateSubmitEnabled() }
        }

    /**
     * Any other position, including null, yields MALE, which matches the fallback in
     * genderToSpinnerPosition.
     */
    private fun spinnerPositionToGender(position: Int?): Gender {
        when (position) {
            CollegeViewIds.gender_male -> {
                return Gender.MALE
            }
            CollegeViewIds.gender_female -> {
                return Gender.FEMALE
            }
            else -> {
                return Gender.MALE // NOTE: 初期時の未選択時
            }
        }
    }

    private fun updateHasAddressError() {
        // Segments "03", "1234" and "5678" total 10 characters, which gives no error; "03" and
        // "123" total 5, which gives an error.
        hasAddressError.value =
            !isAddressLengthAllowed(addressLines[0].value, addressLines[1].value, addressLines[2].value)
    }

    private fun updateSubmitEnabled() {
        // Each derived flag must be exactly false, so a flag that has not emitted yet (null) keeps
        // the button disabled, as does any blank text field or a missing school.
        canSubmit.value =
            !TextUtils.isBlank(lastName.value) &&
            !TextUtils.isBlank(firstName.value) &&
            !TextUtils.isBlank(lastNameKana.value) &&
            !TextUtils.isBlank(firstNameKana.value) &&
            !TextUtils.isBlank(addressLine1.value) &&
            !TextUtils.isBlank(postalCode.value) &&
            !TextUtils.isBlank(prefectureLabel.value) &&
            !TextUtils.isBlank(addressSummary.value) &&
            !TextUtils.isBlank(addressLine2.value) &&
            spinnerPositionToGender(prefectureSelect.value) != Gender.ETC &&
            selectedSchool.value != null &&
            lastNameEmpty.value == false &&
            firstNameEmpty.value == false &&
            lastNameKanaValid.value == false &&
            firstNameKanaValid.value == false &&
            addressLine1Empty.value == false &&
            postalCodeInvalid.value == false &&
            hasAddressError.value == false &&
            highSchoolNameBlank.value == false
    }

    init {
        viewModelScope.launch {
            // runCatching routes any exception from the fetch to onFailure, so the coroutine still
            // reaches the final state update.
            runCatching { documentsRepository.fetchShippingAddress() }
                .onSuccess { res ->
                    if (res.isSuccessful) {
                        // A successful response with an empty body fills the form from a default
                        // ShippingAddress.
                        val address = res.body() ?: ShippingAddress()
                        populateFields(address)
                    } else {
                        when (res.code()) {
                            400 -> addressError.value = Lazy(FailureStatus())
                            else -> addressError.value = Lazy(FailureStatus())
                        }
                    }
                }
                .onFailure {
                    addressError.value = Lazy(FailureStatus())
                }
            // Runs after either outcome and ends the loading state, so isDefaultAddress turns
            // false.
            shippingAddressType.value = NetworkState.success()
        }
    }

    /**
     * Three empty parts count as valid, which lets the phone number be left out. Otherwise null
     * parts count as "", and the summed length must equal one of allowedLengths.
     */
    private fun isAddressLengthAllowed(vararg addresses: String?): Boolean {
        if (addresses.all { address -> address.isNullOrEmpty() }) return true
        return allowedLengths.any { it == addresses.map { address -> address ?: "" }.sumBy { address -> address.length } }
    }

    private fun genderToSpinnerPosition(gender: Gender): Int {
        when (gender) {
            Gender.MALE -> {
                return CollegeViewIds.gender_male
            }
            Gender.FEMALE -> {
                return CollegeViewIds.gender_female
            }
            else -> {
                return CollegeViewIds.gender_male
            }
        }
    }

    /**
     * Only non-null record fields overwrite the inputs; any field missing from the record keeps
     * whatever the view already holds.
     */
    private fun populateFields(address: ShippingAddress) {
        address.firstName?.let { firstName.value = it }
        address.lastName?.let { lastName.value = it }
        address.firstNameKana?.let { firstNameKana.value = it }
        address.lastNameKana?.let { lastNameKana.value = it }
        address.email?.let { addressLine1.value = it }
        address.postalCode?.let { postalCode.value = it }
        address.addressBuilding?.let { addressLine2.value = it }
        // Empty pieces are dropped and at most three are used, so "090-1234-5678" fills the
        // segments "090", "1234" and "5678", while a number without hyphens fills only the first
        // segment.
        val lines = (address.telephoneNumber ?: "")
            .split("-")
            .filter { it.isNotEmpty() }
        lines.take(addressLines.size).forEachIndexed { i, s -> addressLines[i].value = s }
        // Any Gender other than MALE or FEMALE is also stored as the male position.
        prefectureSelect.value = genderToSpinnerPosition(Gender.fromValue(address.sex))
        when (address.birthday) {
            is String -> {
                // LocalDate.parse expects the ISO yyyy-MM-dd form.
                graduationDate.value = LocalDate.parse(address.birthday)
            }
            else -> {
                // NOTE: 何もしない
            }
        }
        // NOTE: 学校関連 jobCode が null なら高校3年として扱う
        val school = if (address.jobCode != null) {
            SchoolGrade.fromGradeAndYear(address.jobCode!!, address.jobGrade)
        } else {
            SchoolGrade.HIGH_SCHOOL_3
        }
        // Stores the position of the resolved grade within the list chosen for this user type.
        schoolPosition.value = educationalBackgrounds.indexOf(school)
        // A missing or non-numeric school number becomes -1 and a missing name becomes "", so
        // highSchoolNameBlank stays true for a high-school grade until setHighSchool supplies a
        // name.
        val highSchoolInfo = EducationalBackgroundHighSchool(
            highSchoolNumber = address.highSchoolNumber?.toIntOrNull() ?: -1,
            name = address.highSchoolName ?: ""
        )
        this.highSchoolInfo.value = highSchoolInfo
        val graduatedYearMonth: YearMonth =
            when (address.graduatedYearMonth) {
                is String -> {
                    when (address.graduatedYearMonth) {
                        "" -> {
                            // For an empty value with jobGrade 1 in October 2024, rest is 2 and
                            // the month is after March, so 1 is added and the result is March
                            // 2027; in February 2024 the result would be March 2026.
                            val jobGrade = address.jobGrade ?: 3
                            val rest = 3 - jobGrade
                            val year = currentYearMonth.value.year + when (currentYearMonth.value.month) {
                                Month.JANUARY, Month.FEBRUARY, Month.MARCH -> rest
                                else -> rest + 1
                            }
                            YearMonth.of(year, Month.MARCH)
                        }
                        else -> {
                            // A non-empty value must be six digits in yyyyMM form.
                            YearMonth.parse(address.graduatedYearMonth, yearMonthFormatter)
                        }
                    }
                }
                else -> {
                    // NOTE: グレード未設定の場合高校3年生扱い
                    val rest = 3 - (address.jobGrade ?: 3)
                    // Uses the same calculation as the empty-string case, here for a record with
                    // no graduation year-month at all.
                    val year = currentYearMonth.value.year + when (currentYearMonth.value.month) {
                        Month.JANUARY, Month.FEBRUARY, Month.MARCH -> rest
                        else -> rest + 1
                    }
                    YearMonth.of(year, Month.MARCH)
                }
            }
        // A year outside the graduationYears range gives -1.
        graduationYearSelect.value = graduationYears.indexOf(graduatedYearMonth.year.toString())
        graduationMonthSelect.value = graduationMonths.indexOf(graduatedYearMonth.monthValue.toString())
        isNotDefaultAddress.value = !address.filledOut
    }

    /**
     * Called with the school the user picks; this updates highSchoolName and, through it,
     * highSchoolNameBlank.
     */
    fun setHighSchool(school: EducationalBackgroundHighSchool?) {
        highSchoolInfo.value = school
    }

    fun clearGraduationDate() {
        graduationDate.value = null
    }

    /**
     * For a 400 whose body carries error code 15 and a non-empty message, shows that server
     * message; any other 400 shows the generic input-error string, and every other error keeps the
     * throwable.
     */
    fun toAddressError(throwable: Throwable): FailureStatus =
        when (throwable) {
            is HttpException ->
                when (throwable.code()) {
                    400 -> {
                        val addressConflictErrorCode = 15
                        val errorResponse = throwable.httpExceptionToErrorResponse()
                        val errorMessage =
                            if (errorResponse?.errorCode == addressConflictErrorCode && !errorResponse.errorMessage.isNullOrEmpty()) {
                                errorResponse.errorMessage
                            } else null
                        FailureStatus(errorMessage ?: context.getString(CollegeStrings.user_destination_error_input))
                    }
                    else -> FailureStatus(throwable)
                }
            else -> FailureStatus(throwable)
        }

    /**
     * Must be called from a coroutine; exceptions from the repository reach the caller, which can
     * pass them to toAddressError.
     */
    suspend fun submitAddress() {
        val highGraduatedYearMonth =
            if (isHighSchool.value == true) {
                try {
                    // Falls back to index 0 (2010) when no year is selected; Month.values()
                    // follows the same order as graduationMonths, so position 2 gives MARCH.
                    val graduatedYear = graduationYears[graduationYearSelect.value ?: 0].toInt()
                    YearMonth.of(graduatedYear, Month.values()[graduationMonthSelect.value ?: 0])
                } catch (e: NumberFormatException) {
                    return // TODO_college: エラー処理
                } catch (e: DateTimeException) {
                    return // TODO_college: エラー処理
                }
            } else {
                // For any other grade, the stored school is cleared, so the name, number and
                // graduation month are all sent as empty strings.
                highSchoolInfo.value = null
                null
            }
        val firstName = firstName.value
        val lastName = lastName.value
        val firstNameKana = firstNameKana.value
        val lastNameKana = lastNameKana.value
        val addressLine1 = addressLine1.value
        val postalCode = postalCode.value
        val prefectureCode = prefectureOption.value?.code
        val addressCity = addressSummary.value
        val addressLine2 = addressLine2.value
        // Null or empty segments are skipped before joining, so "090", "" and "5678" give
        // "090-5678".
        val addressLine3 = addressLines
            .mapNotNull { it.value }
            .filter { it.isNotEmpty() }
            .joinToString("-")
        val sex = spinnerPositionToGender(prefectureSelect.value).value
        val birthday = graduationDate.value?.let { DateUtils.formatIsoDate(it) }
        val jobCode = selectedSchool.value?.grade
        val jobGrade = selectedSchool.value?.year
        val highSchoolName = highSchoolInfo.value?.name ?: ""
        val highSchoolNumber = highSchoolInfo.value?.highSchoolNumber?.toString() ?: ""
        // The arguments are passed by position, so their order must match the ShippingAddress
        // constructor.
        val shippingAddress = ShippingAddress(
            false,
            firstName, firstNameKana, lastName, lastNameKana, addressLine1,
            sex, birthday, jobCode, jobGrade, postalCode, prefectureCode,
            addressCity, addressLine2, addressLine3, highSchoolNumber,
            highSchoolName, highGraduatedYearMonth?.format(yearMonthFormatter) ?: ""
        )
        // If the loaded record was not filled out, the edits are saved; otherwise the built record
        // goes to the repository's delete call.
        if (this.isNotDefaultAddress.value == true) {
            documentsRepository.saveShippingAddress(shippingAddress)
        } else {
            documentsRepository.deleteShippingAddress(shippingAddress)
        }
    }
}
