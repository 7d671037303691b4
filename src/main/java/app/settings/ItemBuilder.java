/*
 * Single type for builders that take both direct items and resource-titled switches.
 */
package app.settings;

public interface ItemBuilder extends ItemSink, ResourceItemSink {
}
