/*
 * ActionLambda is a single one-argument callback whose behaviour is picked by `kind`, with
 * `target` and `argument` captured at construction and cast to whatever that kind expects. Kind 0
 * configures navigation options, kind 2 launches the add screen and kind 3 handles an info item
 * click. Kinds 1, 4 and any other value pass the argument, as a nullable Throwable, to
 * handleError, which branches on `kind` again. invoke always returns Unit.
 */
package app.ui.callback

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import app.ads3.WrappedAdCallback
import app.ads5.AdUnits
import app.deferred.DeferredValue
import app.dispatch.HandlerDispatcher
import app.futures.CompleterState
import app.glucose.BloodSugarController
import app.glucose.model.BloodSugarModel
import app.glucose.model.InfoModel
import app.settings.AppPrefs
import app.ui.nav.NavPredicates
import com.pritevik.diabetesapp.ui.blood_sugar_add.BloodSugarAddActivity
import com.pritevik.diabetesapp.ui.blood_sugar_history.BloodSugarHistoryActivity
import com.pritevik.diabetesapp.ui.main.info.InfoView
import com.pritevik.diabetesapp.ui.main.info_detail.InfoDetailActivity
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/**
 * The casts are unchecked against `kind`, so building an instance with a kind that does not match
 * the types of its target and argument fails with ClassCastException when it is invoked.
 */
class ActionLambda(
    val target: Any?,
    val kind: Int,
    val argument: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // Completion handler: kind 1 settles a future, kind 4 drops a pending runnable, others release the target
    fun handleError(cause: Throwable?) {
        // Only kind 1 looks at `cause`. Kind 4 and the fallback branch ignore it and act the same
        // whether completion succeeded or failed.
        when (kind) {
            1 -> {
                if (cause != null) {
                    val exception = cause
                    // A cancellation is forwarded as cancel(true), so it may interrupt the
                    // future's work, instead of being recorded as an exception.
                    if (exception is CancellationException) {
                        val state = target as CompleterState<Any?>
                        state.done = true
                        val node = state.node
                        // The state fields are cleared only when the future accepts the outcome. A
                        // future that has already completed returns false, which leaves result,
                        // node and value in place, while `done` is set to true in every case.
                        if (node != null && node.future.cancel(true)) {
                            state.result = null
                            state.node = null
                            state.value = null
                        }
                    } else {
                        val e = exception
                        val state = target as CompleterState<Any?>
                        state.done = true
                        val node = state.node
                        if (node != null && node.future.setException(e)) {
                            state.result = null
                            state.node = null
                            state.value = null
                        }
                    }
                } else {
                    // With no cause, the completed value is read from the DeferredValue held in
                    // `argument` and passed on to the future.
                    val value = (argument as DeferredValue<Any?>).get()
                    val state = target as CompleterState<Any?>
                    state.done = true
                    val node = state.node
                    if (node != null && node.future.set(value)) {
                        state.result = null
                        state.node = null
                        state.value = null
                    }
                }
            }

            // The runnable passed in `argument` is removed from the handler, so it does not run
            // after completion.
            4 -> {
                (target as HandlerDispatcher).handler.removeCallbacks(argument as Runnable)
            }

            else -> {
                (target as BloodSugarController).emit(argument)
            }

        }
    }

    override fun invoke(
        p: Any?
    ): Any? {
        when (kind) {
            0 -> {
                val options = p as NavOptionsBuilder
                // Animations are applied on every navigation. Only popUpTo depends on the check
                // below.
                options.anim(NavPredicates.navAnimations)
                val navDestination = target as NavDestination
                val controller = argument as NavController
                // Pop to the graph's start only when the target graph does not already hold the current destination
                if (navDestination is NavGraph &&
                    navDestination.hierarchy.none { it == controller.currentDestination?.parent }
                ) {
                    // The pop target is the start destination of the controller's root graph, not
                    // of the graph being navigated to.
                    val startId = controller.graph.findStartDestination().id
                    options.popUpTo(startId, NavPredicates.popUpToOptions)
                }
            }

            1 -> {
                this.handleError(
                    cause = p as Throwable?
                )
            }

            2 -> {
                // The clicked model travels as the "ARG_TRACKER" extra. The activity stored in
                // `target` supplies the launcher, and the one in `argument` is the Intent's
                // context.
                val data = p as BloodSugarModel
                val launcher = (target as BloodSugarHistoryActivity).addTrackerLauncher
                val activity = argument as BloodSugarHistoryActivity
                launcher.launch(
                    Intent(activity, BloodSugarAddActivity::class.java).apply {
                        putExtra("ARG_TRACKER", data)
                    }
                )
            }

            3 -> {
                val view = p as View
                val info = argument as InfoModel
                // When this preference is on, the ad is shown and the clicked view and model are
                // handed to WrappedAdCallback. Otherwise the detail screen opens right away.
                if (AppPrefs.getIntersAdsInfo()) {
                    val infoView = target as InfoView
                    val context = infoView.context
                    AdUnits.intersInfoPool.show(
                        context as Activity,
                        true,
                        true,
                        WrappedAdCallback(1, infoView, view, info)
                    )
                } else {
                    val context = (target as InfoView).context
                    // The intent is built from the view's context but started from the InfoView's
                    // context.
                    context.startActivity(InfoDetailActivity.newIntent(view.context, info))
                }
            }

            4 -> {
                this.handleError(
                    cause = p as Throwable?
                )
            }

            else -> {
                this.handleError(
                    cause = p as Throwable?
                )
            }

        }
        return Unit
    }
}
