// Stand-in for Compose UI's autofill service (Autofill, minified U0.c_2) over its nodes (U0.h_2): asks for, or cancels, a node's filling.
package U0

interface c_2 {
    fun requestAutofillForNode(node: h_2)
    fun cancelAutofillForNode(node: h_2)
}
