// Stand-in for Stripe's 3-D Secure auth starter config: launcher is the activity result launcher set on it, if any.
package app.navigation5

class StarterConfig(val launcher: Any?)
