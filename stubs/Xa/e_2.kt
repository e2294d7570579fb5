// Stand-in for the payment form's arguments (the payment SDK's) under the minifier's name Xa.e_2, which compiled-form content hands on (its members are not called here).
package Xa

class e_2
