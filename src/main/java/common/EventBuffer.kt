/*
 * Queues events in a deque that is locked on itself, and wakes one suspending collector through a
 * conflated channel. collect loops forever: it takes the head under the lock and runs block on it,
 * or waits on the signal when the queue is empty.
 */
package common

import kotlinx.coroutines.channels.Channel

/** What the ViewUtils collectors read: its events are handed to the collector one by one, in order. */
interface EventSource {
    suspend fun collect(block: suspend (Any?) -> Unit)
}

/**
 * A bounded queue of one-time events: ViewUtils.Channel makes it and ViewUtils.send queues into
 * it; the signal wakes the collector, which takes the events out in order.
 */
class EventBuffer(capacity: Int, dropOldest: Boolean, @JvmField val onDropped: ((Any?) -> Unit)?) : EventSource {
    @JvmField
    val state = State(ArrayDeque(), capacity, dropOldest, Signal())

    class State(
        @JvmField val queue: ArrayDeque<Any?>,
        @JvmField val capacity: Int,
        @JvmField val dropOldest: Boolean,
        @JvmField val signal: Signal,
    )

    class Signal {
        // CONFLATED keeps at most one pending wake-up, so many notifies while the collector is
        // busy cost one extra loop, and trySend never suspends.
        private val changes = Channel<Unit>(Channel.CONFLATED)

        fun notifyChanged() {
            changes.trySend(Unit)
        }

        suspend fun await() {
            changes.receive()
        }
    }

    override suspend fun collect(block: suspend (Any?) -> Unit) {
        while (true) {
            val queue = state.queue
            val event = synchronized(queue) { if (queue.isEmpty()) NONE else queue.removeFirst() }
            if (event === NONE) state.signal.await() else block(event)
        }
    }

    private companion object {
        /**
         * A private sentinel is needed because a queued null is itself a valid event.
         */
        val NONE = Any()
    }
}
