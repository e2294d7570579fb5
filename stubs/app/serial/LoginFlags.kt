// AndroidX Navigation's NavOptionsBuilder under the name the invite's route options import (app.serial.LoginFlags).
package app.serial

typealias LoginFlags = androidx.navigation.NavOptionsBuilder
