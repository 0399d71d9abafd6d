// Stand-in for the Kotlin stdlib's StringsKt facade parts (renamed) that NumberParser extends.
package app.util

open class PlayerHost
