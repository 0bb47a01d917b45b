/*
 * Immutable group of the songs found in one folder, with value equality over its label, path and
 * song list.
 */
package app.localmusic;

import hashing.HashUtils;

import java.util.ArrayList;

public final class LocalFolder {
    public final String label;
    public final String path;
    /**
     * The loader fills this with Track objects in the cursor's title order.
     */
    public final ArrayList songs;

    public LocalFolder(String label, String path, ArrayList songs) {
        this.label = label;
        this.path = path;
        this.songs = songs;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalFolder)) {
            return false;
        }
        LocalFolder localFolder = (LocalFolder) other;
        return this.label.equals(localFolder.label) && this.path.equals(localFolder.path) && this.songs.equals(localFolder.songs);
    }

    public final int hashCode() {
        // Draws on the same three fields that equals compares, so equal folders hash alike.
        return this.songs.hashCode() + HashUtils.combine(this.label.hashCode() * 31, 31, this.path);
    }

    public final String toString() {
        return "LocalFolder(label=" + this.label + ", path=" + this.path + ", songs=" + this.songs + ")";
    }
}
