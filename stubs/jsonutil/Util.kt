// Moshi's internal Util under the package the json-family adapters import (package ma's).
package jsonutil

typealias Util = ma.Util
