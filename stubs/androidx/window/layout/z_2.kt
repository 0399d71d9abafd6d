// Stand-in for an androidx.window class (shrunk name) that y_2 loads first.
package androidx.window.layout

class z_2
