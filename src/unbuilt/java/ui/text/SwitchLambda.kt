/*
 * Routes calls through one shared one-argument function type, using an integer fixed at
 * construction to pick one of sixteen numbered behaviours, with every other kind taking a default
 * branch. Each branch casts the captured receiver and the call argument to the types it expects,
 * so a mismatched kind and receiver fails with a ClassCastException only when invoked. Some
 * branches act for their side effects and return Unit, such as applying edit commands, recording
 * state reads, shutting down a recomposer, navigating and forwarding text events. Others build
 * debug strings or return a boolean, and kind 1 forwards into another instance of this class.
 */
package ui.text

import adapter.ConsumerAdapter
import ads.AdLog
import base.IndexedLambda
import callbacks.Callback
import content.ContentScope
import editing.EditProcessor
import events.TextChangedEvent
import filter.PredicateHolder
import font.FontRequest
import font.FontResolver
import input.CommitTextCommand
import input.DeleteAllCommand
import input.DeleteSurroundingTextCommand
import input.DeleteSurroundingTextInCodePointsCommand
import input.EditCommand
import input.FinishComposingTextCommand
import input.SetComposingRegionCommand
import input.SetComposingTextCommand
import input.SetSelectionCommand
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import locals.CompositionLocals
import locals.ProvidedValue
import app.callbacks.NavController
import observers.ObserverCallback
import observers.ObserverSet
import reflection.Reflection
import reflection.TypeReference
import app.navigation.TextUtils2
import runtime.Composition
import runtime.Recomposer
import runtime.RecomposerState
import screens.ScreenModel
import snapshot.MutableStateRecorder
import snapshot.ObservableState
import strings.Outlines

/**
 * Shared function object: [kind] selects which behaviour [invoke] runs, using [receiver] as its captured value.
 */
class SwitchLambda : (Any?) -> Any? {
    /**
     * Selects the branch in invoke: values 0 to 15 have dedicated branches, and any other value,
     * including negatives, takes the final else branch.
     */
    @JvmField
    val kind: Int

    /**
     * Each branch casts this to its own expected type, so it may be null only for branches that
     * never dereference it, such as kinds 10 and 11.
     */
    @JvmField
    val receiver: Any?

    constructor(kind: Int, receiver: Any?, extra: Any?) {
        this.kind = kind
        this.receiver = receiver
    }

