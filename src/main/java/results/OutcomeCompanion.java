package results;

/** The companion of a result (kotlin.Result.Companion, as the decompiled callers name it). */
public final class OutcomeCompanion {
}
