/*
 * Package-private fields that callers, such as the tests, set directly.
 */
package thanh.datvo.com.comedystory;

/**
 * A new story's values, which DatabaseManager.insertObject copies into a stored StoryRealm.
 */
public class Story {
    String id;
    String title;
    String content;
}
