/*
 * Gson deserializer that rebuilds any JSON tree into plain Kotlin values by recursing through
 * read: arrays become mutable lists, objects become insertion-ordered LinkedTreeMaps keyed by
 * member name, and primitives become Boolean, String or a number narrowed from Gson's usual
 * Double.
 */
package com.obdanex.jwork.helper.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.internal.LinkedTreeMap
import java.lang.reflect.Type

class MapDeserializerDoubleAsIntFix : JsonDeserializer<Any> {

    override fun deserialize(jsonElement: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext): Any? = jsonElement.let(::read)

    fun read(input: JsonElement): Any? = when {
        input.isJsonArray -> {
            val list: MutableList<Any> = mutableListOf()
            input.asJsonArray.forEach {
                // A null result, such as from a JSON null element, is skipped, so arrays never
                // hold nulls while object values can.
                read(it)?.run {
                    list.add(this)
                }
            }
            list
        }
        input.isJsonObject -> {
            val map: MutableMap<String, Any?> = LinkedTreeMap()
            input.asJsonObject.entrySet().forEach {
                it.key.run { map.put(this, it.value.run(::read)) }
            }
            map
        }
        input.isJsonPrimitive -> {
            val prim = input.asJsonPrimitive
            when {
                prim.isBoolean -> prim.asBoolean
                prim.isString -> prim.asString
                // Whole numbers become Int or Long, everything else stays Double
                prim.isNumber -> prim.asNumber.run {
                    // Example: 3.0 gives toLong 3, back to 3.0, equal, and 3 fits Int so Int 3;
                    // 5000000000 overflows toInt so Long; 2.5 truncates to 2, unequal, so Double.
                    if (this.toDouble() == toLong().toDouble()
                    ) when (this.toInt().toLong() == this.toLong()) {
                        true -> this.toInt()
                        else -> this.toLong()
                    }
                    else this.toDouble()
                }
                else -> null
            }
        }
        else -> null
    }

}
