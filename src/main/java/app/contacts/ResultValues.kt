/*
 * JvmName exposes both functions to Java as static methods of ResultValues. Suppress lets unbox
 * reach createFailure, which is internal to the standard library.
 */
@file:JvmName("ResultValues")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.contacts

/**
 * Java cannot read or build a boxed kotlin.Result (its members are name-mangled): unbox gives the
 * value of a success or the failure value (Result.Failure) of a failure, success boxes a value.
 */
fun unbox(result: Any): Any? = (result as Result<*>).getOrElse { createFailure(it) }

fun success(value: Any?): Any = Result.success(value)
