// Stand-in for an outside value that the graph hands the identity-verification view model under a minified name; the view model only keeps it.
package io.sentry.hints

class i_2
