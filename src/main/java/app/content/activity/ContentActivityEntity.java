/*
 * Holds one ContentActivityEntity row as final fields, with value equality, hashing and a readable
 * string over all seven fields.
 */
package app.content.activity;

import Xe.Intrinsics;

import java.util.List;

public final class ContentActivityEntity {
    public final long id;

    /**
     * May be null, mirroring a NULL or absent activityOrder column in the DAO.
     */
    public final Integer activityOrder;
    public final String name;

    public final String subtitle;

    public final String description;

    public final List<String> photos;

    public final List<String> tags;

    /**
     * Parameter order is id, activityOrder, name, subtitle, description, photos, tags, and every
     * DAO call site follows it. Only name, photos and tags go through Intrinsics.e.
     */
    public ContentActivityEntity(long tmpId, Integer tmpActivityOrder, String tmpName, String tmpSubtitle, String tmpDescription, List tmpPhotos, List tmpTags) {
        Intrinsics.e(tmpName, "name");
        Intrinsics.e(tmpPhotos, "photos");
        Intrinsics.e(tmpTags, "tags");
        this.id = tmpId;
        this.activityOrder = tmpActivityOrder;
        this.name = tmpName;
        this.subtitle = tmpSubtitle;
        this.description = tmpDescription;
        // The lists are kept by reference exactly as passed in.
        this.photos = tmpPhotos;
        this.tags = tmpTags;
    }

	@Override
	public final boolean equals(Object obj) {
		// Fields are compared in the order id, name, subtitle, description, photos, tags,
		// activityOrder, and the first mismatch returns false.
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof ContentActivityEntity)) {
			return false;
		}

		ContentActivityEntity otherEntity = (ContentActivityEntity) obj;

		if (this.id != otherEntity.id) {
			return false;
		}
		if (!Intrinsics.a(this.name, otherEntity.name)) {
			return false;
		}

		if (!Intrinsics.a(this.subtitle, otherEntity.subtitle)) {
			return false;
		}
		if (!Intrinsics.a(this.description, otherEntity.description)) {
			return false;
		}
		if (!Intrinsics.a(this.photos ,otherEntity.photos)) {
			return false;
		}
		if (!Intrinsics.a(this.tags, otherEntity.tags)) {
			return false;
		}
		if (!Intrinsics.a(this.activityOrder, otherEntity.activityOrder)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Folds the same fields equals compares with multiplier 31, with a null nullable field
		// adding 0. Example: id 1 gives 1, then a name of "a" (hash 97) gives 31*1+97=128.
		int result = Long.hashCode(this.id);
		// name, photos and tags are dereferenced directly here.
		result = 31 * result + this.name.hashCode();
		result = 31 * result + (this.subtitle == null ? 0 : this.subtitle.hashCode());
		result = 31 * result + (this.description == null ? 0 : this.description.hashCode());
		result = 31 * result + this.photos.hashCode();
		result = 31 * result + this.tags.hashCode();
		result = 31 * result + (this.activityOrder == null ? 0 : this.activityOrder.hashCode());
		return result;
	}

	@Override
	public final String toString() {
		return "ContentActivityEntity(id=" + this.id + ", name=" + this.name + ", subtitle=" + this.subtitle + ", description=" + this.description + ", " +
			"photos=" + this.photos + ", tags=" + this.tags + ", activityOrder=" + this.activityOrder + ")";
	}
}
