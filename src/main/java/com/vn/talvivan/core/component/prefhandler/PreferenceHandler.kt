/*
 * Keeps session and account data in one private SharedPreferences file: the first-run and purchase
 * flags, the device token, the user email, the customer id, the auth token and the encrypted login
 * credentials. Credentials pass through SecureStorage as a single "email:password" string before
 * they are written, and they are split back apart on read. Reads and writes of the auth token and
 * the credentials run under a reentrant lock, while most other getters and setters use the file
 * directly. Methods that write and return Boolean use commit, which writes synchronously and
 * reports success. The Unit-returning writers use apply, which returns at once and writes in the
 * background.
 */
package com.vn.talvivan.core.component.prefhandler

import android.content.Context
import com.vn.talvivan.core.component.SecureStorage
import dagger.hilt.android.qualifiers.ApplicationContext
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableEntryException
import java.util.concurrent.locks.ReentrantLock
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.inject.Inject
import kotlin.concurrent.withLock

private const val KEY_AUTH_TOKEN = "KEY_AUTH_TOKEN"
private const val KEY_PURCHASE_DONE = "KEY_PURCHASE_DONE"
private const val KEY_STRIPE_CUSTOMER_ID = "KEY_STRIPE_CUSTOMER_ID"
private const val KEY_USER_EMAIL = "KEY_USER_EMAIL"
private const val KEY_DEVICE_TOKEN = "KEY_DEVICE_TOKEN"
private const val KEY_ENCRYPTED_CREDENTIALS = "KEY_ENCRYPTED_CREDENTIALS"
private const val PREF_STORAGE_FILE_NAME = "PREF_STORAGE_FILE_NAME"
private const val KEY_IS_FIRST_TIME_USER = "KEY_IS_FIRST_TIME_USER"

