// Stand-in for an outside value under the minifier's name of.a_2 that a merged composable (Yd.E_2.SubscriptionsScreenLambdaCall) takes; nothing reads it here.
package of

interface a_2
