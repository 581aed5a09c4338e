/* What an empty list screen shows: a title, a message and an image. */
package com.allevan.interfacekit.empty;

import java.util.Objects;

public class EmptyState {
    public final String title;
    public final String message;
    public final String image;

    public EmptyState(String title, String message, String image) {
        this.title = title;
        this.message = message;
        this.image = image;
    }

    @Override
    public boolean equals(Object other) {
        // Requires exactly the same class, so an instance of a subclass never equals an
        // EmptyState; each field is compared with Objects.equals, so null fields count as equal.
        return other != null && other.getClass() == getClass() && Objects.equals(title, ((EmptyState) other).title)
                && Objects.equals(message, ((EmptyState) other).message) && Objects.equals(image, ((EmptyState) other).image);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects give equal hashes.
        return Objects.hash(title, message, image);
    }
}
