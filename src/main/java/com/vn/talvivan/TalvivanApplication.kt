/*
 * Application entry point. On create it sets the Stripe publishable key and Firebase user
 * properties for environment and app version, then plants a Timber tree. Customer session setup is
 * not done here and waits for an explicit initCustomerSession call.
 */
package com.vn.talvivan

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.stripe.android.CustomerSession
import com.stripe.android.PaymentConfiguration
import com.vn.talvivan.core.component.logging.NonFatalReportingTree
import com.vn.talvivan.feature.payment.data.TalvivanEphemeralKeyProvider
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import timber.log.Timber

//Class annotated with @HiltAndroidApp triggers Hilt's code generation, including a base class for your application that serves as the application-level dependency container.
@HiltAndroidApp
class TalvivanApplication : Hilt_TalvivanApplication() {
    /**
     * Filled by Hilt during super.onCreate, so it is only usable after onCreate has started.
     */
    @Inject
    lateinit var ephemeralKeyProvider: TalvivanEphemeralKeyProvider

    override fun onCreate() {
        // Must come first, because the generated base class performs injection here.
        super.onCreate()
        PaymentConfiguration.init(applicationContext, "YOUR_STRIPE_PUBLISHABLE_KEY")
                Firebase.analytics.setUserProperty("environment", "release")
                // Sets app_version from the installed package's versionName; a
                // NameNotFoundException here would propagate out of onCreate.
                Firebase.analytics.setUserProperty("app_version",
                 this.packageManager
                        .getPackageInfo(this.packageName, 0).versionName)
        initLogging()
    }

    private fun initLogging() {
        Timber.plant(NonFatalReportingTree())
    }

    /**
     * Depends on the injected ephemeralKeyProvider, so it must only be called after onCreate.
     */
    fun initCustomerSession() {
        CustomerSession.initCustomerSession(this, ephemeralKeyProvider, false)
    }
}
