// Stand-in for Stripe's card form view model under the minifier's name Jb.z_2 (compiled-form content hands it on).
package Jb

open class z_2
