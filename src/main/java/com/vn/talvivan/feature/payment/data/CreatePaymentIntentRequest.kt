/*
 * Request body for creating a payment intent, wrapping a single PaymentIntentMetaData. Parceling
 * is delegated entirely to it. writeToParcel writes the metadata's strings, and Creator reads them
 * back through PaymentIntentMetaData.CREATOR, so the two sides stay in step only while that class
 * keeps its own order.
 */
package com.vn.talvivan.feature.payment.data

import android.os.Parcel
import android.os.Parcelable

data class CreatePaymentIntentRequest(
    val metadata: PaymentIntentMetaData,
) : Parcelable {

    class Creator : Parcelable.Creator<CreatePaymentIntentRequest> {
        override fun createFromParcel(source: Parcel): CreatePaymentIntentRequest {
            return CreatePaymentIntentRequest(PaymentIntentMetaData.CREATOR.createFromParcel(source))
        }

        override fun newArray(size: Int): Array<CreatePaymentIntentRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreatePaymentIntentRequest> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        metadata.writeToParcel(out, flags)
    }
}
