package app.contacts.sources;

import functions.UnaryFunction;

/**
 * Adds no members; joins ContactSource with the one-argument UnaryFunction.
 */
public interface ContactSourceSnapshot extends ContactSource, UnaryFunction {}
