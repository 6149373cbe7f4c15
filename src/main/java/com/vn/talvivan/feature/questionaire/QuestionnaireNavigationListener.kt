/*
 * Callbacks for navigating, toggling swiping and finishing the hosting activity.
 */
package com.vn.talvivan.feature.questionaire

interface QuestionnaireNavigationListener {
    fun navigateToPaymentDescription()

    fun disableSwiping()

    fun enableSwiping()

    fun finishActivity()
}
