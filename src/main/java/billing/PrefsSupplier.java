/*
 * An immutable value holding one flag, with its equality, hash and text all derived from that flag
 * alone.
 */
package billing;

/**
 * The purchase state as the settings list shows it: whether premium (product buy_premium) is
 * bought.
 */
public final class PrefsSupplier {
    public final boolean purchased;

    public PrefsSupplier(boolean purchased) {
        this.purchased = purchased;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PrefsSupplier && ((PrefsSupplier) o).purchased == purchased;
    }

    @Override
    public int hashCode() {
        // These are the same values Boolean.hashCode gives for true and false.
        return purchased ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "PrefsSupplier(purchased=" + purchased + ")";
    }
}
