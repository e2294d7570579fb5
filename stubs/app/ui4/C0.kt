// Stand-in for an outside value under the name compiled-form code passes it by (app.ui4.C0); its members are not called here.
package app.ui4

open class C0
