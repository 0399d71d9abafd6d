/*
 * Holder pairing an image value, display text and a model number.
 */
package app.obbefen.muslim.ui.home.tasbih

class ListItem(val image: Int, val text: String, val model: Int)
