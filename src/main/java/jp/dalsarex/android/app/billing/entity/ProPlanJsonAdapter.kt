/*
 * Reads and writes ProPlan as a JSON object with the keys sort, item_id, plan_appeal and
 * price_appeal. fromJson walks the object once and records in a bit mask which optional fields
 * appeared. If all three appeared, it calls the ProPlan constructor directly. Otherwise it calls a
 * constructor found by reflection that takes the mask, so ProPlan fills in its own defaults for
 * the absent fields. toJson writes all four keys in a fixed order.
 */
package jp.dalsarex.android.app.billing.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProPlanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProPlan>() {
    /**
     * The key order fixes the indexes that selectName returns, which the when branches in fromJson
     * match: 0 is sort, 1 is item_id, 2 is plan_appeal and 3 is price_appeal.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sort", "item_id", "plan_appeal",
            "price_appeal")

    private val sortAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sort")

    private val itemIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "item_id")

    private val planAppealAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "plan_appeal")

    /**
     * It is looked up on the first call that needs it and reused after that; concurrent first
     * calls may each look it up and get the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ProPlan>? = null

    override fun fromJson(reader: JsonReader): ProPlan {
        var sort: Int? = 0
        var itemId: String? = null
        var planAppeal: String? = null
        var priceAppeal: String? = null
        // A set bit n means parameter n was not read; bit 1 (item_id) is never cleared because
        // item_id has no default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sort = sortAdapter.fromJson(reader)
                    if (sort == null) {
                        throw Util.unexpectedNull("sort", "sort", reader)
                    }
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    itemId = itemIdAdapter.fromJson(reader)
                    if (itemId == null) {
                        throw Util.unexpectedNull("item_id", "item_id", reader)
                    }
                }
                2 -> {
                    planAppeal = planAppealAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    priceAppeal = planAppealAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff2 has bits 0, 2 and 3 clear and bit 1 set, so it matches only when sort,
        // plan_appeal and price_appeal were all present. With only item_id and sort present, mask
        // is 0xfffffffe and the reflective path runs.
        if (mask == (0xfffffff2).toInt()) {
            // All parameters except itemId are default arguments
            if (itemId == null) {
                throw Util.missingProperty("item_id", "item_id", reader)
            }
            @Suppress("UNCHECKED_CAST")
            return ProPlan(
                    sort!!, itemId, planAppeal, priceAppeal)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: ProPlan::class.java
                    .getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            if (itemId == null) {
                throw Util.missingProperty("item_id", "item_id", reader)
            }

            // The trailing null fills the marker parameter; bits still set in mask make ProPlan
            // use its defaults in place of the placeholders passed (sort 0, null strings).
            return localConstructor.newInstance(sort, itemId, planAppeal, priceAppeal, mask, null)
                    as ProPlan
        }
    }

    override fun toJson(writer: JsonWriter, value: ProPlan?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sort")
        sortAdapter.toJson(writer, value.sort)
        writer.name("item_id")
        itemIdAdapter.toJson(writer, value.itemId)
        writer.name("plan_appeal")
        planAppealAdapter.toJson(writer, value.planAppeal)
        writer.name("price_appeal")
        planAppealAdapter.toJson(writer, value.priceAppeal)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("ProPlan").append(')')
    }
}
