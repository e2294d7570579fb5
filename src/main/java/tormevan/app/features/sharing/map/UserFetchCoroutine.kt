package tormevan.app.features.sharing.map

/**
 * Coroutine body that fetches the current user.
 */
internal class UserFetchCoroutine(
    private val vm: SharingMapViewModel
) {
    /**
     * Returns the current user from the repository.
     */
    suspend fun run() = vm.userRepository.fetchUser()
}
