package com.example.vpn

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The start: MainActivity, launched as the manifest declares it, shows the Splash screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun mainActivityStartsOnTheSplashScreen() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        val activity = controller.get()
        assertTrue(!activity.isFinishing)
        assertTrue("the splash shows its progress", progressBars(activity.window.decorView) > 0)
    }

    private fun progressBars(view: View): Int {
        var count = 0
        fun walk(node: SemanticsNode) {
            if (node.config.contains(SemanticsProperties.ProgressBarRangeInfo)) count++
            node.children.forEach(::walk)
        }
        if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) count += progressBars(view.getChildAt(i))
        return count
    }
}
