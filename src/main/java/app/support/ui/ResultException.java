/*
 * Exception whose equality, hash and text depend only on its message, so two instances with the
 * same message are equal whatever their stack traces. failureResult wraps one in a failed Result.
 */
package app.support.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ResultException extends Exception {
    public final String message;

    public ResultException(String message) {
        super(message);
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultException)) {
            return false;
        }
        ResultException resultException = (ResultException) obj;
        return Intrinsics.areEqual(this.message, resultException.message);
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    /**
     * A null message hashes to 0, which matches equals treating two null messages as equal.
     */
    @Override
    public int hashCode() {
        String message = this.message;
        if (message == null) {
            return 0;
        }
        return message.hashCode();
    }

    /**
     * Example: the message "timeout" prints as ResultException(message=timeout).
     */
    public String toString() {
        return "ResultException(message=" + this.message + ')';
    }
}
