/*
 * Hosts the bookshelf sort screens: a fragment container driven by a NavController, a bottom
 * navigation bar tied to it, and a toolbar titled with the sort title and an up arrow that acts as
 * back.
 */
package jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.dalsarex.android.app.ui.common.extensions.findNavController
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialStrings
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialHomeBinding

class BookshelfSortActivity : AppCompatActivity() {
    companion object {
        /**
         * The intent carries no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, BookshelfSortActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LearningMaterialHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(LearningMaterialStrings.bookshelfSortTitle)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Must come after setContentView, since the container is part of the inflated layout.
        val navController: NavController = findNavController(LearningMaterialIds.fragmentContainer)
        val bottomNavigationView: BottomNavigationView = binding.bottomNavigation
        // Selecting a bottom navigation item navigates to the destination with the same id.
        bottomNavigationView.setupWithNavController(navController)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // The toolbar's up arrow does the same as the back key.
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
