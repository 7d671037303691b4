/*
 * Keeps factory as callback and packs type, addFilterIfNotSearching, enabled and condition into
 * one DataSourceConfig built at construction.
 */
package app.support.ui;

public final class PrefDataSource implements Reflection {
    public final y8.l_2 callback;

    public final DataSourceConfig config;

    public PrefDataSource(
            int type,
            boolean addFilterIfNotSearching,
            boolean enabled,
            y8.l_2 condition,
            y8.l_2 factory
    ) {
        callback = factory;
        config = new DataSourceConfig(type, addFilterIfNotSearching, enabled, condition);
    }
}
