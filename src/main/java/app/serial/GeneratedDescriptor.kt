/*
 * Describes a serial type by its name, kind, type parameters and elements, copying the builder's
 * element lists into arrays at construction. Position-based getters read those arrays, and a name
 * is turned into a position through a map built from the same names. Equality and hashing rest on
 * the name and type parameters, with equality also checking each element descriptor's name and
 * kind.
 */
package app.serial

import app.util.SearchUtils
import serialdesc.DescriptorArrays
import serialdesc.NamedElements

class GeneratedDescriptor(
    override val serialName: String,
    override val kind: SearchUtils,
    private val elementsCount: Int,
    typeParameters: List<Descriptor>,
    builder: DescriptorBuilder
) : Descriptor, NamedElements {

    override val elementNames: Set<String>
    private val elementNameArray: Array<String>
    private val elementDescriptors: Array<Descriptor>
    private val elementAnnotations: Array<List<Annotation>>
    private val elementOptional: BooleanArray
    private val nameToIndex: Map<String, Int>
    private val typeParameterDescriptors: Array<Descriptor>
    private val hashCodeLazy: Lazy<Int>

    init {
        val names = builder.names

        // A set, so repeated names collapse into one entry.
        elementNames = names.toHashSet()
        elementNameArray = names.toTypedArray()

        elementDescriptors = DescriptorArrays.toArray(builder.elementDescriptors)

        elementAnnotations = builder.elementAnnotations.toTypedArray()

        elementOptional = builder.elementOptionality.toBooleanArray()
        val indexedValues = elementNameArray.withIndex()
        // toMap keeps the last index when a name repeats, so lookup returns the later position.
        nameToIndex = indexedValues.map { it.value to it.index }.toMap()

        typeParameterDescriptors = DescriptorArrays.toArray(typeParameters)

        // Lazy so the hash is computed on first use; equal descriptors share name and type
        // parameters, so their hashes agree.
        hashCodeLazy = lazy { 31 * serialName.hashCode() + typeParameterDescriptors.contentHashCode() }
    }

    /**
     * An index outside the arrays throws ArrayIndexOutOfBoundsException; the same holds for the
     * other position getters.
     */
    override fun isElementOptional(i: Int): Boolean = elementOptional[i]

    // -3 marks a name that is not one of the elements
    override fun getElementIndex(name: String): Int = nameToIndex[name] ?: -3

    override fun getElementName(index: Int): String = elementNameArray[index]

    override fun getElementsCount(): Int = elementsCount

    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]

    override fun getElementDescriptor(index: Int): Descriptor = elementDescriptors[index]

    override fun getAnnotations(): List<Annotation> = emptyList()
    override fun isNullable(): Boolean = false
    override fun isInline(): Boolean = false

    override fun hashCode(): Int {
        return hashCodeLazy.value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is GeneratedDescriptor) {
            if (serialName != other.serialName) return false
            // The identity check skips the element-by-element compare when both share one array.
            if (typeParameterDescriptors !== other.typeParameterDescriptors && !typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
            if (elementsCount != other.getElementsCount()) return false
            for (index in 0 until elementsCount) {
                // Only each element's serial name and kind are compared; element names,
                // annotations and optionality are not.
                if (elementDescriptors[index].serialName != other.getElementDescriptor(index).serialName) return false
                if (elementDescriptors[index].kind != other.getElementDescriptor(index).kind) return false
            }
            return true
        }
        return false
    }

    override fun toString(): String {
        // For a descriptor named "Point" with one element "x" whose descriptor is named "Int",
        // this gives "Point(x: Int)".
        return (0 until elementsCount).joinToString(", ", "$serialName(", ")") { i ->
            getElementName(i) + ": " + getElementDescriptor(i).serialName
        }
    }
}
