package com.pribezo.chebaobao

import android.os.Looper
import io.reactivex.Single
import io.reactivex.observers.TestObserver
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Subscribes and runs the main looper, where async() delivers, until the Single ends (10 s at most). */
fun <T> Single<T>.await(): TestObserver<T> {
    val observer = test()
    val deadline = System.currentTimeMillis() + 10_000
    // Polls in 10 ms slices and idles the main looper between them, so results posted to it get
    // delivered.
    while (!observer.await(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
    }
    // Fails the test if the Single has not ended within the 10 s deadline.
    return observer.assertTerminated()
}
