/*
 * Holds the client secret returned by PaymentService.createPaymentIntent and parcels it as one
 * string. writeToParcel and Creator must keep that single-string layout matched, or reading back
 * fails.
 */
package com.vn.talvivan.feature.payment.data

import android.os.Parcel
import android.os.Parcelable

data class CreatePaymentIntentResponse(
    val client_secret: String
) : Parcelable {

    class Creator : Parcelable.Creator<CreatePaymentIntentResponse> {
        override fun createFromParcel(source: Parcel): CreatePaymentIntentResponse {
            // The !! throws if the parcel holds a null string here. writeToParcel never writes
            // one, because client_secret is non-null.
            return CreatePaymentIntentResponse(source.readString()!!)
        }

        override fun newArray(size: Int): Array<CreatePaymentIntentResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreatePaymentIntentResponse> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(client_secret)
    }
}
