// Stand-in for Compose Material's filled icons: image vectors named for what they show.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Compose names these vectors like Filled.Add and draws paths; these hold only a phrase.
 */
val Icons.Filled.Add: ImageVector get() = ImageVector("Add")
val Icons.Filled.ArrowDropDown: ImageVector get() = ImageVector("Drop down")
val Icons.Filled.Check: ImageVector get() = ImageVector("Check")
val Icons.Filled.Close: ImageVector get() = ImageVector("Close")
val Icons.Filled.FlashOff: ImageVector get() = ImageVector("Flash off")
val Icons.Filled.FlashOn: ImageVector get() = ImageVector("Flash on")
val Icons.Filled.LocationSearching: ImageVector get() = ImageVector("Location searching")
val Icons.Filled.MyLocation: ImageVector get() = ImageVector("My location")
val Icons.Filled.Pause: ImageVector get() = ImageVector("Pause")
val Icons.Filled.Remove: ImageVector get() = ImageVector("Remove")
