/*
 * Wraps a GeneratedDescriptor together with a class value and answers every element query by
 * delegating to the wrapped descriptor. Only the serial name, annotations, nullability and inline
 * flag are its own. Two wrappers are equal only when both the wrapped descriptor and the class
 * value are equal.
 */
package app.serial

import app.util.SearchUtils
import bc.c_2

class ContextDescriptor(
    private val original: GeneratedDescriptor,
    private val kClass: c_2<*>
) : Descriptor {

    /**
     * Built once at construction as the wrapped name followed by the class value's d() result in
     * angle brackets.
     */
    override val serialName: String = "${original.serialName}<${kClass.d()}>"

    override fun isNullable(): Boolean = false

    override fun getElementIndex(name: String): Int = original.getElementIndex(name)

    override val kind: SearchUtils
        get() = original.kind

    override fun getElementsCount(): Int = original.getElementsCount()

    override fun getElementName(index: Int): String = original.getElementName(index)

    override fun getElementAnnotations(i: Int): List<Annotation> = original.getElementAnnotations(i)

    override fun getElementDescriptor(i: Int): Descriptor = original.getElementDescriptor(i)

    override fun isElementOptional(i: Int): Boolean = original.isElementOptional(i)


    /**
     * Always empty, whatever annotations the wrapped descriptor has.
     */
    override fun getAnnotations(): List<Annotation> = emptyList()

    override fun isInline(): Boolean = false

    override fun equals(other: Any?): Boolean {
        val that = other as? ContextDescriptor
        return that != null &&
               original == that.original &&
               kClass == that.kClass
    }

    override fun hashCode(): Int {
        // Mixes the class hash with the serial name hash as kClass * 31 + serialName.
        return kClass.hashCode() * 31 + serialName.hashCode()
    }

    override fun toString(): String {
        return "ContextDescriptor(kClass: $kClass, original: $original)"
    }
}
