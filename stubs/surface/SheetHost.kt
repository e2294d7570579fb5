// Stand-in for Compose Material's ModalBottomSheetState under the name surface.SheetHost: the ModalBottomSheetState stand-in (app.flow7.j2_2).
package surface

typealias SheetHost = app.flow7.j2_2
