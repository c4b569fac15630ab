/*
 * Stand-in: replaces DatabaseReference of firebase-database (not served by any registry reachable here).
 * A node of FirebaseDatabase's in-memory tree: child(..) and push() walk or add nodes, setValue(..) stores a
 * value in place of what the node held.
 */
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseReference {

    private static long lastPushTime;
    private static int pushCount;

    private final Map<String, DatabaseReference> children = new LinkedHashMap<>();
    private Object value;

    DatabaseReference() {
    }

    /** The node at the given path below this one ("a" or "a/b"), created on first use. */
    public DatabaseReference child(String path) {
        DatabaseReference node = this;
        for (String part : path.split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            synchronized (node) {
                DatabaseReference next = node.children.get(part);
                if (next == null) {
                    next = new DatabaseReference();
                    node.children.put(part, next);
                }
                node = next;
            }
        }
        return node;
    }

    /** A new child with a generated key; keys of later pushes sort after earlier ones. */
    public DatabaseReference push() {
        String pushKey;
        synchronized (DatabaseReference.class) {
            long now = System.currentTimeMillis();
            if (now > lastPushTime) {
                lastPushTime = now;
                pushCount = 0;
            } else {
                pushCount++;
            }
            pushKey = String.format("-%013d%06d", lastPushTime, pushCount);
        }
        return child(pushKey);
    }

    public synchronized void setValue(Object value) {
        children.clear();
        this.value = value;
    }
}
