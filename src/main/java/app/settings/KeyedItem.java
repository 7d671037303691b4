/*
 * Settings row that also exposes a key object identifying it in the list.
 */
package app.settings;

public interface KeyedItem extends SettingsRow {
    Object getKey();
}
