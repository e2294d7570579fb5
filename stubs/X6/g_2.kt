// Stand-in for an outside repository under the minifier's name X6.g_2 that compiled-form content hands on (its members are not called here).
package X6

open class g_2
