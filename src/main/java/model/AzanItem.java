/*
 * Immutable value holder for one entry with an integer id, a fajr number and title, content and
 * link strings; equals, hashCode and toString each use all five fields.
 */
package model;

public final class AzanItem {
    public final int itemId;
    public final String title;
    public final String content;
    public final String link;
    public final int fajr;

    /**
     * The constructor takes fajr second, ahead of the strings, though the field is declared last;
     * callers must pass arguments in this order.
     */
    public AzanItem(int itemId, int fajr, String title, String content, String link) {
        this.itemId = itemId;
        this.title = title;
        this.content = content;
        this.link = link;
        this.fajr = fajr;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        else if (!(o instanceof AzanItem)) {
            return false;
        } else {
            AzanItem m = (AzanItem) o;
            return this.itemId == m.itemId && this.title.equals(m.title) && this.content.equals(m.content) && this.link.equals(m.link) && this.fajr == m.fajr;
        }
    }

    public int hashCode() {
        int result = Integer.hashCode(this.itemId);
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.content.hashCode();
        result = result * 31 + this.link.hashCode();
        // Fields are combined in declaration order, multiplying by 31 before each addition, with
        // fajr folded in last.
        return result * 31 + Integer.hashCode(this.fajr);
    }

    public String toString() {
        return "item_azan(id=" + this.itemId + ", title=" + this.title + ", content=" + this.content + ", link=" + this.link + ", fajr=" + this.fajr + ")";
    }
}
