@file:JvmName("Results")

package app.contacts2

/*
 * Java's access to a boxed kotlin.Result (as a StateFlow or a combine step holds it): Java cannot
 * call Result's own box and unbox members.
 */

/** The value of a successful [result]; null for a failure or a null result. */
fun valueOrNull(result: Any?): Any? = (result as Result<*>?)?.getOrNull()

/** Whether [result] holds a failure. */
fun isFailure(result: Any?): Boolean = (result as Result<*>).isFailure

/** A successful Result holding [value], boxed. */
fun success(value: Any?): Any = Result.success(value)
