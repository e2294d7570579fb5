// Stand-in for an outside button style under the name compiled-form content hands it by (Hb.RideViewModel2): its members are not called here.
package Hb

open class RideViewModel2
