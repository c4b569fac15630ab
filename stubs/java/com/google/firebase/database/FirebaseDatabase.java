/*
 * Stand-in: replaces FirebaseDatabase of firebase-database (the Realtime Database client, which no registry
 * reachable here serves). One in-memory tree per process. It needs no FirebaseApp and no Firebase
 * initialisation.
 */
package com.google.firebase.database;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private final DatabaseReference root = new DatabaseReference();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** The root of the tree. */
    public DatabaseReference getReference() {
        return root;
    }
}
