/*
 * Shows the onboarding layout. When onOnboardingComplete is called, it stores that the user is no
 * longer a first-time user and switches to MainActivity.
 */
package com.vn.talvivan.feature.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.vn.talvivan.R
import com.vn.talvivan.core.component.prefhandler.PreferenceHandler
import com.vn.talvivan.feature.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {

    /**
     * Hilt fills this during super.onCreate, so it is usable from onCreate onward.
     */
    @Inject
    lateinit var preferenceHandler: PreferenceHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
    }

    fun onOnboardingComplete() {

        preferenceHandler.setIsFirstTimeUser(false)

        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK together with CLEAR_TASK drops the existing task's back stack, so Back from
        // MainActivity cannot return to onboarding.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
}
