package com.radiusnetworks.flybuy.sdk.util

open class SingletonHolder<out T, in A>(creator: (A?) -> T) {
    private var creator: ((A?) -> T)? = creator

    @Volatile
    private var instance: T? = null

    // Double-checked locking; the creator is released once the instance exists.
    fun getInstance(arg: A? = null): T = instance ?: synchronized(this) {
        // The argument is used only on the first creating call and ignored afterwards.
        instance ?: creator!!(arg).also {
            instance = it
            creator = null
        }
    }
}
