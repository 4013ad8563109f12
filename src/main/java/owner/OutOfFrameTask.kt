package owner

// Work that TaskRunner kind 7 runs outside a frame, under the "AndroidOwner:outOfFrameExecutor" trace.
typealias OutOfFrameTask = () -> Unit
