// Stand-in for Sentry's logger interface (crash reporting is stood in for; nothing is logged).
package io.sentry

interface ILogger
