/*
 * Immutable value holder for one entry: an integer id plus title, content and more strings.
 * Equality, hashing and the text form each use all four fields, so two instances built from the
 * same values are equal and hash alike.
 */
package model;

public final class AsmaItem {
    public final int itemId;
    public final String title;
    public final String content;
    public final String more;

    public AsmaItem(int itemId, String title, String content, String more) {
        this.itemId = itemId;
        this.title = title;
        this.content = content;
        this.more = more;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        else if (!(o instanceof AsmaItem)) {
            return false;
        } else {
            AsmaItem m = (AsmaItem) o;
            // The string fields are compared with equals called on this instance's values, so
            // title, content and more must be non-null here and in hashCode.
            return this.itemId == m.itemId && this.title.equals(m.title) && this.content.equals(m.content) && this.more.equals(m.more);
        }
    }

    public int hashCode() {
        int result = Integer.hashCode(this.itemId);
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.content.hashCode();
        return result * 31 + this.more.hashCode();
    }

    public String toString() {
        return "item_asma(id=" + this.itemId + ", title=" + this.title + ", content=" + this.content + ", more=" + this.more + ")";
    }
}
