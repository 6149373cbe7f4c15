/*
 * Feature switches; isAIEnabled returns false for every context, ignoring its argument.
 */
package com.vn.talvivan.core

import android.content.Context

object FeatureFlags {
    fun isAIEnabled(context: Context): Boolean {
        return false
    }
}
