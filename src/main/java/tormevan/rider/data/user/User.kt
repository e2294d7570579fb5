package tormevan.rider.data.user

/** The signed-in user as the Compose version's files name it: the user that `GET user` answers. */
typealias User = tormevan.app.data.user.User
