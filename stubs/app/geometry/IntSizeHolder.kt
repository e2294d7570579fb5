// Stand-in for Compose's boxed IntOffset (its packed value: x high, y low) under the code's name.
package app.geometry

class IntSizeHolder(val value: Long)
