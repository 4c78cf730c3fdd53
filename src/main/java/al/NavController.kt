package al

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The navigation of the host that shows this fragment. */
fun Fragment.navController(): NavController = NavHostFragment.findNavController(this)
