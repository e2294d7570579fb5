// Stand-in for Gson's @SerializedName under the minifier's name bi.b_2 (the same annotation).
package bi

typealias b_2 = com.google.gson.annotations.SerializedName
