// Stand-in for com.stripe:stripe-android's model.PaymentMethod (Stripe is a billing service and is not rebuilt here):
// the card fields FragmentPaymentBindingImpl reads (card.brand.displayName, card.last4), as @JvmField like the SDK's.
package com.stripe.android.model

data class PaymentMethod(
    @JvmField val card: Card? = null,
) {
    data class Card(
        @JvmField val brand: CardBrand = CardBrand.Unknown,
        @JvmField val last4: String? = null,
    )
}
