// Stand-in for a payment summary's state under the name summary.SummaryState: whether its label is formatted into the summary template.
package summary

class SummaryState(val useFormat: Boolean)
