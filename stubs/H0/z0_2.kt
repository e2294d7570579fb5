// Stand-in for Compose's Recomposer.State under the minifier's name H0.z0_2 (ordered as Compose orders it).
package H0

enum class z0_2 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
