package tormevan.rider.data.tutorial

/** The tutorial lists under the package the continuations import (tormevan.app.data.tutorial.Tutorials). */
typealias Tutorials = tormevan.app.data.tutorial.Tutorials
