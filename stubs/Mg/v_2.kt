// Stand-in for the Compose version's toast event ToastData under the minifier's name Mg.v_2.
package Mg

typealias v_2 = app.navigation2.ToastData
