/*
 * Moshi adapter for ProAppealsResponse. Each of the three keys is read into a local and clears its
 * mask bit. Then either the primary constructor or the cached default-argument constructor builds
 * the result. Both lists are parsed by adapters that Moshi builds for List<ProCarousel> and
 * List<ProPlan>.
 */
package jp.dalsarex.android.app.billing.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [ProAppealsResponse] のJsonアダプター
 */
class ProAppealsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProAppealsResponse>() {
    /**
     * Indexes 0 to 2 here match the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("pro_carousel", "pro_plan", "pro_plan_text")

    /**
     * MutableList::class.java is java.util.List, so this asks Moshi for a List<ProCarousel>
     * adapter, which in turn uses the ProCarousel adapter for each element.
     */
    private val listOfProCarouselAdapter: JsonAdapter<List<ProCarousel>> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, ProCarousel::class.java),
            emptySet(),
            "pro_carousel"
        )

    private val listOfProPlanAdapter: JsonAdapter<List<ProPlan>> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, ProPlan::class.java),
            emptySet(),
            "pro_plan"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "pro_plan_text")

    @Volatile
    private var constructorCache: Constructor<ProAppealsResponse>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProAppealsResponse)"
    }

    override fun fromJson(reader: JsonReader): ProAppealsResponse {
        var result: ProAppealsResponse? = null
        // All three parameters have defaults, so bits 0 to 2 stand for carousels, plans and
        // planText; a set bit tells the constructor to use the default.
        var mask = -1
        reader.beginObject()

        var carousels: List<ProCarousel>? = null
        var plans: List<ProPlan>? = null
        var planText: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present but null throws here and does not fall back to the
                    // empty default.
                    carousels = listOfProCarouselAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pro_carousel", "pro_carousel", reader)
                    mask = mask and -2
                }
                1 -> {
                    plans = listOfProPlanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pro_plan", "pro_plan", reader)
                    mask = mask and -3
                }
                2 -> {
                    planText = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pro_plan_text", "pro_plan_text", reader)
                    mask = mask and -5
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared (1+2+4 = 7), so every key was read and the casts hold.
        if (mask == -8) {
            result = ProAppealsResponse(
                carousels as List<ProCarousel>,
                plans as List<ProPlan>,
                planText as String
            )
        } else {
            // The parameter types are the erased java.util.List twice and String, then the Int
            // mask and the marker; the lookup runs once per adapter instance.
            val ctor = constructorCache
                ?: ProAppealsResponse::class.java.getDeclaredConstructor(
                    MutableList::class.java,
                    MutableList::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorCache = it }

            // Example: JSON with only pro_plan leaves mask at -3 (bits 0 and 2 still set), so
            // carousels becomes emptyList() and planText becomes "" even though null is passed for
            // both.
            result = ctor.newInstance(carousels, plans, planText, mask, null)
        }
        return result!!
    }

    /**
     * Writes all three keys in declaration order.
     */
    override fun toJson(writer: JsonWriter, value: ProAppealsResponse?) {
        val nonNullValue = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("pro_carousel")
        listOfProCarouselAdapter.toJson(writer, nonNullValue.carousels)
        writer.name("pro_plan")
        listOfProPlanAdapter.toJson(writer, nonNullValue.plans)
        writer.name("pro_plan_text")
        stringAdapter.toJson(writer, nonNullValue.planText)
        writer.endObject()
    }
}
