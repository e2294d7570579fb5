// Stand-in for the payment form's state (the payment SDK's) under the minifier's name zb.a_2, which compiled-form content hands on (its members are not called here).
package zb

class a_2
