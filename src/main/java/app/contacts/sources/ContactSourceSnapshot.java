package app.contacts.sources;

import kotlin.jvm.functions.Function1;

/**
 * Adds no members; joins ContactSource with the one-argument Function1.
 */
public interface ContactSourceSnapshot extends ContactSource, Function1 {}
