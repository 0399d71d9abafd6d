// Stand-in for kotlinx.serialization's compactArray (renamed): a list of descriptors as an array.
package serialdesc

import app.serial.Descriptor

object DescriptorArrays {
    @JvmStatic
    fun toArray(list: List<Descriptor>?): Array<Descriptor> = list.orEmpty().toTypedArray()
}
