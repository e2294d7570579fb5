// Stand-in for the minified state holder (Dg.HeaderState) that the drawer header's compiled-form content hands back to its composable; its members are not read.
package Dg

class HeaderState
