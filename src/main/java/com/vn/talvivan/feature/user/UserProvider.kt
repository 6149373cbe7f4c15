/*
 * Serializes access to the authenticated user: a singleton's shared Mutex makes concurrent getUser
 * callers wait, so authService.getUser runs for one coroutine at a time.
 */
package com.vn.talvivan.feature.user

import com.vn.talvivan.feature.authentication.domain.AuthenticationService

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.sync.Mutex


@Singleton
class UserProvider @Inject constructor(
    private val authService: AuthenticationService
) {
    private val mutex = Mutex()
    suspend fun getUser(): User {
        mutex.lock()
        try {
            return authService.getUser()
        } finally {
            mutex.unlock()
        }
    }
}
