/*
 * Accessor contract for a stored history record's id and title.
 */
package io.realm;

public interface HistoryRealmRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$title();
    public void realmSet$id(String value);
    public void realmSet$title(String value);
}
