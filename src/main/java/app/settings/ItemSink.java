/*
 * Smallest contract for adding one keyed item to a settings list being built.
 */
package app.settings;

public interface ItemSink {
    void addItem(KeyedItem item);
}
