// Stand-in for Compose UI's applier type (UiApplier) that compiled-form layout code checks before it emits a node (runtime.ApplierHolder).
package runtime

typealias ApplierHolder = H0.d_2
