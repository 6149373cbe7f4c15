// Stand-in for com.stripe:stripe-android's model.CardBrand (Stripe is a billing service and is not rebuilt here).
package com.stripe.android.model

enum class CardBrand(val displayName: String) {
    AmericanExpress("American Express"),
    Discover("Discover"),
    JCB("JCB"),
    DinersClub("Diners Club"),
    Visa("Visa"),
    MasterCard("Mastercard"),
    UnionPay("UnionPay"),
    Unknown("Unknown"),
}
