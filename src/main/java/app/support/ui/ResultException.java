package app.support.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hash use only message, so two instances with the same text are equal. A null
 * message hashes to 0.
 */
public final class ResultException extends Exception {
    public final String message;

    public ResultException(String str) {
        super(str);
        this.message = str;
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

    @Override
    public int hashCode() {
        String str = this.message;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        return "ResultException(message=" + this.message + ')';
    }
}
