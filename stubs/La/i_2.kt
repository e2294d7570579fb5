// Stand-in for the payment form's configuration (the payment SDK's) under the minifier's name La.i_2, which compiled-form content hands on (its members are not called here).
package La

class i_2
