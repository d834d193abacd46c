/*
 * Declares a runtime-retained injection qualifier that tells apart bindings of one type.
 */
package vn.pelrevex.domain.qualifier

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
