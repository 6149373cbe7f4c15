/*
 * Encrypts and decrypts strings with an AES-GCM key held in the Android Keystore under a fixed
 * alias. The key is generated when first missing and reused afterwards. Encrypt outputs Base64 of
 * the IV followed by the ciphertext, and decrypt expects exactly that layout.
 */
package com.vn.talvivan.core.component

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import java.security.KeyStore

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject

class SecureStorage @Inject constructor() {
    /**
     * load(null) must run before the Keystore can be queried.
     */
    private val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
    private val keyAlias = "AuthKey"

    init {
        // Generating only when the alias is absent keeps earlier ciphertexts decryptable by later
        // instances.
        if (!keyStore.containsAlias(keyAlias)) {
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
                .apply {
                    init(
                        KeyGenParameterSpec.Builder(
                            keyAlias,
                            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                        )
                            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                            .build()
                    )
                    // The generated key is stored in the Keystore under the alias, so the returned
                    // object is not kept.
                    generateKey()
                }
        }
    }

    private fun getKey(): SecretKey {
        return (keyStore.getEntry(keyAlias, null) as KeyStore.SecretKeyEntry).secretKey
    }

    fun encrypt(data: String): String {

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // No IV is passed, so the cipher creates a fresh random one on each call, which is read
        // back below.
        cipher.init(Cipher.ENCRYPT_MODE, getKey())

        val encryptedBytes = cipher.doFinal(data.toByteArray())
        val ivBytes = cipher.iv
        // For example, a 12-byte IV, 5 plaintext bytes and a 16-byte tag give 33 bytes before
        // Base64.
        return Base64.encodeToString(ivBytes + encryptedBytes, Base64.DEFAULT)
    }

    fun decrypt(data: String): String {
        val decodedData = Base64.decode(data, Base64.DEFAULT)

        // The first 12 bytes hold the IV, the rest is the ciphertext
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // A 128-bit tag length is used, matching the tag that encrypt appends.
        val spec = GCMParameterSpec(128, decodedData, 0, 12)
        cipher.init(Cipher.DECRYPT_MODE, getKey(), spec)

        // doFinal checks the tag and throws if the data or key does not match.
        val decryptedBytes = cipher.doFinal(decodedData, 12, decodedData.size - 12)

        return String(decryptedBytes)
    }
}
