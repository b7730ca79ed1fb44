// Stand-in for the chat SDK's User entity (not served by any registry): the app's user record with
// profile fields and string meta values, kept in memory by StorageManager.
package co.chatsdk.core.dao;

import java.util.HashMap;
import java.util.Map;

import co.chatsdk.core.session.StorageManager;

/**
 * One user, keyed by its entity id (the Firebase uid). The same object is returned by
 * ChatSDK.currentUser() and StorageManager, so a change on one is seen through the other.
 */
public class User {

    private String entityID;
    private String name;
    private String email;
    private String phoneNumber;
    private String avatarURL;
    private final Map<String, String> meta = new HashMap<>();

    public User(String entityID) {
        this.entityID = entityID;
    }

    public String getEntityID() {
        return entityID;
    }

    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAvatarURL() {
        return avatarURL;
    }

    public void setAvatarURL(String avatarURL) {
        this.avatarURL = avatarURL;
    }

    public void setMetaString(String key, String value) {
        meta.put(key, value);
    }

    public String metaStringForKey(String key) {
        return meta.get(key);
    }

    /** A copy of the meta values. */
    public Map<String, Object> metaMap() {
        return new HashMap<>(meta);
    }

    public void resetMetaValues() {
        meta.clear();
    }

    /** Saves this record in the local store. */
    public void update() {
        new StorageManager().save(this);
    }

    /** Removes this record from the local store. */
    public void delete() {
        new StorageManager().delete(this);
    }
}
