package app.model

/**
 * A result that the repository emits.
 */
sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()
}
