// Stand-in for an outside state under the minifier's name nh.p_2 that compiled-form content hands on (its members are not called here).
package nh

open class p_2
