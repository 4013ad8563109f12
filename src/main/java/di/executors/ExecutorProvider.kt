package di.executors

import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

enum class ExecutorProvider(val index: Int) : ComponentFactory<Any> {
    BACKGROUND(0),
    LIGHTWEIGHT(1),
    BLOCKING(2),
    UI_THREAD(3);

    override fun create(container: ComponentContainer): Any {
        return when (this) {
            BACKGROUND -> (
                container.get(
                    Qualified.qualified(Background::class.java, Executor::class.java),
                ) as Executor
            ).asCoroutineDispatcher()

            LIGHTWEIGHT -> (
                container.get(
                    Qualified.qualified(Lightweight::class.java, Executor::class.java),
                ) as Executor
            ).asCoroutineDispatcher()

            BLOCKING -> (
                container.get(
                    Qualified.qualified(Blocking::class.java, Executor::class.java),
                ) as Executor
            ).asCoroutineDispatcher()

            UI_THREAD -> (
                container.get(
                    Qualified.qualified(UiThread::class.java, Executor::class.java),
                ) as Executor
            ).asCoroutineDispatcher()
        }
    }
}
