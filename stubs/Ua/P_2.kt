// Stand-in for the payment form's selected method (the payment SDK's) under the minifier's name Ua.P_2, which compiled-form content hands on (its members are not called here).
package Ua

class P_2
