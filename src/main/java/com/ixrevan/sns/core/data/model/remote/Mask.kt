/*
 * Holds a country code and phone masks, parcelable between Android components; input is reduced to
 * the digits after the code, then checked against each mask's '#' count.
 */
package com.ixrevan.sns.core.data.model.remote

import android.os.Parcel
import android.os.Parcelable

internal data class Mask(

    val countryCode: String?,

    val masks: List<String>

) : Parcelable {

    fun getPureNumber(raw: String): String {
        // Example: code "7" and raw "+7 (912) 345" give "7912345", then "912345".
        return raw.filter { it.isDigit() }
            .removePrefix(countryCode.orEmpty())
    }

    /**
     * Brackets, dashes and plus signs become spaces, double spaces are merged once, and
     * countryCode is kept.
     */
    fun preparedMask(): Mask {
        val prepared = masks
            .map { mask ->
                mask.replace("[^0-9]", "#")
                    .replace("(", " ")
                    .replace(")", " ")
                    .replace("-", " ")
                    .replace("+", " ")
                    .replace("  ", " ")
                    .trim()
            }
        return copy(masks = prepared)
    }

    /**
     * Longest mask plus code length plus two, e.g. 14 + 1 + 2 = 17; throws when masks is empty.
     */
    val maxLength: Int
        get() = (masks.maxOf { it.length } + (countryCode?.length ?: 0) + 1) + 1

    fun validate(rawInput: String): Boolean {
        var valid = false
        val cur = getPureNumber(rawInput)
        masks.forEach { mask ->
            if (!valid) {
                // Only counts are compared, so a ten-# mask accepts any ten digits.
                valid = mask.count { it == '#' } == cur.length
            }
        }
        return valid
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Order must match createFromParcel.
        parcel.writeString(countryCode)
        parcel.writeStringList(masks)
    }

    class Creator : Parcelable.Creator<Mask> {
        override fun createFromParcel(parcel: Parcel): Mask {
            return Mask(
                parcel.readString(),
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(i: Int): Array<Mask?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Mask> = Creator()
    }

}
