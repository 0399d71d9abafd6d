// Stand-in for kotlinx.serialization's SerialDescriptor (renamed; its kind is app.util.SearchUtils, the name its SerialKind got).
package app.serial

import app.util.SearchUtils

interface Descriptor {
    val serialName: String
    val kind: SearchUtils
    fun isNullable(): Boolean
    fun isInline(): Boolean
    fun getElementsCount(): Int
    fun getElementName(index: Int): String
    fun getElementIndex(name: String): Int
    fun getElementAnnotations(index: Int): List<Annotation>
    fun getElementDescriptor(index: Int): Descriptor
    fun isElementOptional(index: Int): Boolean
    fun getAnnotations(): List<Annotation>
}
