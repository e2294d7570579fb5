// Stand-in for an Appendable text builder under the name app.spanned.SpannableBuilder.
package app.spanned

interface SpannableBuilder : Appendable
