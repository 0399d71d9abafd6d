// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder (renamed): the elements collected so far.
package app.serial

class DescriptorBuilder(@JvmField val serialName: String) {
    @JvmField val names = ArrayList<String>()
    @JvmField val elementDescriptors = ArrayList<Descriptor>()
    @JvmField val elementAnnotations = ArrayList<List<Annotation>>()
    @JvmField val elementOptionality = ArrayList<Boolean>()
}
