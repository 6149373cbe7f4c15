/*
 * Sets the static REQUIRES_COMPOSE flag on Stripe's PaymentSheetActivity to false through
 * reflection. Any exception, such as a missing class or field, is swallowed.
 */
package com.zenritro.packagename

import java.lang.reflect.Field
import java.lang.reflect.Modifier
import kotlin.jvm.JvmStatic

object StripeComposeWorkaround {
    @JvmStatic
    fun applyWorkaround() {
        try {
            val clazz = Class.forName("com.stripe.android.paymentsheet.PaymentSheetActivity")
            val field = clazz.getDeclaredField("REQUIRES_COMPOSE")
            field.isAccessible = true

            // Remove final modifier
            val modifiers = Field::class.java.getDeclaredField("modifiers")
            modifiers.isAccessible = true
            // ANDing with the inverted FINAL mask clears only that bit and keeps the field's other
            // modifiers.
            modifiers.setInt(field, field.modifiers and Modifier.FINAL.inv())

            // Set the static field to false
            field.set(null, false)
        } catch (e: Exception) {
            // Ignore if workaround fails
        }
    }
}
