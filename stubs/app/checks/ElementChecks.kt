// Stand-in for the shrinker's outlined precondition (app.checks.ElementChecks) that a list holds no element: reject notes the element found; its caller then throws.
package app.checks

object ElementChecks {
    @JvmStatic fun reject(element: Any?) {}
}
