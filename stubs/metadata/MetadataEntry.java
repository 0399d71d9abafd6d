// Stand-in for Media3's Metadata.Entry (renamed; its Parcelable parts are not used here).
package metadata;

public interface MetadataEntry {
}
