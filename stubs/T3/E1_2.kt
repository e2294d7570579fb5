// Stand-in for Paging's load state snapshot under the minifier's name T3.E1_2 (compared and handed on, no member called).
package T3

class E1_2
