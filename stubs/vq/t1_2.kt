// Stand-in for an obfuscated outside class (vq.t1_2): the sharing map's zone update timer, only held as a type.
package vq

class t1_2
