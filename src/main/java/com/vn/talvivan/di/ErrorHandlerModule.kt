package com.vn.talvivan.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Contributes no bindings: DefaultErrorHandler is built through its @Inject constructor.
 */
@Module
@InstallIn(SingletonComponent::class)
object ErrorHandlerModule
