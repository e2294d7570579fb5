// Stand-in for Stripe's activity starter host (the activity or fragment that launches its auth and payment screens).
package checkout

interface LaunchHost
