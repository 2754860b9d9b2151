/*
 * Exposes one custom permission name as a constant that other code can reference.
 */
package com.norvolia.photoframes.photo.frames.app;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.norvolia.photoframes.photo.frames.app.permission.C2D_MESSAGE";
    }
}
