package app.ui4

/** One of the items that ItemCycler shows in turn, a second each. */
interface CycleItem
