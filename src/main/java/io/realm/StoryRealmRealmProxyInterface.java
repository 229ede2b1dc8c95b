/*
 * Accessor contract that StoryRealm implements: realmGet$/realmSet$ pairs read and write a story's
 * content, id, like flag and title.
 */
package io.realm;

public interface StoryRealmRealmProxyInterface {
    public String realmGet$content();
    public String realmGet$id();
    public boolean realmGet$isLike();
    public String realmGet$title();
    public void realmSet$content(String value);
    public void realmSet$id(String value);
    public void realmSet$isLike(boolean value);
    public void realmSet$title(String value);
}
