package app.contacts.sources;

import kotlin.jvm.functions.Function0;

/**
 * Adds no members; joins ContactSource with the zero-argument Function0.
 */
public interface ContactSourceCombined extends ContactSource, Function0 {}
