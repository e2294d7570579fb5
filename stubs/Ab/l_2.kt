// Stand-in for an outside handler under the minifier's name Ab.l_2 that compiled-form content hands on (its members are not called here).
package Ab

open class l_2
