/*
 * Drives the real app under Robolectric from a signed-in start to the exercise search. The test
 * waits until the home lists workouts loaded from the bundle, then opens search from the home. It
 * checks that a one-character query finds nothing, that a longer query finds the bundled exercise,
 * and that the exercise's detail sheet colours the muscle map in a WebView through javascript:
 * loads.
 */
package app.exercise.search

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.di.BaseApplication
import com.calnotro.ir.R
import com.calnotro.ir.exercise.presentations.search.SearchExercisesViewModel
import com.calnotro.ir.home.main.ComposeHomeFragment
import com.calnotro.ir.home.main.HomeUiState
import com.calnotro.ir.home.main.NavigateSecondDestinationAction
import com.calnotro.ir.home.main.NewHomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.awaitMain
import testing.closePermissionSheet
import testing.connectNetwork
import testing.startMain
import testing.current

@RunWith(RobolectricTestRunner::class)
class SearchExercisesTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()

    // From the start to the home tab once the bundle is in Room, then the home's search icon.
    private fun openSearch(): SearchExercisesFragment {
        val main = startMain(app, "09120000000", "search-token")
        val home = awaitMain { main.current() as? ComposeHomeFragment }
        // The ViewModel is scoped to the home fragment, so its state is the one the screen shows.
        val homeModel = ViewModelProvider(home)[NewHomeViewModel::class.java]
        // the home waits for the start's app and data update (WorkManager, online), which puts the bundle into Room
        awaitMain { connectNetwork(app); (homeModel.uiState.value as? HomeUiState.Success)?.newestWorkouts?.takeIf { it.isNotEmpty() } }
        main.closePermissionSheet()
        // Invokes the home's search action directly instead of clicking the icon.
        NavigateSecondDestinationAction(home).invoke()
        return awaitMain { main.current() as? SearchExercisesFragment }
    }

    @Test
    fun aSearchOfTwoOrMoreCharactersFindsTheBundlesExercisesAndTheirDetailColoursTheMuscleMap() {
        val fragment = openSearch()
        val model = ViewModelProvider(fragment)[SearchExercisesViewModel::class.java]

        // With one character, the state takes the query but lists no exercises.
        model.dispatchIntent(SearchExercisesIntent.UpdateQuery("ش"))
        // Waiting for the query to reach the state first ensures the empty list is the search's
        // answer, not the initial value.
        awaitMain { model.uiState.value.takeIf { it.query == "ش" } }
        assertEquals(emptyList<Any>(), model.uiState.value.exercises)

        // Three characters match exactly one exercise in the bundle.
        model.dispatchIntent(SearchExercisesIntent.UpdateQuery("شنا"))
        val found = awaitMain { model.uiState.value.exercises.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("شنا سوئدی"), found.map { it.title })

        // the detail sheet: primary chest (سینه), secondary triceps (پشت بازو); the secondary colour is the last call
        model.dispatchIntent(SearchExercisesIntent.ExerciseClicked(found.first().id))
        val webView = awaitMain { findWebView(fragment.requireView()) }
        // Only javascript: loads are accepted, which skips the page's first load. The awaited URL
        // is the latest colouring call.
        val lastUrl = awaitMain { shadowOf(webView).lastLoadedUrl?.takeIf { it.startsWith("javascript:") } }
        assertEquals("javascript:setColor(['triceps'], '#D5CDEE')", lastUrl)
    }

    /**
     * Walks the view tree depth-first and returns the first WebView, or null when the tree has
     * none.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
