/*
 * Customer id and currency sent as payment intent metadata. currency is a var and can be changed
 * after construction, while customer_id cannot. Both are parceled as two strings, customer_id
 * first, and Creator reads them back by position in that same order.
 */
package com.vn.talvivan.feature.payment.data

import android.os.Parcel
import android.os.Parcelable

data class PaymentIntentMetaData(
    val customer_id: String,
    var currency: String,
) : Parcelable {

    class Creator : Parcelable.Creator<PaymentIntentMetaData> {
        override fun createFromParcel(source: Parcel): PaymentIntentMetaData {
            // Reads are positional: the first string becomes customer_id and the second becomes
            // currency. Swapping the order on either side swaps the fields silently, since both
            // are plain strings.
            return PaymentIntentMetaData(source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<PaymentIntentMetaData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentIntentMetaData> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(customer_id)
        out.writeString(currency)
    }
}
