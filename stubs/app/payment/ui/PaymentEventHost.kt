// Stand-in for Stripe's primary-button host under the name the code names (app.payment.ui.PaymentEventHost): the container fragment Hb.l_2, whose button the collected updates reach (FlowEventHandler's case 18).
package app.payment.ui

typealias PaymentEventHost = Hb.l_2
