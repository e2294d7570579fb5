// Stand-in for an outside state under the minifier's name Ab.O_2 that compiled-form content hands on (its members are not called here).
package Ab

open class O_2
