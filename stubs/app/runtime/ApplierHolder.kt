// Stand-in for Compose UI's applier type (UiApplier) under the name app.runtime.ApplierHolder: compiled-form layout code checks it before it emits a node.
package app.runtime

interface ApplierHolder
