/*
 * Reads a fragment argument keyed by the property's name on every getValue call and never caches
 * it.
 */
package app.core

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/**
 * A fragment-argument delegate: the value is the fragment's argument named like the property.
 */
class FragmentArgDelegate(private val fragment: Fragment) {
    fun provideDelegate(thisRef: Any?, property: KProperty<*>): FragmentArgDelegate = this

    /**
     * requireArguments throws when the fragment has no arguments Bundle, while a missing key
     * yields null.
     */
    @Suppress("DEPRECATION")
    fun getValue(thisRef: Any?, property: KProperty<*>): Any? = fragment.requireArguments().get(property.name)
}
