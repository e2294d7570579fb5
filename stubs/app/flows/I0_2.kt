// Stand-in for kotlinx.coroutines' MutableStateFlow interface under its minified name (app.flows.I0_2); d1_2 is the one that holds a value.
package app.flows

interface I0_2 : kotlinx.coroutines.flow.MutableStateFlow<Any?>
