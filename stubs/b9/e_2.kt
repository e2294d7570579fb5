// Stand-in for a minified outside class that app.map2.ViewModelFactory creates; the first commit calls none of its members.
package b9

class e_2