    /**
     * Sets the same fields as the three-argument constructor but takes receiver first and kind
     * second, so callers must match this order.
     */
    constructor(receiver: Any?, kind: Int) {
        this.kind = kind
        this.receiver = receiver
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                // The argument is itself a function and is handed the callback, so the call
                // direction is inverted.
                val callback = receiver as Callback
                (argument as (Any?) -> Any?).invoke(callback)
                return Unit
            }
            1 -> {
                val onData = receiver as SwitchLambda
                // Any argument that is not a node is treated as a misattached key and throws
                // instead of returning false.
                if (argument !is TextContextMenuDataNode) {
                    throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                onData.invoke(argument.data)
                return true
            }
            2 -> {
                val scope = receiver as ContentScope
                // Wraps the scope in a new adapter on every call and ignores the argument.
                return ConsumerAdapter(scope, 6)
            }
            3 -> {
                (receiver as EditProcessor).apply(argument as EditCommand)
                return Unit
            }
            4 -> {
                (receiver as Composition).recordAccess(argument)
                return Unit
            }
            5 -> {
                val recomposer = receiver as Recomposer
                // The argument is the nullable completion cause, so a normal completion gives null
                // and the cancellation then has no cause.
                val throwable = argument as Throwable?
                val cancellation = CancellationException("Recomposer effect job completed")
                cancellation.initCause(throwable)
                // The runner job is read and the state is changed under one lock so that both stay
                // consistent with each other.
                synchronized(recomposer.stateLock) {
                    val job = recomposer.runnerJob
                    // With a running job, the state first moves to ShuttingDown, the job is
                    // cancelled and a completion handler is attached; without one, the recomposer
                    // goes straight to ShutDown and keeps the cancellation as its close cause.
                    if (job != null) {
                        recomposer.state.updateState(null, RecomposerState.ShuttingDown)
                        job.cancel(cancellation)
                        recomposer.pendingContinuation = null
                        job.invokeOnCompletion(IndexedLambda(24, recomposer, throwable))
                    } else {
                        recomposer.closeCause = cancellation
                        recomposer.state.updateState(null, RecomposerState.ShutDown)
                    }
                }
                return Unit
            }
            6 -> {
                val callback = receiver as ObserverCallback
                if (argument is ObservableState) {
                    // Observable states are marked before the callback sees them, while other
                    // values are forwarded unmarked.
                    argument.mark(4)
                }
                callback.onValue(argument)
                return Unit
            }
            7 -> {
                val resolver = receiver as FontResolver
                val request = argument as FontRequest
                // Resolves a copy of the request with its first field set to null, keeping weight,
                // style, synthesis and cache key, and returns the unwrapped value.
                return resolver.resolve(FontRequest(null, request.weight, request.style, request.synthesis, request.cacheKey)).value
            }
            8 -> {
                val current = receiver as EditCommand
                val command = argument as EditCommand
                // The current command is marked with " > ", the others are indented.
                val builder = AdLog.newBuilder(if (current === command) " > " else "   ")
                val description: String
                // Text-carrying commands report only the length of their text, not the text
                // itself.
                if (command is CommitTextCommand) {
                    val details = StringBuilder("CommitTextCommand(text.length=")
                    details.append(command.annotatedString.text.length)
                    details.append(", newCursorPosition=")
                    description = Outlines.appendAndClose(details, command.newCursorPosition, ')')
                } else if (command is SetComposingTextCommand) {
                    val details = StringBuilder("SetComposingTextCommand(text.length=")
                    details.append(command.annotatedString.text.length)
                    details.append(", newCursorPosition=")
                    description = Outlines.appendAndClose(details, command.newCursorPosition, ')')
                } else if (command is SetComposingRegionCommand) {
                    description = command.toString()
                } else if (command is DeleteSurroundingTextCommand) {
                    description = command.toString()
                } else if (command is DeleteSurroundingTextInCodePointsCommand) {
                    description = command.toString()
                } else if (command is SetSelectionCommand) {
                    description = command.toString()
                } else if (command is FinishComposingTextCommand) {
                    description = "FinishComposingTextCommand()"
                } else if (command is DeleteAllCommand) {
                    description = "DeleteAllCommand()"
                } else {
                    // Unrecognised subclasses are named by their Kotlin simple name, which is null
                    // for anonymous classes, hence the fallback label.
                    val name = Reflection.kotlinClass(command.javaClass).simpleName
                    description = "Unknown EditCommand: " + (name ?: "{anonymous EditCommand}")
                }
                // The result is the marker prefix followed by the description, giving one line per
                // command.
                return builder.append(description).toString()
            }
            9 -> {
                val projection = argument as KTypeProjection
                val variance = projection.variance
                // A null variance denotes the star projection, so it prints as * and the type is
                // never read.
                if (variance == null) {
                    return "*"
                }
                val type = projection.type
                // Type references use their own string form, and any other type falls back to
                // toString.
                val typeString = (type as? TypeReference)?.asString(true) ?: type.toString()
                // For example, a type printing as T becomes out T for OUT, in T for IN and plain T
                // for INVARIANT.
                return when (variance) {
                    KVariance.INVARIANT -> typeString
                    KVariance.IN -> "in $typeString"
                    KVariance.OUT -> "out $typeString"
                }
            }
            // Printing a placeholder for the collection's own reference keeps a self-containing
            // collection from recursing forever in toString.
            10 -> return if (argument === receiver) "(this Collection)" else argument.toString()
            11 -> {
                val entry = argument as Map.Entry<*, *>
                val key = entry.key
                // The key and the value are each checked against the map itself for the same
                // reason, so an entry mapping the map to 1 prints as (this Map)=1.
                val builder = StringBuilder().append(if (key === receiver) "(this Map)" else key.toString()).append('=')
                val entryValue = entry.value
                return builder.append(if (entryValue !== receiver) entryValue.toString() else "(this Map)").toString()
            }
            12 -> {
                val predicate = (receiver as PredicateHolder).predicate
                // A holder with no predicate accepts every argument.
                return if (predicate != null) predicate.test(argument) else true
            }
            13 -> {
                val recorder = receiver as MutableStateRecorder
                synchronized(recorder.lock) {
                    // Both the current record and its scope must be set when this runs, or the
                    // non-null assertions throw.
                    val record = recorder.current!!
                    val scope = record.currentScope!!
                    val token = record.currentToken
                    var reads = record.currentScopeReads
                    // The read set for the current scope is created on the first read and stored
                    // on the record and in the scope-to-values map, so later reads in the same
                    // scope reuse it.
                    if (reads == null) {
                        reads = ObserverSet()
                        record.currentScopeReads = reads
                        record.scopeToValues.set(scope, reads)
                    }
                    record.recordRead(argument, token, scope, reads)
                }
                return Unit
            }
            14 -> {
                // Kinds 14 and 15 both treat the argument as a string: one navigates to the route
                // built from it, and the other wraps it in a text-changed event for the screen
                // model.
                val controller = receiver as NavController
                val destination = argument as String
                controller.navigate(TextUtils2.toRoute(destination, false))
                return Unit
            }
            15 -> {
                val model = receiver as ScreenModel
                val text = argument as String
                model.handleEvent(TextChangedEvent(text))
                return Unit
            }
            else -> {
                // Every unlisted kind lands here, where the receiver is a two-argument function
                // given the provided value's current state value and its raw value converted by
                // the default converter.
                val block = receiver as (Any?, Any?) -> Any?
                val converter = CompositionLocals.defaultConverter
                val provided = argument as ProvidedValue
                block.invoke(provided.state.value, converter.convert.invoke(provided.rawValue))
                return Unit
            }
        }
    }
}
