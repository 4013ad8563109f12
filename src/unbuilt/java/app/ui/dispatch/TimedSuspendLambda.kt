package app.ui.dispatch

import unit.Velocity

/**
 * Fling handling: the parent may pre-consume part of the velocity, the owner flings the rest,
 * and what is left is offered to the parent again. Returns the velocity that was consumed.
 */
class TimedSuspendLambda(val owner: DispatchOwner) : suspend (Velocity) -> Velocity {

    override suspend fun invoke(available: Velocity): Velocity {
        val preConsumed = owner.dispatcher.preFling(available)
        val remaining = available.minus(preConsumed)
        val left = owner.fling(remaining)
        val postConsumed = owner.dispatcher.postFling(remaining.minus(left), left)
        // Returns available minus the velocity that is still unconsumed. Example: available 100,
        // pre 20, remaining 80, left 30, post 10 gives 100 − 20 = 80.
        return available.minus(left.minus(postConsumed))
    }
}
