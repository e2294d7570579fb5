// Stand-in for a minified image decoder under the name Z6.b_2 (handed to the registry, no member called).
package Z6

class b_2
