/*
 * Immutable; RongIM's group cache keys entries by getId().
 */
package io.rong.imlib.model;

import android.net.Uri;

/**
 * Plain stand-in for RongCloud IMLib 2.x's Group (not served): a group's id, name and portrait,
 * as the app hands them to RongIM's group cache.
 */
public class Group {

    private final String id;
    private final String name;
    private final Uri portraitUri;

    public Group(String id, String name, Uri portraitUri) {
        this.id = id;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Uri getPortraitUri() {
        return portraitUri;
    }
}
