// Stand-in for the chat SDK's StorageManager (not served by any registry): the local store of
// User records, in memory for the life of the process.
package co.chatsdk.core.session;

import java.util.HashMap;
import java.util.Map;

import co.chatsdk.core.dao.User;

public class StorageManager {

    private static final Map<String, User> USERS = new HashMap<>();

    /** The stored user with this entity id, or null. */
    public User fetchUserWithEntityID(String entityID) {
        return USERS.get(entityID);
    }

    public User fetchOrCreateUserWithEntityID(String entityID) {
        User user = USERS.get(entityID);
        if (user == null) {
            user = new User(entityID);
            USERS.put(entityID, user);
        }
        return user;
    }

    public void save(User user) {
        USERS.put(user.getEntityID(), user);
    }

    public void delete(User user) {
        USERS.values().remove(user);
    }
}
