// Stand-in for Compose's row measure result: its measured children.
package row

import collection.ObjectVector

class RowMeasurement(val children: ObjectVector = ObjectVector())
