// Stand-in for an obfuscated outside class (vq.p2_2): the rental map's map controller, only held as a type.
package vq

class p2_2
