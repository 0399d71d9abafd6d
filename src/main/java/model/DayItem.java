/*
 * Immutable value holder for one entry: integer id, sort, space and wajib plus title, pic and link
 * strings. sort is exposed under two getter names, getCategory and getGroup, which return the same
 * value, and getId returns itemId. equals, hashCode and toString each use all seven fields.
 */
package model;

public final class DayItem {
    public final int itemId;
    public final int sort;
    public final int space;
    public final int wajib;
    public final String title;
    public final String pic;
    public final String link;

    /**
     * Argument order matches field declaration order: the four integers come before the three
     * strings.
     */
    public DayItem(int itemId, int sort, int space, int wajib, String title, String pic, String link) {
        this.itemId = itemId;
        this.sort = sort;
        this.space = space;
        this.wajib = wajib;
        this.title = title;
        this.pic = pic;
        this.link = link;
    }

    /** The azan screen's names: the group of the day (sort) and the item (itemId). */
    public int getCategory() {
        return sort;
    }

    public int getId() {
        return itemId;
    }

    /** The to-do tab's name for the same group. */
    public int getGroup() {
        return sort;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        else if (!(o instanceof DayItem)) {
            return false;
        } else {
            DayItem m = (DayItem) o;
            return this.itemId == m.itemId && this.sort == m.sort && this.space == m.space && this.wajib == m.wajib && this.title.equals(m.title) && this.pic.equals(m.pic) && this.link.equals(m.link);
        }
    }

    /**
     * Starts from itemId and, for each later field, multiplies by 31 and adds that field's hash;
     * for itemId 1 and sort 2 the first two steps give 1, then 1*31+2 = 33.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.itemId);
        result = result * 31 + Integer.hashCode(this.sort);
        result = result * 31 + Integer.hashCode(this.space);
        result = result * 31 + Integer.hashCode(this.wajib);
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.pic.hashCode();
        return result * 31 + this.link.hashCode();
    }

    public String toString() {
        return "item_todo(id=" + this.itemId + ", sort=" + this.sort + ", space=" + this.space + ", wajib=" + this.wajib + ", title=" + this.title + ", pic=" + this.pic + ", link=" + this.link + ")";
    }
}
