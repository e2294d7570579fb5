// Stand-in for the saved payment options row's default modifier under the name sheetdefaults.SheetDefaults.
package sheetdefaults

object SheetDefaults {
    @JvmField val standard: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
