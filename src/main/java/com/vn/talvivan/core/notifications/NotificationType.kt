package com.vn.talvivan.core.notifications

/**
 * Where there are non-generic messages sent in notifications - we will set their type to allow clients to handle them appropriately and send them to the right target destination
 */
enum class NotificationType {
    //here if a blurried image alert is triggered
    BlurryImageAlert, AnalysisComplete,
    /**
     * Constant names are what valueOf matches, so renaming one changes which strings map to it.
     */
    DocReplyNotification,
    Unknown
}
