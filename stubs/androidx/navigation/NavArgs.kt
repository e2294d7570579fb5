// Stand-in for AndroidX NavArgs: marker for a destination's generated argument class (with a static fromBundle).
package androidx.navigation

interface NavArgs
