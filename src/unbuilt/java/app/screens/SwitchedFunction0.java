/*
 * Runs one of three deferred actions chosen by kind when invoked with no arguments. Kinds 0 and 2
 * start a coroutine in the stored scope and return Unit, while kind 1 builds and returns a
 * SerializedHolder. Any kind other than 0 or 1 takes the purchase-listener branch.
 */
package app.screens;

import app.splash2.FlagHolder;

import app.ui.PurchaseListenerCoroutine;

import app.util.MultiTypeHolder;

import contextual.SerializedHolder;

import serialization.SerializerBase;

import reflect.KClassRef;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchedFunction0 implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public SwitchedFunction0(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final CoroutineScope coroutineScope = (CoroutineScope) this.owner;
                final FlagHolder flagHolder = (FlagHolder) this.arg;
                CoroutineLauncher.launch(coroutineScope, null, new StateCollector(flagHolder, null, 0), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                final MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.owner;
                final KClassRef kClassRef = (KClassRef) this.arg;
                // The serializer comes from the holder's payload, which is cast to Function1 and
                // called with the stored KClassRef. A payload of another type throws
                // ClassCastException here, and the result must be a SerializerBase.
                final Function1 function1 = (Function1) multiTypeHolder.payload;
                return new SerializedHolder((SerializerBase) function1.invoke(kClassRef));
            }
            default: {
                final CoroutineScope coroutineScope2 = (CoroutineScope) this.owner;
                final Function0 function3 = (Function0) this.arg;
                CoroutineLauncher.launch(coroutineScope2, null, new PurchaseListenerCoroutine(function3, null, 2), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
