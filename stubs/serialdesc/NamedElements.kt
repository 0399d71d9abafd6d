// Stand-in for kotlinx.serialization's CachedNames (renamed): the element names of a descriptor.
package serialdesc

interface NamedElements {
    val elementNames: Set<String>
}
