// Stand-in for Compose foundation's StaggeredGridCells under the minifier's name app.ui.sheet.N_2.
package app.ui.sheet

interface N_2
