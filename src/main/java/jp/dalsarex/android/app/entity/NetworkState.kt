/*
 * Describes the state of a load as a LoadState plus an optional message and throwable, built only
 * through companion factories because the constructor is private. Success and loading are shared
 * single instances, while every error factory builds a new object. Value equality over all three
 * fields lets observers compare states.
 */
package jp.dalsarex.android.app.entity

class NetworkState private constructor(val status: LoadState, val msg: String = "", val throwable: Throwable? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkState) return false

        if (status != other.status) return false
        if (msg != other.msg) return false
        // Throwables compare by identity unless a subclass overrides equals, so two errors built
        // from different exception instances are unequal.
        if (throwable != other.throwable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + msg.hashCode()
        result = 31 * result + (throwable?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NetworkState(status=$status, msg=$msg, throwable=$throwable)"
    }

    companion object {
        val success = NetworkState(LoadState.SUCCESS)
        val loading = NetworkState(LoadState.LOADING)

        /**
         * The state before anything was requested. It is not SUCCESS: equality tells the two apart.
         */
        private val initial = NetworkState(LoadState.SUCCESS, "initial")
        val SUCCESS: NetworkState get() = success
        val LOADING: NetworkState get() = loading

        fun error(msg: String?) = NetworkState(LoadState.ERROR, msg ?: "")
        fun errorFrom(t: Throwable) = NetworkState(LoadState.ERROR, throwable = t)

        fun success() = success
        fun loading() = loading
        fun initial() = initial
        fun error(t: Throwable) = errorFrom(t)
        /**
         * With no argument this gives ERROR with an empty message and a null throwable, which
         * equals error(null).
         */
        fun failure(t: Throwable? = null) = NetworkState(LoadState.ERROR, throwable = t)
        fun idle() = initial
        fun fromThrowable(t: Throwable) = errorFrom(t)
        fun fromMessage(msg: String?) = error(msg)
    }
}
