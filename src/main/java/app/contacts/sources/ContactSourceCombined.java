package app.contacts.sources;

import functions.NullaryFunction;

/**
 * Adds no members; joins ContactSource with the zero-argument NullaryFunction.
 */
public interface ContactSourceCombined extends ContactSource, NullaryFunction {}
