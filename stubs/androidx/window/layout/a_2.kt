// Stand-in for androidx.window's EmptyDecorator (shrunk name): the decorator that changes nothing.
package androidx.window.layout

object a_2
