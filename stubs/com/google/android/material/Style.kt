// Stand-in for a string that the app keeps hidden behind Style and style(...). Nothing here
// decodes it: style(...) gives an opaque value that no view model relies on.
package com.google.android.material

class Style private constructor() {
    companion object {
        fun secondary() = Style()
    }
}

fun style(style: Style): String = style.toString()