class PreferenceHandler @Inject constructor(
    @ApplicationContext private val context: Context,
    private val secureStorage: SecureStorage
) {
    /**
     * Because the lock is reentrant, isUserLoggedIn can call getAccessToken while it already holds
     * the lock without deadlocking.
     */
    private val lock = ReentrantLock()

    /**
     * Defaults to true when the key has never been written, so a fresh install counts as a
     * first-time user.
     */
    fun getIsFirstTimeUser(): Boolean {
        return context.getSharedPreferences(PREF_STORAGE_FILE_NAME, Context.MODE_PRIVATE)
            .getBoolean(KEY_IS_FIRST_TIME_USER, true)
    }

    fun setIsFirstTimeUser(isFirstTime: Boolean): Boolean {
        return context.getSharedPreferences(PREF_STORAGE_FILE_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean(KEY_IS_FIRST_TIME_USER, isFirstTime)
            .commit()
    }

    fun isUserLoggedIn(): Boolean {
        lock.withLock {
            val token = getAccessToken()
            // A null, empty or whitespace-only token all count as logged out.
            return !token.isNullOrBlank()
        }
    }

    fun isPurchaseDone(): Boolean {
        return context.getSharedPreferences(PREF_STORAGE_FILE_NAME, Context.MODE_PRIVATE)
            .getBoolean(KEY_PURCHASE_DONE, false)
    }

    fun setPurchaseDone(isDone: Boolean): Boolean {
        return context.getSharedPreferences(PREF_STORAGE_FILE_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean(KEY_PURCHASE_DONE, isDone)
            .commit()
    }

    /**
     * Encryption happens before the write, so if secureStorage.encrypt throws, nothing is stored
     * and any previously saved credentials stay in place.
     */
    @Throws(
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableEntryException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun setEncryptedCredentials(email: String, password: String) {
        lock.withLock {
            val credentialString = "$email:$password"
            val encrypted = secureStorage.encrypt(credentialString)
            context.getSharedPreferences(PREF_STORAGE_FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_ENCRYPTED_CREDENTIALS, encrypted)
                .apply()
        }
    }

    /**
     * Clearing the credentials leaves the auth token in place; clearAuthDetails removes that
     * separately.
     */
    fun clearEncryptedCredentials() {
        lock.withLock {
            context.getSharedPreferences(PREF_STORAGE_FILE_NAME, Context.MODE_PRIVATE).edit()
                .remove(KEY_ENCRYPTED_CREDENTIALS)
                .apply()
        }
    }

    fun getDecryptedCredentials(): Pair<String, String>? {
        lock.withLock {
            // Returns null, without attempting to decrypt, when no credentials were ever saved or
            // they have since been cleared.
            val encrypted = context.getSharedPreferences(PREF_STORAGE_FILE_NAME, Context.MODE_PRIVATE)
                .getString(KEY_ENCRYPTED_CREDENTIALS, null) ?: return null
            val decrypted = secureStorage.decrypt(encrypted)
            // Split only at the first ':' so the password may contain ':'
            val parts = decrypted.split(":", limit = 2)
            return Pair(parts[0], parts[1])
        }
    }

    fun getDeviceToken(): String? {
        return context.getSharedPreferences(PREF_STORAGE_FILE_NAME, Context.MODE_PRIVATE)
            .getString(KEY_DEVICE_TOKEN, null)
    }

    fun setDeviceToken(token: String): Boolean {
        return context.getSharedPreferences(PREF_STORAGE_FILE_NAME, Context.MODE_PRIVATE).edit()
            .putString(KEY_DEVICE_TOKEN, token)
            .commit()
    }

    fun clearAuthDetails(): Boolean {
        lock.withLock {
            // Writing a null string is equivalent to removing the key, so afterwards
            // getAccessToken returns null and isUserLoggedIn returns false. Only the token is
            // cleared here; the email, the customer id and the credentials are left as they are.
            return context.getSharedPreferences(PREF_STORAGE_FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_AUTH_TOKEN, null)
                .commit()
        }
    }

    fun clearStripeCustomerId() {
        lock.withLock {
            context.getSharedPreferences(PREF_STORAGE_FILE_NAME, Context.MODE_PRIVATE).edit()
                .remove(KEY_STRIPE_CUSTOMER_ID)
                .apply()
        }
    }

    fun clearUserEmail() {
        lock.withLock {
            context.getSharedPreferences(PREF_STORAGE_FILE_NAME, Context.MODE_PRIVATE).edit()
                .remove(KEY_USER_EMAIL)
                .apply()
        }
    }

    fun setAuthorizationDetails(
        accessToken: String,
    ): Boolean {
        lock.withLock {
            // Returns the result of commit, so false means the token was not persisted.
            return context.getSharedPreferences(PREF_STORAGE_FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_AUTH_TOKEN, accessToken)
                .commit()
        }
    }

    fun getAccessToken(): String? {
        lock.withLock {
            return context.getSharedPreferences(PREF_STORAGE_FILE_NAME, Context.MODE_PRIVATE)
                .getString(KEY_AUTH_TOKEN, null)
        }
    }

    fun setStripeCustomerId(stripeCustomerId: String): Boolean {
        return context.getSharedPreferences(PREF_STORAGE_FILE_NAME, Context.MODE_PRIVATE).edit()
            .putString(KEY_STRIPE_CUSTOMER_ID, stripeCustomerId)
            .commit()
    }

    fun getStripeCustomerId(): String? {
        return context.getSharedPreferences(PREF_STORAGE_FILE_NAME, Context.MODE_PRIVATE)
            .getString(KEY_STRIPE_CUSTOMER_ID, null)
    }

    fun setUserEmail(email: String): Boolean {
        return context.getSharedPreferences(PREF_STORAGE_FILE_NAME, Context.MODE_PRIVATE).edit()
            .putString(KEY_USER_EMAIL, email)
            .commit()
    }

    fun getUserEmail(): String? {
        return context.getSharedPreferences(PREF_STORAGE_FILE_NAME, Context.MODE_PRIVATE)
            .getString(KEY_USER_EMAIL, null)
    }
}
